/*
 * Emits UPDATE_LIST_SHARING_SUCCESSFUL on addEditEvents, and AddEditEventCollector clears both
 * flags for it.
 */
package com.pelmebex.android.content.navigation.dialects.courses

suspend inline fun MyVocabActivityVM.emitListSharingUpdated() =
    addEditEvents.emit(MyVocabActivityVM.AddEditEvent.UPDATE_LIST_SHARING_SUCCESSFUL)
