/*
 * Sets the view model's isEditingProperties and isPublishPending flags from each add/edit event,
 * so collecting addEditEvents with it keeps both flags in step with the latest event.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import kotlinx.coroutines.flow.FlowCollector

class AddEditEventCollector(private val vm: MyVocabActivityVM) : FlowCollector<MyVocabActivityVM.AddEditEvent> {
    override suspend fun emit(event: MyVocabActivityVM.AddEditEvent) {
        when (event) {
            MyVocabActivityVM.AddEditEvent.EDITING_LIST_PROPERTIES,
            MyVocabActivityVM.AddEditEvent.SAVE_LIST_PROPERTIES_FAILED -> {
                vm.isEditingProperties = true
                vm.isPublishPending = false
            }
            // This case only sets isPublishPending, and isEditingProperties keeps whatever value
            // the previous event left.
            MyVocabActivityVM.AddEditEvent.EXIT_CONFIRMATION_NEEDED -> {
                vm.isPublishPending = true
            }
            MyVocabActivityVM.AddEditEvent.EDIT_VOCAB,
            MyVocabActivityVM.AddEditEvent.LIST_UPDATED -> {
                vm.isPublishPending = false
            }
            else -> {
                // Every unlisted event, such as CARDS_DELETED, clears both flags.
                vm.isEditingProperties = false
                vm.isPublishPending = false
            }
        }
    }
}
