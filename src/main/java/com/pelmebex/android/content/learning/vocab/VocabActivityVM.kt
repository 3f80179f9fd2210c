/*
 * Backs the vocab screen with a fixed set of vocab lists and a current-list index that picks which
 * one the card, name, list id and audio lookups use. The lists are loaded once at construction:
 * either the collection lists handed in, or all lists parsed from the JSON file at
 * vocabListsFilePath except those of type UNKNOWN. startVocab switches the current list. For a
 * collection list it first reads that list's cards from its own JSON file. Audio paths join a base
 * directory with each file name, and a collection list may supply its own base directory.
 */
package com.pelmebex.android.content.learning.vocab

import android.app.Application

import androidx.annotation.UiThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.module.kotlin.convertValue
import com.fasterxml.jackson.module.kotlin.readValue
import com.pelmebex.android.MangoApp
import com.pelmebex.android.mangoObjectMapper
import com.pelmebex.android.content.data.lessons.BodyPart
import com.pelmebex.android.content.data.vocab.AbstractVocabCard
import com.pelmebex.android.content.data.vocab.VocabCard
import com.pelmebex.android.content.data.vocab.VocabList
import com.pelmebex.android.content.data.vocab.VocabListType
import com.pelmebex.android.content.room.VocabCollectionList
import com.pelmebex.android.util.EventBus

import java.io.File

class VocabActivityVM(
        application: Application,
        val vocabActivityData: VocabActivityData,
        private val vocabCollectionLists: ArrayList<VocabCollectionList>?,
        var currentVocabListIndex: Int
) : AbstractVocabActivityVM(application, vocabActivityData) {

    companion object {

        /**
         * Always builds a VocabActivityVM with the application context from MangoApp and never
         * checks modelClass, so it must be asked for this class.
         */
        class VAVMFactory(
                private val vocabActivityData: VocabActivityData,
                private val vocabCollectionLists: ArrayList<VocabCollectionList>?,
                private val currentVocabListIndex: Int
        ) : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return VocabActivityVM(MangoApp.get().appContext, vocabActivityData,
                        vocabCollectionLists, currentVocabListIndex) as T
            }
        }
    }
    /**
     * Set once in init. Later changes to currentVocabListIndex only choose among these lists.
     */
    val vocabLists: List<VocabList>
    var selectedCardIndex: Int = -1
    enum class VocabActivityEvent {
        SETTINGS_CHANGED
    }
    val eventBus = EventBus<VocabActivityEvent>()
    var pendingText: String? = null
    var isFlagged: Boolean = false

    init {
        // vocabLists is assigned before inject runs, so it is already set when the injection
        // happens.
        vocabLists = fetchLists()
        MangoApp.get().inject(this)
    }

    /**
     * When collection lists are given, the file is not read and no UNKNOWN filter is applied; they
     * are returned as passed in.
     */
    private fun fetchLists() =
            vocabCollectionLists ?:
            mangoObjectMapper().readValue<List<VocabList>>(File(vocabActivityData.vocabListsFilePath))
                    .filter { it.type != VocabListType.UNKNOWN }

    override fun getCard(cardIndex: Int, listIndex: Int): VocabCard {
        // Looks up the list first, then the card in it. An index out of range in either throws
        // IndexOutOfBoundsException.
        return vocabLists[listIndex].cards[cardIndex]
    }

    override fun getCards(): List<VocabCard> {
        return currentVocabList.cards
    }

    /**
     * Re-read on every access, so changing currentVocabListIndex immediately changes getCards, the
     * list name, the list id and the audio base directory.
     */
    val currentVocabList: VocabList
        get() = vocabLists[currentVocabListIndex]

    override fun getCurrentListName(): String {
        return currentVocabList.getListName(getApplication<Application>())
    }

    @UiThread
    fun startVocab(vocabList: VocabList, vocabListIndex:Int? = null) {
        // Replaces the collection list's cards with the "cards" array of its JSON file on every
        // call, so the file must contain that field.
        if(vocabList is VocabCollectionList) {
            vocabList.cards.isEmpty()
            val mapper = mangoObjectMapper()
            val jsonNode = mapper.readTree(vocabList.jsonFile())
            val cardsNode: JsonNode = jsonNode.get("cards")
            val cards = mapper.convertValue<List<VocabCard>>(cardsNode)
            vocabList.cards = cards
        }
        // With no index given, the current index stays as it was.
        vocabListIndex?.let { currentVocabListIndex = vocabListIndex }
        // Runs after the cards and the index are set, so both already reflect the chosen list
        // here.
        getVocabEventBus().o(VocabEvent.LIST_SELECTED)
    }

    override fun playCardAudio(vocabCard: AbstractVocabCard) {
        getMediaPlayer().playAudio(getAudioBaseDir() + vocabCard.targetAudioFile)
    }

    override fun playBodyPartAudio(bodyPart: BodyPart) {
        // The base behaviour runs first, and then this plays the part's own file if it has one.
        super.playBodyPartAudio(bodyPart)
        if (bodyPart.audioFile != null) {
            getMediaPlayer().playAudio(getAudioBaseDir() + bodyPart.audioFile)
        }
    }

    override fun getAudioBaseDir(): String {
        // Example: a collection list with audioBaseDir "x/" and a card file "a.mp3" plays
        // "x/a.mp3". If audioBaseDir is null, or the list is not a collection list,
        // vocabFolderPath is the prefix instead.
        if (currentVocabList is VocabCollectionList) {
            val baseDir = (currentVocabList as VocabCollectionList).audioBaseDir
            if (baseDir != null) {
                return baseDir
            }
        }
        return vocabActivityData.vocabFolderPath
    }

    override fun getListId() = currentVocabList.id

    override fun getSourceLocalizedName() = vocabActivityData.sourceLocalizedName

    override fun getTargetLocalizedName() = vocabActivityData.targetLocalizedName

    fun hasCollectionLists() = vocabCollectionLists != null

    override fun allowsEditing() = true

}
