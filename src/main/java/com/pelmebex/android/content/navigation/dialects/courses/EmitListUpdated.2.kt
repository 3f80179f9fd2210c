package com.pelmebex.android.content.navigation.dialects.courses

/**
 * Suspends until the add/edit event stream accepts LIST_UPDATED.
 */
suspend fun emitListUpdated(vm: MyVocabActivityVM) {
    vm.addEditEvents.emit(MyVocabActivityVM.AddEditEvent.LIST_UPDATED)
}
