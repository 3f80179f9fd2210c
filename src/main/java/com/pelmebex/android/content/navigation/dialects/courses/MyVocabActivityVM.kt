/*
 * Backs the screen for reviewing and editing one user-made vocabulary list. Companion-level
 * Singles fetch the list's cards and, for shareable lists, its sharing targets into process-wide
 * caches, and the instance serves cards from those caches to the shared vocab activity base.
 * Rename, description, sharing, publish, card-deletion and list-deletion requests run on the IO
 * scheduler and are observed on the main thread. Their results patch both
 * vocabActivityData.userVocabList and the matching entry in MyVocabListsFragmentVM.userVocabLists,
 * then post an AddEditEvent on addEditEvents for the view. Those caches must be filled before
 * cards, getCard or findFirstCardWithStatus run, since they dereference cachedCards with !!.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelmebex.android.Constants
import com.pelmebex.android.MangoApp
import com.pelmebex.android.auth.login.LoginManager
import com.pelmebex.android.content.data.groups.Group
import com.pelmebex.android.content.data.groups.SharingRule
import com.pelmebex.android.content.data.groups.SharingTargets
import com.pelmebex.android.content.data.lessons.BodyPart
import com.pelmebex.android.content.data.vocab.AbstractVocabCard
import com.pelmebex.android.content.data.vocab.MetadataCategory
import com.pelmebex.android.content.data.vocab.MetadataOption
import com.pelmebex.android.content.data.vocab.UpdateUserVocabListBody
import com.pelmebex.android.content.data.vocab.UserVocabCard
import com.pelmebex.android.content.data.vocab.UserVocabCardIdsBody
import com.pelmebex.android.content.data.vocab.UserVocabCards
import com.pelmebex.android.content.data.vocab.UserVocabList
import com.pelmebex.android.content.learning.vocab.AbstractVocabActivityVM
import com.pelmebex.android.content.learning.vocab.MyVocabActivityData
import com.pelmebex.android.network.RetrofitUtil
import com.pelmebex.android.network.errors.MangoError
import com.pelmebex.android.util.EventBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * vocabActivityData is public and is mutated in place by the save, refresh and publish callbacks,
 * so anything holding a reference to it sees the server's latest values.
 */
class MyVocabActivityVM(application: Application, val vocabActivityData: MyVocabActivityData) : AbstractVocabActivityVM(application, vocabActivityData) {

