/*
 * Builds a vocabulary-list picker as a flat list of rows: a header, then the lists of the activity
 * VM grouped by type. Construction injects dependencies, then fills adapterItems once with (view
 * type, payload) pairs. getItemViewType turns each pair's type into an enum ordinal,
 * onCreateViewHolder maps that ordinal back to a layout, and onBindViewHolder casts the payload
 * for the matching holder. Clicking a collection list checks its download state and may follow
 * download progress. Once the list is downloaded, the click loads its cards from JSON, selects it
 * on the VM and posts LIST_SELECTED.
 */
package com.pelmebex.android.content.learning.vocab

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bugsnag.android.Bugsnag
import com.fasterxml.jackson.core.type.TypeReference
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.content.data.vocab.VocabCard
import com.pelmebex.android.content.data.vocab.VocabList
import com.pelmebex.android.content.data.vocab.VocabListType
import com.pelmebex.android.content.learning.vocab.AbstractVocabActivityVM.VocabEvent
import com.pelmebex.android.content.room.ImageUtil
import com.pelmebex.android.content.room.VocabCollectionList
import com.pelmebex.android.databinding.ItemVocabGroupHeaderBinding
import com.pelmebex.android.databinding.ItemVocabHeaderBinding
import com.pelmebex.android.databinding.ItemVocabListNameBinding
import com.pelmebex.android.mangoObjectMapper
import com.pelmebex.android.network.ConnectionUtil
import com.pelmebex.android.network.ContentDownloadManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class VocabListSelectionAdapter(
    val vocabActivityVM: VocabActivityVM
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the inject call in init and used only inside row click handlers, so it is always
     * ready before any click.
     */
    @Inject
    lateinit var contentDownloadManager: ContentDownloadManager

    /**
     * The payload is null for HEADER, a VocabList for LIST_NAME and a String for GROUP_HEADER.
     * onBindViewHolder casts on the basis of this pairing.
     */
    private lateinit var adapterItems: ArrayList<Pair<ItemViewType, Any?>>

    /**
     * Injection runs first. populateItems is called only here, so the rows reflect vocabLists as
     * it was at construction.
     */
    init {
        MangoApp.appComponent.inject(this)
        populateItems()
    }

    private fun populateItems() {
        adapterItems = arrayListOf()

        adapterItems.add(Pair(ItemViewType.HEADER, null))

        val vocabLists = vocabActivityVM.vocabLists
        // groupBy keeps the original order within each type. A type with no lists has no key, and
        // types other than the four handled below are never added. Example: [SUPPLEMENTAL a,
        // CHAPTER_VOCAB b, SUPPLEMENTAL c] gives HEADER, b, "Supplemental Vocabulary", a, c.
        val vocabListsByType = vocabLists.groupBy { it.type }

        // Chapter and extended lists go straight under the top header, with no group header of
        // their own.
        vocabListsByType[VocabListType.CHAPTER_VOCAB]?.let { chapterVocabLists ->
            chapterVocabLists.forEach { chapterVocabList ->
                adapterItems.add(Pair(ItemViewType.LIST_NAME, chapterVocabList))
            }
        }

        vocabListsByType[VocabListType.EXTENDED]?.let { extendedVocabLists ->
            extendedVocabLists.forEach { extendedVocabList ->
                adapterItems.add(Pair(ItemViewType.LIST_NAME, extendedVocabList))
            }
        }

        // The group header is added only when at least one supplemental list exists, because
        // groupBy never creates empty groups.
        vocabListsByType[VocabListType.SUPPLEMENTAL]?.let { supplementalVocabLists ->
            adapterItems.add(
                Pair(
                    ItemViewType.GROUP_HEADER,
                    "Supplemental Vocabulary"
                )
            )
            supplementalVocabLists.forEach { supplementalVocabList ->
                adapterItems.add(Pair(ItemViewType.LIST_NAME, supplementalVocabList))
            }
        }

        vocabListsByType[VocabListType.READING_LISTENING]?.let { readingListeningVocabLists ->
            adapterItems.add(
                Pair(
                    ItemViewType.GROUP_HEADER,
                    "Reading and Listening Vocabulary"
                )
            )
            readingListeningVocabLists.forEach { readingListeningVocabList ->
                adapterItems.add(Pair(ItemViewType.LIST_NAME, readingListeningVocabList))
            }
        }
    }

    /**
     * Follows an ongoing download and shows its progress on the row's binding. position is the row
     * to rebind when the download finishes.
     */
    fun subscribeToDownload(
        vocabCollectionList: VocabCollectionList,
        binding: ItemVocabListNameBinding, position: Int
    ) {

        //Update the progress bar if the download is already in progress.
        binding.downloadButton.visibility = View.VISIBLE
        val downloadObservable = ContentDownloadManager.observeDownload(vocabCollectionList.id())

        // When observeDownload returns null, nothing is subscribed. Subscribing before connect()
        // means this subscriber receives emissions from the start of the connection.
        downloadObservable?.run {
            subscribe(
                {
                    // Progress arrives as a fraction and is truncated to a percentage: 0.426
                    // becomes 42.
                    binding.downloadProgress.progress = (it.toFloat() * 100).toInt()
                },
                {
                    binding.downloadButton.visibility = View.INVISIBLE
                    binding.downloadProgress.progress = 0
                },
                {
                    binding.downloadButton.visibility = View.INVISIBLE
                    binding.downloadProgress.progress = 0
                    // Rebinding lets bind re-check isDownloaded and swap the download button for
                    // the lock state.
                    notifyItemChanged(position)
                }
            )
            connect()
        }
    }

    override fun getItemCount() = adapterItems.size

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type, and onCreateViewHolder compares against the same
        // ordinals, so the two stay in step whatever order the enum has.
        return adapterItems[position].first.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind()
            }
            is ListNameViewHolder -> {
                holder.bind(adapterItems[position].second as VocabList)
            }
            is GroupHeaderViewHolder -> {
                holder.bind(adapterItems[position].second as String)
            }
        }
    }

    /**
     * Any view type other than LIST_NAME or GROUP_HEADER gets the top header layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemViewType.LIST_NAME.ordinal) {
            val binding: ItemVocabListNameBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_vocab_list_name,
                parent,
                false
            )
            ListNameViewHolder(binding)
        } else if (viewType == ItemViewType.GROUP_HEADER.ordinal) {
            val binding: ItemVocabGroupHeaderBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_vocab_group_header,
                    parent,
                    false
                )
            GroupHeaderViewHolder(binding)
        } else {
            val binding: ItemVocabHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_vocab_header,
                parent,
                false
            )
            HeaderViewHolder(binding)
        }
    }

    inner class ListNameViewHolder(private val binding: ItemVocabListNameBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun bind(vocabList: VocabList) {
            binding.tvListName.text = vocabList.getListName(binding.root.context)
            binding.tvCardCount.text = binding.root.resources.getQuantityString(
                R.plurals.num_vocab_cards,
                vocabList.cardNum,
                vocabList.cardNum
            )

            // A list not yet downloaded shows the download button and no lock. A downloaded one
            // hides the button, keeping its space with INVISIBLE, and shows the lock only when
            // vocabLocked is set.
            if (vocabList is VocabCollectionList) {
                if (!vocabList.isDownloaded(binding.root.context)) {
                    binding.downloadButton.visibility = View.VISIBLE
                    binding.lockIcon.visibility = View.GONE
                } else {
                    binding.downloadButton.visibility = View.INVISIBLE
                    binding.lockIcon.visibility = if (vocabActivityVM.activityData.vocabLocked)
                        View.VISIBLE else View.GONE
                }
                binding.root.setOnClickListener { view ->
                    val downloadState = contentDownloadManager.downloadState(vocabList)
                    // The state is read on each click, so it reflects downloads that started or
                    // finished after binding. A value other than 0, 1 or 3 leaves the click
                    // without effect.
                    when (downloadState) {
                        // Download in progress
                        0 -> {
                            subscribeToDownload(
                                vocabList,
                                binding,
                                adapterPosition
                            )
                        }
                        // Not available without a connection
                        1 -> {
                            ConnectionUtil.showConnectionError(view.context)
                        }
                        // Already downloaded
                        3 -> {
                            startVocab(vocabList)
                        }
                    }
                }
            } else {
                //Only locked vocab lists without download buttons.
                binding.lockIcon.visibility = if (vocabActivityVM.activityData.vocabLocked)
                    View.VISIBLE else View.GONE
                // Lists that are not collections need no download and open straight away.
                binding.root.setOnClickListener { startVocab(vocabList) }
            }
        }

        /**
         * For collection lists, the cards are loaded from the list's JSON file on every start and
         * replace the current cards. They are set before selectVocabList and the event, so
         * whatever reacts to the event sees them.
         */
        private fun startVocab(vocabList: VocabList) {
            if (vocabList is VocabCollectionList) {
                vocabList.cards.isEmpty()
                //Load the cards for the VocabCollectionList from its JSON file.
                val jsonNode = mangoObjectMapper.readTree(vocabList.jsonFile())
                val cardsNode = jsonNode.get("cards")
                vocabList.cards = mangoObjectMapper.convertValue(
                    cardsNode,
                    object : TypeReference<List<VocabCard>>() {}
                )
            }
            // The VM selects by index in its own vocabLists, found here with indexOf, which
            // compares by equality.
            vocabActivityVM.selectVocabList(vocabActivityVM.vocabLists.indexOf(vocabList))
            vocabActivityVM.events.postEvent(VocabEvent.LIST_SELECTED)
        }
    }

    inner class HeaderViewHolder(val binding: ItemVocabHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Extended activities show only the extended title. Others show the chapter number as
         * title and the chapter name as subtitle. Then the dialect image is fetched from disk or
         * URL, off the main thread via subscribeOn, and set on the header on the main thread.
         */
        fun bind() {
            if (vocabActivityVM.isExtended()) {
                binding.activityHeader.setTitleText(
                    binding.root.context.getString(R.string.extended_vocab)
                )
            } else {
                binding.activityHeader.setTitleText(
                    binding.root.context.getString(
                        R.string.reading_chapter,
                        vocabActivityVM.activityData.chapterNumber
                    )
                )
                binding.activityHeader.setSubtitleText(
                    vocabActivityVM.activityData.chapterName
                )
            }

            ImageUtil.fetchBitmapFromDiskOrUrl(
                vocabActivityVM.dialect.dialectImagePath,
                vocabActivityVM.dialect.dialectImageURL
            )
                .subscribeOn(Schedulers.d())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.activityHeader.setHeaderBitmap(it)
                }, {
                    // A failed fetch leaves the header without a bitmap. It is logged and passed
                    // to Bugsnag.
                    Log.e("HeaderViewHolder", it.message, it)
                    Bugsnag.b("Could not fetch photo for recent language.")
                })
        }
    }

    private inner class GroupHeaderViewHolder(private val binding: ItemVocabGroupHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(groupName: String) {
            binding.tvGroupName.text = groupName
        }
    }

    /**
     * Declaration order fixes the ordinals used as view types: HEADER 0, GROUP_HEADER 1, LIST_NAME
     * 2.
     */
    private enum class ItemViewType {
        HEADER,
        GROUP_HEADER,
        LIST_NAME
    }
}
