/*
 * Handles a failed save of list properties. For an HttpException it parses the error body into
 * ErrorBody and stores the last SimpleError or BadRequest detail as the view model's last error.
 * It then emits a failure event in viewModelScope. isAssigned chooses between the assign-list flow
 * and the add/edit flow.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.pelmebex.android.mangoObjectMapper
import com.pelmebex.android.network.errors.BadRequest
import com.pelmebex.android.network.errors.ErrorBody
import com.pelmebex.android.network.errors.SimpleError

import io.reactivex.rxjava3.functions.Consumer

import kotlinx.coroutines.launch

import retrofit2.HttpException

internal class SaveListPropertiesErrorHandler(
    private val isAssigned: Boolean,
    private val vm: MyVocabActivityVM
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Only an HttpException carries an error body; any other throwable skips parsing and
        // still emits the failure event.
        with(throwable) {
            (this as? HttpException)?.response()?.errorBody()?.let {
                try {
                    // The raw body string is read into ErrorBody with the shared mapper. A
                    // malformed body throws here and is handled by the catch below.
                    val errorBody = mangoObjectMapper().readValue(it.string(), ErrorBody::class.java) as ErrorBody
                    // Keeps the last matching detail, or sets null when no detail is a SimpleError
                    // or BadRequest.
                    vm.setLastError(errorBody.details.lastOrNull { error ->
                        error is SimpleError || error is BadRequest
                    })
                }
                catch (e: Exception) {
                    // Parse failures are only logged, so the failure event below is still emitted.
                    Log.e("MyVocabActivityVM", e.message, e)
                }
            }

            // accept is not a suspend function, so each emit is launched in viewModelScope instead
            // of being called directly.
            if (isAssigned)
                vm.viewModelScope.launch { vm.assignListEvents.emit(AssignListFragmentVM.AssignListEvent.ERROR) }
            else
                vm.viewModelScope.launch { vm.addEditEvents.emit(MyVocabActivityVM.AddEditEvent.SAVE_LIST_PROPERTIES_FAILED) }
        }
    }
}
