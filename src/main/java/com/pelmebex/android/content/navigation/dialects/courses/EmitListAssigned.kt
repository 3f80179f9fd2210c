/*
 * Emits LIST_ASSIGNED on the view model's assignListEvents, not on addEditEvents.
 */
package com.pelmebex.android.content.navigation.dialects.courses

suspend inline fun MyVocabActivityVM.emitListAssigned() =
    assignListEvents.emit(AssignListFragmentVM.AssignListEvent.LIST_ASSIGNED)
