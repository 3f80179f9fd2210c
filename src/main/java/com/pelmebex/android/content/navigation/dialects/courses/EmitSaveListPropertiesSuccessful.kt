/*
 * Emits SAVE_LIST_PROPERTIES_SUCCESSFUL on addEditEvents, which AddEditEventCollector treats as an
 * unlisted event.
 */
package com.pelmebex.android.content.navigation.dialects.courses

suspend inline fun MyVocabActivityVM.emitSaveListPropertiesSuccessful() =
    addEditEvents.emit(MyVocabActivityVM.AddEditEvent.SAVE_LIST_PROPERTIES_SUCCESSFUL)
