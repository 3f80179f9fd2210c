/*
 * Emits PUBLISH_ERROR on the view model's addEditEvents; must run inside a coroutine.
 */
package com.pelmebex.android.content.navigation.dialects.courses

suspend fun emitPublishError(vm: MyVocabActivityVM) {
    vm.addEditEvents.emit(MyVocabActivityVM.AddEditEvent.PUBLISH_ERROR)
}
