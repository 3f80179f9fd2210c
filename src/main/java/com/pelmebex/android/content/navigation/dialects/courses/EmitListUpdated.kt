/*
 * Emits LIST_UPDATED on addEditEvents, both as a receiver extension and as a plain function.
 */
package com.pelmebex.android.content.navigation.dialects.courses

suspend inline fun MyVocabActivityVM.emitListUpdated() =
    addEditEvents.emit(MyVocabActivityVM.AddEditEvent.LIST_UPDATED)

/**
 * Both forms compile to the same JVM signature, so this name avoids the clash.
 */
@JvmName("emitListUpdatedOf")
suspend fun emitListUpdated(vm: MyVocabActivityVM) {
    vm.addEditEvents.emit(MyVocabActivityVM.AddEditEvent.LIST_UPDATED)
}