    /**
     * Always builds a MyVocabActivityVM with the application taken from the app component and
     * ignores modelClass, so the unchecked cast is only correct when this factory is asked for
     * MyVocabActivityVM.
     */
    class MVAVMFactory(private val vocabActivityData: MyVocabActivityData) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MyVocabActivityVM(MangoApp.appComponent.application(), vocabActivityData) as T
        }
    }

    companion object {
        /**
         * The three caches live in the companion, so they are shared by every instance and outlive
         * any single view model until onCleared resets them.
         */
        private var cachedCards: UserVocabCards? = null
        private var cachedMetadataOptions: Map<String, MetadataOption>? = null
        private var cachedGroups: List<Group>? = null

        /**
         * The card request is always first in the list and the sharing-targets request is added
         * second only for shareable lists, e.g. isShareable = false gives a one-element list.
         * Nothing is sent here: the caches fill only when a caller subscribes and the request
         * succeeds.
         */
        fun buildFetchRequests(courseId: String, listId: String, isShareable: Boolean): List<Single<*>> {
            val list = mutableListOf<Single<*>>(getVocabListCards(courseId, listId))

            if (isShareable) {
                list.add(getSharingTargets(courseId, listId))
            }

            return list
        }

        private fun getVocabListCards(courseId: String, listId: String): Single<UserVocabCards> {
            // Needs a logged-in user with an API token, because both !! throw a
            // NullPointerException when either is null.
            return RetrofitUtil.createMangoAPI(Constants.getBaseUrl())
                    .getUserVocabListCards(courseId, listId, LoginManager.currentUser()!!.apiToken!!)
                    .doOnSuccess { cacheCards(it) }

        }

        /**
         * On success only the groups part of the response is kept, overwriting cachedGroups.
         */
        private fun getSharingTargets(courseId: String, listId: String): Single<SharingTargets> {
            return RetrofitUtil.createMangoAPI(Constants.getBaseUrl())
                    .getSharingTargets(courseId, listId, LoginManager.currentUser()!!.apiToken!!)
                    .doOnSuccess { setCachedGroups(it.groups) }
        }

        fun getCachedCards(): UserVocabCards? {
            return cachedCards
        }

        fun getCachedMetadataOptions(): Map<String, MetadataOption>? {
            return cachedMetadataOptions
        }

        fun setCachedMetadataOptions(metadataOptionsMap: Map<String, MetadataOption>?) {
            cachedMetadataOptions = metadataOptionsMap
        }

        fun getCachedGroups(): List<Group>? {
            return cachedGroups
        }

        fun setCachedGroups(groups: List<Group>?) {
            cachedGroups = groups
        }

        /**
         * Sets the metadata map before storing the cards so every cached card is already resolved
         * against it. A null value clears cachedCards but leaves cachedMetadataOptions untouched,
         * which is why onCleared resets that map separately.
         */
        fun cacheCards(value: UserVocabCards?) {

            // Flattens every category's options into one map keyed by option id. For example,
            // categories holding options [a, b] and [c] give a three-entry map, and with
            // associateBy a repeated id keeps the last option seen.
            value?.also { cards ->
                cachedMetadataOptions = cards.metadataCategories.flatMap { category: MetadataCategory ->
                    category.options
                }.associateBy { it.id }

                cards.cards.forEach { card ->
                    card.initMetaData(cachedMetadataOptions!!)
                }
            }

            cachedCards = value
        }
    }

    /**
     * Posted on addEditEvents, mostly by this class after a request ends. The init block also
     * reacts to three of them to track editingProperties.
     */
    enum class AddEditEvent {
        REFRESH_NEEDED,
        SHOW_EXIT_CONFIRMATION,
        EXIT_CONFIRMATION_NEEDED, // Show exit if nothing to save, show exit confirmation dialog otherwise
        EXIT, // Exit activity
        ADD_VOCAB, // Add a new vocab card, dismiss edit mode
        EDIT_VOCAB, // Exit edit mode and edit a single card
        LIST_UPDATED, // Tell view to refresh now that deletions are done
        DELETE_SUCCESSFUL, // Tell view update was successful so view can dismiss delete dialog
        SHOW_DELETE_CARDS, // Tell view to show the dialog for deleting selected cards
        CARDS_DELETED, // Cards deleted successfully, view can exit edit mode
        CARDS_DELETION_ERROR, // There was an error deleting cards
        PUBLISH_ERROR, // There was an error changing the publish status
        PUBLISH_SUCCESSFUL, // Called when publish request finished and UI has been updated
        SHOW_DELETE_LIST, // Tell view to show the dialog for deleting the whole list
        SHOW_SPINNER, // Tell view to show spinner while asynchronous op is happening
        LIST_DELETED, // Tell view that the list is being deleted, triggered by menu
        LIST_DELETE_SUCCESSFUL, // Tell view that list deletion from server was successful
        LIST_DELETION_ERROR, // Tell view that there was an error deleting the list
        EDITING_LIST_PROPERTIES, // Tell view to show new UI for editing list properties
        SAVE_LIST_PROPERTIES, // Tell view to save any list property changes
        SAVE_LIST_PROPERTIES_SUCCESSFUL, // Event posted from VM after save has finished sucessfully
        UPDATE_LIST_SHARING_SUCCESSFUL, // Event posted from VM after sharing update to list has finished sucessfully
        RETURN_TO_LIST_EDIT_MODE, // Event posted from VM so view dismiss screen that has temporarily taken over
        SAVING_LIST_PROPERTIES, // Event signals that the UI is to go into a disabled save state
        SAVE_LIST_PROPERTIES_FAILED, // Event signals that the UI should reenable the save UI to allow retry
        SAVE_LIST_PROPERTIES_CANCELLED, // Event signals that the UI should reenable the save UI as no change needs saving
        IMAGE_SELECTED, // Fired after image is selected from crop
    }

    /**
     * Carries the outcome of each list or card operation to the view. Every post in this class
     * runs inside viewModelScope.launch, so posts stop once the view model is cleared.
     */
    val addEditEvents : EventBus<AddEditEvent> = EventBus<AddEditEvent>()

    val moveToListEvents: EventBus<MoveToListFragmentVM.MoveToListEvent> = EventBus<MoveToListFragmentVM.MoveToListEvent>()

    val assignListEvents: EventBus<AssignListFragmentVM.AssignListEvent> = EventBus<AssignListFragmentVM.AssignListEvent>()

    /**
     * Holds the number of selected positions, starting at 0, and is kept in step by
     * selectedPositions.
     */
    val cardCountLiveData: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Keeps insertion order and pushes the new size to cardCountLiveData whenever add or remove
     * really changes the set. A duplicate add returns false and leaves the count alone. Setting
     * LiveData.value must happen on the main thread, so these methods must be called there too.
     */
    val selectedPositions: LinkedHashSet<Int> = object : LinkedHashSet<Int>() {

        override val size: Int
            get() = super.size

        override fun add(element: Int): Boolean {
            return super.add(element).also { wasAdded ->
                if(wasAdded) {
                    cardCountLiveData.value = size
                }
            }
        }

        override fun remove(element: Int): Boolean {
            return super.remove(element).also { wasRemoved ->
                if(wasRemoved) {
                    cardCountLiveData.value = size
                }
            }
        }

        // Always publishes 0, even when the set was already empty.
        override fun clear() {
            super.clear()
            cardCountLiveData.value = 0
        }
    }

    /**
     * Listens to this view model's own event bus for its whole lifetime.
     * SAVE_LIST_PROPERTIES_FAILED is not matched, so a failed save keeps editingProperties true
     * and the editor stays open for a retry.
     */
    init {
        viewModelScope.launch {
            addEditEvents.events.collect { event ->
                when (event) {
                    AddEditEvent.EDITING_LIST_PROPERTIES -> editingProperties = true
                    AddEditEvent.SAVE_LIST_PROPERTIES_SUCCESSFUL,
                    AddEditEvent.SAVE_LIST_PROPERTIES_CANCELLED -> editingProperties = false
                    else -> {}
                }
            }
        }
    }

    // Save any list property change requested, skips save if there was no change
    fun saveListProperties(
        listName: String = vocabActivityData.userVocabList.getDisplayName(locale),
        listDescription: String = vocabActivityData.userVocabList.description,
        updatedSharingRules: List<SharingRule> = vocabActivityData.userVocabList.sharingRules
    ) {

        // Resets the last error at the start of every save attempt.
        lastError = null

        // List inequality compares the rules element by element and in order, so the same rules in
        // a new order still count as a sharing change.
        val saveSharingChange = updatedSharingRules!=vocabActivityData.userVocabList.sharingRules

        // Only changed fields go into the mask. For example, editing just the description gives
        // [FIELD_DESCRIPTION], and an unchanged call with all defaults gives an empty mask.
        val fieldMask = mutableListOf<UserVocabList.VocabListMask>()
        if(listName != vocabActivityData.userVocabList.getDisplayName(locale)) fieldMask.add(UserVocabList.VocabListMask.FIELD_NAME)
        if(listDescription != vocabActivityData.userVocabList.description) fieldMask.add(UserVocabList.VocabListMask.FIELD_DESCRIPTION)
        if(saveSharingChange) fieldMask.add(UserVocabList.VocabListMask.FIELD_SHARING_RULES)

        // With nothing to save, no request is sent. CANCELLED lets the view re-enable its save UI,
        // and the init collector sets editingProperties back to false.
        if (fieldMask.isEmpty()) {
            viewModelScope.launch {
                addEditEvents.post(AddEditEvent.SAVE_LIST_PROPERTIES_CANCELLED)
            }
            return
        }

        // Build minimal userVocabList for update
        val userVocabList = UserVocabList(
            id = vocabActivityData.userVocabList.id,
            courseId = vocabActivityData.reviewCourseId,
            name = listName,
            description = listDescription,
            cardCount = 0,
            sharingRules = updatedSharingRules,
            sharedBy = vocabActivityData.userVocabList.sharedBy
        )

        val updateBundleBody = UpdateUserVocabListBody(userVocabList, fieldMask)

        // Posted so the view can disable its save controls before the request is subscribed.
        viewModelScope.launch {
            addEditEvents.post(AddEditEvent.SAVING_LIST_PROPERTIES)
        }

        // Call API to save
        with(RetrofitUtil.createMangoAPI(Constants.getBaseUrl())) {
            // The with block only yields the update Single; the subscribe chain below is attached
            // to that result.
            updateUserVocabList(vocabActivityData.reviewCourseId, vocabActivityData.userVocabList.id, LoginManager.currentUser()!!.apiToken!!, updateBundleBody)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list ->
                        // Save new version in VM
                        vocabActivityData.userVocabList.name = list.getDisplayName(locale)
                        // The activity's copy takes the localized display name of the response,
                        // while the cached entry below takes its raw name field.
                        vocabActivityData.userVocabList.description = list.description
                        vocabActivityData.userVocabList.sharingRules = list.sharingRules
                        vocabActivityData.userVocabList.statusMessage = list.statusMessage

                        // Update the list in the lists cache
                        MyVocabListsFragmentVM.userVocabLists?.also { vocabLists ->
                            vocabLists.find { it.id == vocabActivityData.userVocabList.id }
                                    ?.also {
                                        it.name = list.name
                                        it.description = list.description
                                        it.sharingRules = list.sharingRules
                                        it.statusMessage = list.statusMessage
                                    }
                        }

                        // A sharing change posts UPDATE_LIST_SHARING_SUCCESSFUL and SHOW_SPINNER
                        // instead of SAVE_LIST_PROPERTIES_SUCCESSFUL, so the init collector does
                        // not reset editingProperties on this path.
                        if (saveSharingChange) {
                            viewModelScope.launch {
                                addEditEvents.post(AddEditEvent.UPDATE_LIST_SHARING_SUCCESSFUL)
                            }
                            viewModelScope.launch {
                                addEditEvents.post(AddEditEvent.SHOW_SPINNER)
                            }
                        } else {
                            viewModelScope.launch {
                                addEditEvents.post(AddEditEvent.SAVE_LIST_PROPERTIES_SUCCESSFUL)
                            }
                        }
                        // Posted after either branch so the view can dismiss whichever screen took
                        // over from list edit mode.
                        viewModelScope.launch {
                            addEditEvents.post(AddEditEvent.RETURN_TO_LIST_EDIT_MODE)
                        }
                    },
                    { error ->

                        viewModelScope.launch {
                            // The error is not stored, and the view is sent back to edit mode only
                            // when the failed save included sharing rules.
                            addEditEvents.post(AddEditEvent.SAVE_LIST_PROPERTIES_FAILED)
                            if(saveSharingChange) {
                                addEditEvents.post(AddEditEvent.RETURN_TO_LIST_EDIT_MODE)
                            }
                        }
                    }
                )
    }

    /**
     * Returns the request without subscribing; the caller decides threads and subscription. On
     * success the activity's list object is replaced outright, not patched field by field.
     */
    fun refreshVocabList(courseId: String, listId: String): Single<UserVocabList> {
        return with(RetrofitUtil.createMangoAPI(Constants.getBaseUrl())) {
            getUserVocabList(
                    LoginManager.currentUser()!!.apiToken!!,
                    courseId,
                    listId
            )
                    .doOnSuccess(Consumer { updatedList ->
                        vocabActivityData.userVocabList = updatedList

                        // Replace the list in the lists cache
                        MyVocabListsFragmentVM.userVocabLists?.also {
                            // Replaces the cached entry at the same index so the lists screen
                            // keeps its order. When the list is not cached, index is -1 and
                            // nothing changes.
                            val index = it.indexOfFirst { list -> list.id == listId }

                            if (index >= 0) {
                                MyVocabListsFragmentVM.userVocabLists?.set(index, updatedList)
                            }
                        }
                    })
        }
    }

    /**
     * Shows the spinner first, then reports either LIST_DELETE_SUCCESSFUL or LIST_DELETION_ERROR.
     * The companion caches are left as they are.
     */
    fun deleteList() {
        viewModelScope.launch {
            addEditEvents.post(AddEditEvent.SHOW_SPINNER)
        }

        with(RetrofitUtil.createMangoAPI(Constants.getBaseUrl())) {
            deleteUserVocabList(vocabActivityData.reviewCourseId,
            vocabActivityData.userVocabList.id,
            LoginManager.currentUser()!!.apiToken!!)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { viewModelScope.launch {
                        addEditEvents.post(AddEditEvent.LIST_DELETE_SUCCESSFUL)
                    } },
                    { viewModelScope.launch {
                        addEditEvents.post(AddEditEvent.LIST_DELETION_ERROR)
                    } }
                )
    }

    /**
     * Success means a successful HTTP response, and a non-successful response posts the same error
     * event as a thrown error. Example: deleting 3 of 10 cached cards leaves 7 cached cards, sets
     * the list's cached cardCount to 7, resets the selection count to 0 and sets deletedCardCount
     * to 3. The status lookup runs before removal because it searches cachedCards, which would no
     * longer hold the deleted cards afterwards.
     */
    fun deleteSelectedCards(cardIds: List<String>) {
        RetrofitUtil.createMangoAPI(Constants.getBaseUrl())
                .deleteUserVocabCards(LoginManager.currentUser()!!.apiToken!!, UserVocabCardIdsBody(cardIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if(response.isSuccessful) {
                            // Notify view if any card update is pending
                            findFirstCardWithStatus(cardIds)?.also { card ->
                                handleListStatusMessageRefresh(card)
                            }

                            // Remove deleted cards from cache
                            getCachedCards()!!.cards.removeAll { cardIds.contains(it.id) }

                            // Update card count of the list in the lists cache
                            MyVocabListsFragmentVM.userVocabLists
                                    ?.firstOrNull { it.id == vocabActivityData.userVocabList.id }
                                    ?.also { vm -> vm.cardCount = getCachedCards()!!.cards.size }

                            // Ensure no card positions are still selected
                            selectedPositions.clear()

                            // Kept so the view can read how many cards the last successful
                            // deletion removed.
                            deletedCardCount = cardIds.size

                            // Notify view to update the UI
                            viewModelScope.launch {
                                addEditEvents.post(AddEditEvent.CARDS_DELETED)
                            }
                        }
                        else {
                            viewModelScope.launch {
                                addEditEvents.post(AddEditEvent.CARDS_DELETION_ERROR)
                            }
                        }
                    },
                    {
                        viewModelScope.launch {
                            addEditEvents.post(AddEditEvent.CARDS_DELETION_ERROR)
                        }
                    }
                )
    }

    /**
     * Asks the view to refresh when either card carries a status message. For example, both
     * messages null returns early, and an old card with a message plus no updated card still posts
     * REFRESH_NEEDED.
     */
    fun handleListStatusMessageRefresh(vocabCard: UserVocabCard, updatedVocabCard: UserVocabCard? = null) {
        if (vocabCard.statusMessage == null && updatedVocabCard?.statusMessage == null) {
            return
        }
        viewModelScope.launch {
            addEditEvents.post(AddEditEvent.REFRESH_NEEDED)
        }
    }

    /**
     * The mask holds only FIELD_PUBLISHED. The blank name, description and sharing rules exist
     * just to build the request object.
     */
    fun setPublishStateForCurrentList(published: Boolean) {
        viewModelScope.launch {
            addEditEvents.post(AddEditEvent.SHOW_SPINNER)
        }

        val fieldMask = mutableListOf(UserVocabList.VocabListMask.FIELD_PUBLISHED)
        val userVocabList = UserVocabList(
            id = vocabActivityData.userVocabList.id,
            courseId = vocabActivityData.reviewCourseId,
            name = "",
            description = "",
            cardCount = 0,
            sharingRules = emptyList(),
            sharedBy = null,
            published = published
        )

        val updateBundleBody = UpdateUserVocabListBody(userVocabList, fieldMask)

        with(RetrofitUtil.createMangoAPI(Constants.getBaseUrl())) {
            updateUserVocabList(vocabActivityData.reviewCourseId, vocabActivityData.userVocabList.id, LoginManager.currentUser()!!.apiToken!!, updateBundleBody)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list ->
                        MyVocabListsFragmentVM.userVocabLists
                                ?.firstOrNull { it.id == vocabActivityData.userVocabList.id }
                                ?.also { it.published = list.published }

                        // Both copies take the published value the server returned, which can
                        // differ from the one requested.
                        vocabActivityData.userVocabList.published = list.published

                        // PUBLISH_SUCCESSFUL and then LIST_UPDATED are posted, each from its own
                        // coroutine.
                        viewModelScope.launch {
                            addEditEvents.post(AddEditEvent.PUBLISH_SUCCESSFUL)
                        }
                        viewModelScope.launch {
                            addEditEvents.post(AddEditEvent.LIST_UPDATED)
                        }
                    },
                    {
                        viewModelScope.launch {
                            addEditEvents.post(AddEditEvent.PUBLISH_ERROR)
                        }
                    }
                )
    }

    /**
     * Unless cachesRetained is true, the cards, the metadata map and the groups are dropped, so
     * the next view model must fetch again. With cachesRetained set, the companion caches carry
     * over to the next instance.
     */
    override fun onCleared() {
        if (!cachesRetained) {
            cacheCards(null)
            cachedMetadataOptions = null
            cachedGroups = null
            cachesRetained = false
        }
    }

    /**
     * Audio depends only on the text-to-speech engine being ready, since cards are spoken with
     * ttsHelper.
     */
    override fun isAudioAvailable(): Boolean = isTtsReady()

    /**
     * listIndex is ignored because this screen has a single list. cardIndex indexes the cached
     * cards directly, so an index out of range throws.
     */
    override fun getCard(cardIndex: Int, listIndex: Int): UserVocabCard {
        return cachedCards!!.cards[cardIndex]
    }

    override val cards: List<UserVocabCard>
        get() = cachedCards!!.cards

    override val title: String
        get() = vocabActivityData.userVocabList.getDisplayName(locale)

    /**
     * Null until the card fetch has cached a card set.
     */
    override val vocabSetId: String?
        get() = cachedCards?.id

    override val sourceLocalizedName: String
        get() = vocabActivityData.sourceLocalizedName

    override val targetLocalizedName: String
        get() = vocabActivityData.targetLocalizedName

    override fun playBodyPart(bodyPart: BodyPart) {
    }

    /**
     * Speaks the card's full target text in the list's target locale through text-to-speech.
     */
    override fun playVocabCardAudio(vocabCard: AbstractVocabCard) {
        ttsHelper.speak(vocabCard.fullTargetText, vocabActivityData.targetLocale)
    }

    /**
     * Setting this to true keeps the companion caches alive past onCleared.
     */
    var cachesRetained = false

    var deletedCardCount = 0

    /**
     * Returns the first cached card that is both among cardIds and has a status message, or null
     * when none qualifies.
     */
    private fun findFirstCardWithStatus(cardIds: List<String>): UserVocabCard? {
        return cachedCards!!.cards.firstOrNull { cardIds.contains(it.id) && it.statusMessage != null }
    }

    /**
     * Always null.
     */
    override val activeCourse: Void? // no such concept in My Vocab review
        get() = null

    var pendingCardIds: List<String>? = null

    var editingCard: UserVocabCard? = null
    /**
     * Driven by the init collector from EDITING_LIST_PROPERTIES, SAVE_LIST_PROPERTIES_SUCCESSFUL
     * and SAVE_LIST_PROPERTIES_CANCELLED.
     */
    var editingProperties: Boolean = false
    var publishPending: Boolean = false

    var pendingListName: String? = null
    var pendingListDescription: String? = null

    /**
     * Cleared to null at the start of each saveListProperties call.
     */
    var lastError: MangoError? = null

}
