/*
 * Emits LIST_DELETION_ERROR on addEditEvents, and AddEditEventCollector clears both flags for it.
 */
package com.pelmebex.android.content.navigation.dialects.courses

suspend inline fun MyVocabActivityVM.emitListDeletionError() =
    addEditEvents.emit(MyVocabActivityVM.AddEditEvent.LIST_DELETION_ERROR)
