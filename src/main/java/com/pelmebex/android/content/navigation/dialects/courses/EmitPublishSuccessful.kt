/*
 * Emits PUBLISH_SUCCESSFUL on the view model's addEditEvents; must run inside a coroutine.
 */
package com.pelmebex.android.content.navigation.dialects.courses

suspend fun emitPublishSuccessful(vm: MyVocabActivityVM) {
    vm.addEditEvents.emit(MyVocabActivityVM.AddEditEvent.PUBLISH_SUCCESSFUL)
}
