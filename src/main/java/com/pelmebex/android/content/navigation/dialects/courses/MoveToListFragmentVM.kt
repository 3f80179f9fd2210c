/*
 * Moves vocabulary cards from one list to another, either an existing list or a new one the server
 * creates, and reports each outcome to the activity view model as an event. Each move calls the
 * API on the io scheduler and handles the result on the main thread. On success it patches the
 * shared list counts in MyVocabListsFragmentVM.lists, removes the moved cards from
 * MyVocabActivityVM.cachedCardsStatic and sends a CARDS_MOVED event. On failure it sends
 * CARDS_MOVED_FAILED; for moves to an existing list, that event can carry a callback that runs the
 * move once more.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelmebex.android.Constants
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.auth.login.LoginManager
import com.pelmebex.android.content.data.vocab.MoveCardsRequestBody
import com.pelmebex.android.content.data.vocab.MoveCardsToNewListRequestBody
import com.pelmebex.android.content.data.vocab.UserVocabList
import com.pelmebex.android.network.RetrofitUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Keeps the activity view model so that outcomes are sent through its moveToListEvents; the
 * factory below supplies it.
 */
class MoveToListFragmentVM(application: Application, val myVocabActivityVM: MyVocabActivityVM) :
    AndroidViewModel(application) {

    /**
     * Starts at -1 before any value is posted.
     */
    val selectedIndex: MutableLiveData<Int> = MutableLiveData(-1)

    /**
     * isRetry is false for a move the user starts and true when the move comes from a retry
     * callback. A failure offers a further retry only when isRetry is false, so each user move
     * gets at most one retry offer.
     */
    fun moveCardsToList(
        cardIds: List<String>, targetList: UserVocabList, sourceListId: String,
        isRetry: Boolean = false
    ) {
        val api = RetrofitUtil.createApi(Constants.getApiUrl())
        // Throws before any request is made if no user is logged in or the user has no API token.
        val apiToken = LoginManager.getCurrentUser()!!.apiToken!!
        api.moveCards(apiToken, MoveCardsRequestBody(cardIds, targetList.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ targetVocabList ->
                    val targetListInDb = MyVocabListsFragmentVM.lists?.find { it.id == targetVocabList.userVocabList.id }
                    // The target's count is taken from the server's response rather than computed
                    // locally.
                    targetListInDb?.let { it.cardCount = targetVocabList.userVocabList.cardCount }

                    val sourceListInDb = MyVocabListsFragmentVM.lists?.find { it.id == sourceListId }
                    // The source count is lowered locally and clamped at zero: a count of 2 with 3
                    // cards moved becomes 0, not -1.
                    sourceListInDb?.let { it.cardCount = (it.cardCount - cardIds.size).coerceAtLeast(0) }

                    // Throws if the card cache was never set. Removing the moved ids means those
                    // cards no longer appear among the cached cards.
                    val cachedCards = MyVocabActivityVM.cachedCardsStatic!!.cards
                    cachedCards.removeAll { cachedCard -> cachedCard.id in cardIds }
                    // The event is sent inside viewModelScope, so the send is cancelled if the
                    // view model is cleared.
                    viewModelScope.launch {
                        // cardIds.size is passed twice, once to pick the plural form and once as a
                        // format argument, followed by the target list's display name.
                        val message = getApplication<MangoApp>().resources.getQuantityString(
                            R.plurals.cards_moved,
                            cardIds.size, cardIds.size, targetList.getDisplayName(getApplication<Application>())
                        )
                        myVocabActivityVM.moveToListEvents.send(
                            MoveToListEvent(
                                MoveToListEvent.MoveToListEventType.CARDS_MOVED, message,
                                targetVocabList.userVocabList.id
                            )
                        )
                    }
                }, {
                    // This is the default failure text. It is used as is for non-HTTP errors and
                    // as the fallback passed to RetrofitUtil.getErrorMessage.
                    val message =
                        getApplication<MangoApp>().resources.getQuantityString(
                            R.plurals.cards_not_moved, cardIds.size, cardIds.size,
                            targetList.getDisplayName(getApplication<Application>())
                        )
                    if (it is HttpException) {
                        val errorMessage = RetrofitUtil.getErrorMessage(it, message)
                        // Server errors offer a retry only on the first attempt. A 503 on the
                        // first call yields an event with a callback; if the retried call also
                        // gets a 503, isRetry is true and that event has none. Codes outside
                        // 500..599, such as 404, never offer a retry.
                        if (it.code() in 500..599 && !isRetry) {
                            viewModelScope.launch {
                                myVocabActivityVM.moveToListEvents.send(
                                    MoveToListEvent(
                                        MoveToListEvent.MoveToListEventType.CARDS_MOVED_FAILED, errorMessage,
                                        targetList.id
                                    ) {
                                        // Runs the whole move again with the same card ids, target
                                        // and source, with isRetry set to true.
                                        moveCardsToList(cardIds, targetList, sourceListId, true)
                                    }
                                )
                            }
                        } else {
                            viewModelScope.launch {
                                myVocabActivityVM.moveToListEvents.send(
                                    MoveToListEvent(
                                        MoveToListEvent.MoveToListEventType.CARDS_MOVED_FAILED, errorMessage,
                                        targetList.id
                                    )
                                )
                            }
                        }
                    } else {
                        // Non-HTTP failures offer one retry in the same way as server errors, but
                        // they always report the default message.
                        if (isRetry) {
                            viewModelScope.launch {
                                myVocabActivityVM.moveToListEvents.send(
                                    MoveToListEvent(
                                        MoveToListEvent.MoveToListEventType.CARDS_MOVED_FAILED, message, targetList.id
                                    )
                                )
                            }
                        } else {
                            viewModelScope.launch {
                                myVocabActivityVM.moveToListEvents.send(
                                    MoveToListEvent(
                                        MoveToListEvent.MoveToListEventType.CARDS_MOVED_FAILED, message,
                                        targetList.id
                                    ) {
                                        moveCardsToList(cardIds, targetList, sourceListId, true)
                                    }
                                )
                            }
                        }
                    }

                })
    }

    /**
     * Moves the cards into a list the server creates for them. Failures here never carry a retry
     * callback.
     */
    fun moveCardsToNewList(cardIds: List<String>, sourceListId: String) {
        val api = RetrofitUtil.createApi(Constants.getApiUrl())
        val apiToken = LoginManager.getCurrentUser()!!.apiToken!!
        api.moveCardsToNewList(apiToken, MoveCardsToNewListRequestBody(cardIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ targetVocabList ->
                    MyVocabListsFragmentVM.lists?.add(targetVocabList.userVocabList)
                    // The new list from the response has just been appended to the shared lists.
                    // The source count is then lowered and clamped at zero, as in moveCardsToList.
                    val sourceListInDb = MyVocabListsFragmentVM.lists?.find { it.id == sourceListId }
                    sourceListInDb?.let { it.cardCount = (it.cardCount - cardIds.size).coerceAtLeast(0) }

                    val cachedCards = MyVocabActivityVM.cachedCardsStatic!!.cards
                    cachedCards.removeAll { cachedCard -> cachedCard.id in cardIds }

                    viewModelScope.launch {
                        // The display name comes from the new list in the response, because no
                        // target name exists before the call.
                        val message = getApplication<MangoApp>().resources.getQuantityString(
                            R.plurals.cards_moved,
                            cardIds.size, cardIds.size,
                            targetVocabList.userVocabList.getDisplayName(getApplication<Application>())
                        )
                        myVocabActivityVM.moveToListEvents.send(
                            MoveToListEvent(
                                MoveToListEvent.MoveToListEventType.CARDS_MOVED, message,
                                targetVocabList.userVocabList.id
                            )
                        )
                    }
                }, {
                    // This plural takes only the count, since there is no list name to show.
                    val message =
                        getApplication<MangoApp>().resources.getQuantityString(
                            R.plurals.cards_not_moved_to_new_list,
                            cardIds.size, cardIds.size
                        )
                    // Both branches send a failure event with a null target id and no retry
                    // callback. They differ only in whether the server's error text replaces the
                    // default message.
                    if (it is HttpException) {
                        val errorMessage = RetrofitUtil.getErrorMessage(it, message)
                        viewModelScope.launch {
                            myVocabActivityVM.moveToListEvents.send(
                                MoveToListEvent(
                                    MoveToListEvent.MoveToListEventType.CARDS_MOVED_FAILED, errorMessage, null
                                )
                            )
                        }
                    } else {
                        viewModelScope.launch {
                            myVocabActivityVM.moveToListEvents.send(
                                MoveToListEvent(
                                    MoveToListEvent.MoveToListEventType.CARDS_MOVED_FAILED, message, null
                                )
                            )
                        }
                    }
                })
    }

    /**
     * Builds the view model from the shared Application instance and the given activity view
     * model, whatever modelClass is passed. The unchecked cast holds only when
     * MoveToListFragmentVM is the class requested.
     */
    class MTLFVMFactory(private val myVocabActivityVM: MyVocabActivityVM) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MoveToListFragmentVM(
                MangoApp.getInstance().getApplicationInstance(),
                myVocabActivityVM
            ) as T
        }
    }

    /**
     * Describes the outcome of a move sent to the activity view model. targetListId is null when a
     * move to a new list fails, and retryCallback is null unless a retry is offered.
     */
    class MoveToListEvent(
        val moveToListEventType: MoveToListEventType, val message: String,
        val targetListId: String?, val retryCallback: (() -> Unit)? = null
    ) {
        enum class MoveToListEventType {
            CARDS_MOVED, CARDS_MOVED_FAILED
        }
    }
}
