/*
 * Emits LIST_DELETED on addEditEvents, and AddEditEventCollector clears both flags for it.
 */
package com.pelmebex.android.content.navigation.dialects.courses

suspend inline fun MyVocabActivityVM.emitListDeleted() =
    addEditEvents.emit(MyVocabActivityVM.AddEditEvent.LIST_DELETED)
