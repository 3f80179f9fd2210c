/*
 * Emits CARDS_DELETED on addEditEvents, and AddEditEventCollector clears both flags for it.
 */
package com.pelmebex.android.content.navigation.dialects.courses

suspend inline fun MyVocabActivityVM.emitCardsDeleted() =
    addEditEvents.emit(MyVocabActivityVM.AddEditEvent.CARDS_DELETED)
