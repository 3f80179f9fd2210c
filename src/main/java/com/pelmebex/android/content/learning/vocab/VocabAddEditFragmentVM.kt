/*
 * Backs the add/edit vocabulary card form. It sends create, update and delete requests, keeps only
 * the latest one alive in pendingRequest, and reports each request through statusLiveData as an
 * in-progress status followed by a success or ERROR status. On success it changes the shared card
 * cache held by MyVocabActivityVM, then sends an event through myVocabActivityVM.addEditEvents on
 * viewModelScope. When both course locales are among the stored translation locales, text pushed
 * into targetInput and sourceInput is sent to the translation API and the replies land in the
 * suggestion LiveData. formValid combines non-empty field text with whether a request is running.
 */
package com.pelmebex.android.content.learning.vocab

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelmebex.android.Constants
import com.pelmebex.android.MangoApp
import com.pelmebex.android.auth.login.LoginManager
import com.pelmebex.android.content.data.vocab.Image
import com.pelmebex.android.content.data.vocab.MetadataCategory
import com.pelmebex.android.content.data.vocab.UpdateUserVocabCardBody
import com.pelmebex.android.content.data.vocab.UserVocabCard
import com.pelmebex.android.content.data.vocab.UserVocabCardBody
import com.pelmebex.android.content.data.vocab.UserVocabCardIdsBody
import com.pelmebex.android.content.navigation.dialects.courses.MyVocabActivityVM
import com.pelmebex.android.content.navigation.dialects.courses.MyVocabListsFragmentVM
import com.pelmebex.android.network.RetrofitUtil
import com.pelmebex.android.util.SharedPreferencesUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VocabAddEditFragmentVM(
    application: Application,
    private val myVocabActivityVM: MyVocabActivityVM
) : AndroidViewModel(application) {

    /**
     * Each status records whether a request is still running. updateFormValidity reads this flag,
     * so while CREATE_AND_CLOSE, CREATE_ADD_MORE, UPDATING or DELETING is current the form reports
     * invalid.
     */
    enum class ApiStatus(private val inProgress: Boolean) {
        CREATE_AND_CLOSE(true),
        CREATE_ADD_MORE(true),
        UPDATING(true),
        DELETING(true),
        SUCCESS_CLOSE_FORM(false),
        SUCCESS_ADD_MORE(false),
        ERROR(false);

        fun isInProgress(): Boolean {
            return inProgress
        }
    }

    companion object

    /**
     * The second element holds the throwable only for ERROR; every other status is posted with
     * null.
     */
    val statusLiveData = MutableLiveData<Pair<ApiStatus, Throwable?>>()
    val formValid = MutableLiveData(true)

    /**
     * Lets the view model receive the activity-level MyVocabActivityVM. The Application comes from
     * the MangoApp instance, and modelClass is not consulted, so it always builds this type and
     * casts it to T.
     */
    class VAEFVMFactory(private val myVocabActivityVM: MyVocabActivityVM) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return (VocabAddEditFragmentVM(MangoApp.getInstance().application(), myVocabActivityVM) as T)
        }
    }

    /**
     * Evaluated once at construction: a non-null editingCard means edit mode, and later changes to
     * editingCard do not alter this value.
     */
    val isEditMode = myVocabActivityVM.editingCard != null
    /**
     * Filled by initMetadataCategories with copies, so toggling selected here leaves the caller's
     * categories unchanged.
     */
    val metadataCategories = mutableListOf<MetadataCategory>()
    private var pendingRequest: Disposable? = null

    var translationEdited = false
    /**
     * Assigned in init; true only when the stored translation locales contain both the course's
     * source and target locales.
     */
    private val localesSupported: Boolean

    val targetInput = BehaviorSubject.Z<CharSequence>()
    val sourceInput = BehaviorSubject.Z<CharSequence>()
    val targetSuggestion =
        MutableLiveData(SuggestedTranslation("", SuggestedTranslation.BackEnd.NONE))

    val sourceSuggestion =
        MutableLiveData(SuggestedTranslation("", SuggestedTranslation.BackEnd.NONE))

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    private var targetSubscription: Disposable? = null
    private var sourceSubscription: Disposable? = null
    /**
     * Starts as the first image of the card being edited, or null when creating or when that card
     * has no images.
     */
    var image: Image? = myVocabActivityVM.editingCard?.images?.getOrNull(0)

    init {
        // Injection must happen before the next statement reads sharedPreferencesUtil; otherwise
        // the lateinit property is unset and reading it throws.
        MangoApp.getInstance().inject(this)
        localesSupported =
            sharedPreferencesUtil.getTranslationLocales().containsAll(
                listOf(
                    myVocabActivityVM.vocabActivityData.sourceLocale,
                    myVocabActivityVM.vocabActivityData.targetLocale
                )
            )

        // Without both locales no subscriptions are made, so text pushed into the input subjects
        // is never translated and both suggestions keep their empty NONE values.
        if (localesSupported) {
            // Target text is translated from the target locale to the source locale, and the
            // result goes to targetSuggestion. The lambda before the request returns false when
            // the text equals the source suggestion's translated text. Errors are only logged.
            targetSubscription = targetInput
                .l(500, TimeUnit.MILLISECONDS)
                .t { text -> text.toString() != sourceSuggestion.value?.translatedText }
                .u { text ->
                    RetrofitUtil
                        .getMangoAPI(Constants.translationApiUrl())
                        .translate(
                            myVocabActivityVM.vocabActivityData.targetLocale,
                            myVocabActivityVM.vocabActivityData.sourceLocale,
                            text
                        )
                }
                .Q(Schedulers.d())
                .C(AndroidSchedulers.d())
                .N({ suggestion ->
                    targetSuggestion.value = suggestion
                }) { error ->
                    Log.e("VocabAddEditFragmentVM", error.message, error)
                }

            // This mirrors the target chain. Source text is translated from the source locale to
            // the target locale and compared against targetSuggestion's translated text, and the
            // result goes to sourceSuggestion.
            sourceSubscription = sourceInput
                .l(500, TimeUnit.MILLISECONDS)
                .t { text -> text.toString() != targetSuggestion.value?.translatedText }
                .u { text ->
                    RetrofitUtil
                        .getMangoAPI(Constants.translationApiUrl())
                        .translate(
                            myVocabActivityVM.vocabActivityData.sourceLocale,
                            myVocabActivityVM.vocabActivityData.targetLocale,
                            text
                        )
                }
                .C(AndroidSchedulers.d())
                .Q(AndroidSchedulers.d())
                .N({ suggestion ->
                    sourceSuggestion.value = suggestion
                }) { error ->
                    Log.e("VocabAddEditFragmentVM", error.message, error)
                }
        }
    }

    /**
     * Only the first call fills the list; any later call does nothing while the list is non-empty.
     * Each option list is copied item by item, so the selected flags here are independent of the
     * input.
     */
    fun initMetadataCategories(availableMetadataCategories: List<MetadataCategory>) {
        if (metadataCategories.isEmpty()) {
            availableMetadataCategories.forEach { category ->
                metadataCategories.add(category.copy(options = category.options.map { it.copy() }.toMutableList()))
            }

            // In each category, the first option whose id is in the edited card's
            // metadataOptionIds is marked selected. Categories with no match keep the selected
            // flags copied from the input.
            if (isEditMode) {
                metadataCategories.forEach { category ->
                    category.options.find { myVocabActivityVM.editingCard!!.metadataOptionIds!!.contains(it.id) }?.selected =
                        true
                }
            } else {
                // if we are creating a new item select the first item in
                // each category
                metadataCategories.forEach { category ->
                    category.options[0].selected = true
                }
            }
        }
    }

    /**
     * Disposes the pending request and both translation subscriptions so no callback writes to
     * this cleared model. It also clears editingCard, so a model built afterwards starts in create
     * mode.
     */
    override fun onCleared() {
        pendingRequest?.dispose()
        targetSubscription?.dispose()
        sourceSubscription?.dispose()
        myVocabActivityVM.editingCard = null
        super.onCleared()
    }

    /**
     * closeAndExit selects the status pair: CREATE_AND_CLOSE then SUCCESS_CLOSE_FORM, or
     * CREATE_ADD_MORE then SUCCESS_ADD_MORE. The metadata ids come from getSelectedMetadataIds.
     */
    fun createCard(
        target: String,
        source: String,
        literal: String?,
        phonetic: String?,
        notes: String?,
        images: List<Image>?,
        closeAndExit: Boolean
    ) {
        val newCardBody = UserVocabCardBody(
            myVocabActivityVM.vocabActivityData.reviewCourseId,
            target,
            source,
            literal,
            phonetic,
            getSelectedMetadataIds(),
            notes,
            images
        )
        // Requires vocabListId to be non-null; otherwise this throws before any status is posted.
        val listId = myVocabActivityVM.vocabListId!!

        statusLiveData.value =
            Pair(if (closeAndExit) ApiStatus.CREATE_AND_CLOSE else ApiStatus.CREATE_ADD_MORE, null)
        // Disposing the earlier request first keeps its response from posting a status after this
        // request has started.
        pendingRequest?.dispose()

        pendingRequest =
            RetrofitUtil
                .getMangoAPI(Constants.mangoApiUrl())
                .createUserVocabCard(
                    listId,
                    LoginManager.getCurrentUser()!!.apiToken!!,
                    newCardBody
                )
                .w(Schedulers.d())
                .p(AndroidSchedulers.d())
                .u({ createdCard ->
                    createdCard.initMetaData(MyVocabActivityVM.cachedMetadataOptions!!)
                    // The created card is appended to the cache, and the matching list's count is
                    // then set to the cache size. For example, adding to a list of 10 cached cards
                    // gives a count of 11.
                    MyVocabActivityVM.cachedCards!!.cards.add(createdCard)
                    // update card count in lists fragment vm
                    MyVocabListsFragmentVM.getUserVocabLists()?.find { it.id == listId }?.let {
                        it.cardCount = MyVocabActivityVM.cachedCards!!.cards.size
                    }
                    myVocabActivityVM.handleListStatusMessage(createdCard)

                    // send is a suspending call, so it runs in a coroutine on viewModelScope
                    // instead of inside the callback, and it is cancelled if the model is cleared.
                    viewModelScope.launch {
                        myVocabActivityVM.addEditEvents.send(MyVocabActivityVM.AddEditEvent.LIST_UPDATED)
                    }
                    statusLiveData.value =
                        Pair(
                            if (closeAndExit) ApiStatus.SUCCESS_CLOSE_FORM else ApiStatus.SUCCESS_ADD_MORE,
                            null
                        )
                }) { error ->
                    statusLiveData.value = Pair(ApiStatus.ERROR, error)
                    Log.e("VocabAddEditFragmentVM", error.message, error)
                }
    }

    /**
     * Each category contributes at most one id, from its first selected option. Categories with
     * nothing selected add nothing, so three categories with one unselected give two ids.
     */
    fun getSelectedMetadataIds(): List<String> {
        val metadataIds = mutableListOf<String>()
        metadataCategories.forEach { category ->
            category.options.find { it.selected }?.id?.let {
                metadataIds.add(it)
            }
        }
        return metadataIds
    }

    /**
     * The card and its field masks go into the request body. The returned card replaces the edited
     * card at that card's position in the cache.
     */
    fun updateCard(
        updatedCard: UserVocabCard,
        updatedFieldMasks: List<UpdateUserVocabCardBody.VocabCardMask>
    ) {
        statusLiveData.value = Pair(ApiStatus.UPDATING, null)

        pendingRequest?.dispose()
        pendingRequest =
            RetrofitUtil
                .getMangoAPI(Constants.mangoApiUrl())
                .updateUserVocabCard(
                    updatedCard.id,
                    LoginManager.getCurrentUser()!!.apiToken!!,
                    UpdateUserVocabCardBody(updatedCard, updatedFieldMasks)
                )
                .w(Schedulers.d())
                .p(AndroidSchedulers.d())
                .u({ createdCard ->
                    createdCard.initMetaData(MyVocabActivityVM.cachedMetadataOptions!!)
                    val editingCardListIndex =
                        MyVocabActivityVM.cachedCards!!.cards.indexOf(myVocabActivityVM.editingCard)
                    // Runs before the cache entry is replaced, so it receives both the old cached
                    // card and the returned card.
                    myVocabActivityVM.handleCardUpdatedMessage(
                        MyVocabActivityVM.cachedCards!!.cards[editingCardListIndex],
                        createdCard
                    )
                    MyVocabActivityVM.cachedCards!!.cards[editingCardListIndex] = createdCard
                    viewModelScope.launch {
                        myVocabActivityVM.addEditEvents.send(MyVocabActivityVM.AddEditEvent.LIST_UPDATED)
                    }
                    statusLiveData.value = Pair(ApiStatus.SUCCESS_CLOSE_FORM, null)
                }) { error ->
                    statusLiveData.value = Pair(ApiStatus.ERROR, error)
                    Log.e("VocabAddEditFragmentVM", error.message, error)
                }
    }

    /**
     * Requires editingCard to be non-null; the body carries only that card's id.
     */
    fun deleteCard() {
        statusLiveData.value = Pair(ApiStatus.DELETING, null)

        // Only the card being edited is sent for deletion
        val cardIds =
            UserVocabCardIdsBody(listOf(myVocabActivityVM.editingCard!!.id))

        pendingRequest?.dispose()
        pendingRequest =
            RetrofitUtil
                .getMangoAPI(Constants.mangoApiUrl())
                .deleteUserVocabCards(
                    LoginManager.getCurrentUser()!!.apiToken!!,
                    cardIds
                )
                .w(Schedulers.d())
                .p(AndroidSchedulers.d())
                .u({ responseBodyResponse ->
                    MyVocabActivityVM.cachedCards!!.cards.remove(myVocabActivityVM.editingCard)
                    // Set to 1 because the request carried exactly one id.
                    myVocabActivityVM.deletedCardCount = 1
                    myVocabActivityVM.handleListStatusMessage(myVocabActivityVM.editingCard!!)

                    viewModelScope.launch {
                        myVocabActivityVM.addEditEvents.send(MyVocabActivityVM.AddEditEvent.DELETE_SUCCESSFUL)
                    }
                    statusLiveData.value = Pair(ApiStatus.SUCCESS_CLOSE_FORM, null)
                }) { error ->
                    statusLiveData.value = Pair(ApiStatus.ERROR, error)
                    Log.e("VocabAddEditFragmentVM", error.message, error)
                }
    }

    /**
     * The form is valid only when both texts are non-empty and no request is in progress. A null
     * status, before any request, counts as not in progress. For example, source "cat" with an
     * empty target gives false.
     */
    fun updateFormValidity(source: CharSequence?, target: CharSequence?) {
        formValid.value = !(source.isNullOrEmpty() || target.isNullOrEmpty()) &&
                statusLiveData.value?.first?.isInProgress() != true
    }
}
