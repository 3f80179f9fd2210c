/*
 * Emits CARDS_DELETION_ERROR on addEditEvents, and AddEditEventCollector clears both flags for it.
 */
package com.pelmebex.android.content.navigation.dialects.courses

suspend inline fun MyVocabActivityVM.emitCardsDeletionError() =
    addEditEvents.emit(MyVocabActivityVM.AddEditEvent.CARDS_DELETION_ERROR)
