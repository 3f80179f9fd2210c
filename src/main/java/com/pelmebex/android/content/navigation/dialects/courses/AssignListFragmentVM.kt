/*
 * Builds one selection flag per cached group for assigning a list. A flag is true when any saved
 * sharing rule points at a group with the same id. The flags are exposed as LiveData so the UI can
 * observe and update them.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelmebex.android.MangoApp
import com.pelmebex.android.content.data.groups.SharingRule

class AssignListFragmentVM(application: Application, assignedGroups: List<SharingRule>) : AndroidViewModel(application) {

    class ALFVMFactory(private val savedGroups: List<SharingRule>) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return AssignListFragmentVM(MangoApp.get().appContext, savedGroups) as T
        }
    }


    enum class AssignListEvent { LIST_ASSIGNED, ERROR }

    val selectedStates: MutableLiveData<List<Boolean>>

    init {
        val newSelectedStates = mutableListOf<Boolean>()
        // cachedGroups must already be loaded, or !! throws. Flags follow the cached group order:
        // groups [A, B, C] with a saved rule for B give [false, true, false].
        MyVocabActivityVM.cachedGroups()!!.forEach { group ->
            newSelectedStates.add(assignedGroups.any { it.group?.id == group.id })
        }
        selectedStates = MutableLiveData(newSelectedStates)
    }

}
