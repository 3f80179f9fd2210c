/*
 * Lists a chapter's vocabulary lists in a RecyclerView: a header row, then the lists, with
 * captioned groups for supplemental and reading/listening lists. The rows are built once, at
 * construction, from vocabActivityVM.vocabLists as pairs of view type and payload. View types pass
 * through RecyclerView as enum ordinals and are mapped back when holders are created and bound.
 * Tapping a plain list opens it through vocabActivityVM.startVocab. Tapping a collection list
 * first asks ContentDownloadManager whether a download or a network connection is needed, and a
 * running download shows its progress in that row.
 */
package com.pelmebex.android.content.learning.vocab

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bugsnag.android.Bugsnag
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.content.data.DownloadableContent
import com.pelmebex.android.content.data.vocab.VocabList
import com.pelmebex.android.content.data.vocab.VocabListType
import com.pelmebex.android.content.room.ImageUtil
import com.pelmebex.android.content.room.VocabCollectionList
import com.pelmebex.android.databinding.ItemVocabGroupHeaderBinding
import com.pelmebex.android.databinding.ItemVocabHeaderBinding
import com.pelmebex.android.databinding.ItemVocabListNameBinding
import com.pelmebex.android.network.ConnectionUtil
import com.pelmebex.android.network.ContentDownloadManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ChapterVocabListSelectionAdapter(val vocabActivityVM: VocabActivityVM)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Inject lateinit var contentDownloadManager: ContentDownloadManager

    /**
     * Injection comes first so contentDownloadManager is set before any row exists. Because the
     * rows are built only here, later changes to vocabLists do not appear in this adapter.
     */
    init {
        MangoApp.appComponent.inject(this)
        buildAdapterItems()
    }

    /**
     * Each entry pairs a view type with its payload: null for HEADER, a caption String for
     * GROUP_HEADER, and a VocabList for LIST_NAME. onBindViewHolder casts according to this rule.
     */
    private lateinit var adapterItems: ArrayList<Pair<ItemViewType, Any?>>

    /**
     * The order is fixed: header, chapter lists, extended lists, then each optional group after
     * its caption. groupBy keeps input order within a type, so [CHAPTER_VOCAB a, SUPPLEMENTAL s,
     * CHAPTER_VOCAB b] gives header, a, b, the Supplemental caption, s, which is five rows. A type
     * with no lists adds nothing, not even its caption.
     */
    private fun buildAdapterItems() {
        adapterItems = ArrayList()
        adapterItems.add(Pair(ItemViewType.HEADER, null))
        val typeLists = vocabActivityVM.vocabLists.groupBy { it.type }
        typeLists[VocabListType.CHAPTER_VOCAB]?.forEach { adapterItems.add(Pair(ItemViewType.LIST_NAME, it)) }
        typeLists[VocabListType.EXTENDED]?.forEach { adapterItems.add(Pair(ItemViewType.LIST_NAME, it)) }
        typeLists[VocabListType.SUPPLEMENTAL]?.let {
            adapterItems.add(Pair(ItemViewType.GROUP_HEADER, "Supplemental Vocabulary"))
            it.forEach { adapterItems.add(Pair(ItemViewType.LIST_NAME, it)) }
        }
        typeLists[VocabListType.READING_LISTENING]?.let {
            adapterItems.add(Pair(ItemViewType.GROUP_HEADER, "Reading and Listening Vocabulary"))
            it.forEach { adapterItems.add(Pair(ItemViewType.LIST_NAME, it)) }
        }
    }

    private enum class ItemViewType { HEADER, GROUP_HEADER, LIST_NAME }

    override fun getItemCount(): Int = adapterItems.size

    override fun getItemViewType(position: Int): Int {
        return adapterItems[position].first.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is HeaderViewHolder -> holder.bindTo()
            is GroupHeaderViewHolder -> holder.setGroupName(adapterItems[position].second as String)
            is ListNameViewHolder -> holder.bindVocabList(adapterItems[position].second as VocabList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemViewType.LIST_NAME.ordinal -> {
                val binding = ItemVocabListNameBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false)

                ListNameViewHolder(binding)
            }

            ItemViewType.GROUP_HEADER.ordinal -> {
                val binding = ItemVocabGroupHeaderBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false)

                GroupHeaderViewHolder(binding)
            }

            else -> {
                val binding = ItemVocabHeaderBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false)
                HeaderViewHolder(binding)
            }
        }

    }

    private inner class GroupHeaderViewHolder(private val binding: ItemVocabGroupHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setGroupName(groupName: String) {
            binding.tvGroupName.text = groupName
        }
    }

    inner class HeaderViewHolder(val binding: ItemVocabHeaderBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindTo() {
            val ctx = binding.root.context
            // With collection lists the title is the "my lists" string and no subtitle is set;
            // otherwise the title shows the chapter number and the subtitle the chapter name.
            if (vocabActivityVM.hasCollectionLists) {
                binding.activityHeader.setTitleText(ctx.getString(R.string.settings_my_lists))
            } else {
                binding.activityHeader.setTitleText(ctx.getString(R.string.lesson_heading, vocabActivityVM.vocabActivityData.chapterNumber))
                binding.activityHeader.setSubtitleText(vocabActivityVM.vocabActivityData.chapterName)
            }

            // The dialect image is fetched by disk path or URL and applied to the header on the
            // main thread. On failure the error is logged and reported, and the header gets no
            // fetched image.
            ImageUtil.fetchBitmapFromDiskOrUrl(vocabActivityVM.baseVocabActivityData.dialectImagePath,
                    vocabActivityVM.baseVocabActivityData.dialectImageURL)
                    .subscribeOn(Schedulers.d())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ bitmap -> binding.activityHeader.setHeaderBitmap(bitmap) },
                            { throwable ->
                                Log.e(HeaderViewHolder::class.java.simpleName, throwable.message, throwable)
                                Bugsnag.b("Could not fetch photo for recent language.")
                            })
        }
    }

    inner class ListNameViewHolder(private val binding: ItemVocabListNameBinding): RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun bindVocabList(vocabList: VocabList) {
            val ctx = binding.root.context
            binding.tvListName.text = vocabList.getListName(ctx)
            // cardNum is passed twice, once to pick the plural form and once as the format
            // argument, so 1 gives the singular text and 12 the plural text with 12.
            binding.tvCardCount.text = binding.root.resources.getQuantityString(R.plurals.card_quantity,
                    vocabList.cardNum, vocabList.cardNum)

            // An undownloaded collection list shows the download area and hides the lock. A
            // downloaded one hides the area with INVISIBLE, which keeps its space, and shows the
            // lock only when vocabLocked is set.
            if (vocabList is VocabCollectionList) {
                if (!vocabList.isDownloaded(ctx)) {
                    binding.downloadContainer.visibility = View.VISIBLE
                    binding.lockIcon.visibility = View.GONE
                } else {
                    binding.downloadContainer.visibility = View.INVISIBLE
                    binding.lockIcon.visibility = if (vocabActivityVM.vocabActivityData.vocabLocked) View.VISIBLE else View.GONE
                }
                binding.root.setOnClickListener { onDownloadClick(this@ChapterVocabListSelectionAdapter, vocabList, this, it) }
            } else {
                binding.lockIcon.visibility = if (vocabActivityVM.vocabActivityData.vocabLocked) View.VISIBLE else View.GONE
                binding.root.setOnClickListener { onSelectClick(this@ChapterVocabListSelectionAdapter, vocabList, it) }
            }
        }

        // Handles a click on a collection list: starts its download if needed, warns when a network
        // connection is required, or opens the list when no download is needed.
        private fun onDownloadClick(adapter: ChapterVocabListSelectionAdapter, list: VocabList, holder: ListNameViewHolder, view: View) {
            // The casts rely on bindVocabList sending only VocabCollectionList rows here. The
            // holder's current adapter position is passed so that completion rebinds the right
            // row, and any other requirement value does nothing.
            when (adapter.contentDownloadManager.getDownloadRequirement(list as DownloadableContent)) {
                ContentDownloadManager.DownloadRequirement.REQUIRES_DOWNLOAD ->
                    adapter.subscribeToDownload(list as VocabCollectionList, holder.binding, holder.absoluteAdapterPosition)
                ContentDownloadManager.DownloadRequirement.REQUIRES_NETWORK ->
                    ConnectionUtil.showNoConnectionMessage(view.context)
                // The index passed is the list's place in vocabActivityVM.vocabLists, not its
                // adapter position, which is shifted by the header and captions.
                ContentDownloadManager.DownloadRequirement.NOT_REQUIRED ->
                    adapter.vocabActivityVM.startVocab(list, adapter.vocabActivityVM.vocabLists.indexOf(list))
                else -> {}
            }
        }

        // Opens a list that needs no download
        private fun onSelectClick(adapter: ChapterVocabListSelectionAdapter, list: VocabList, view: View) {
            adapter.vocabActivityVM.startVocab(list, adapter.vocabActivityVM.vocabLists.indexOf(list))
        }
    }

    /**
     * Runs when a download completes. It hides and zeroes the progress UI, then asks for the row
     * to be rebound so that bindVocabList checks isDownloaded again.
     */
    private fun resetDownloadState(bindingReference: ItemVocabListNameBinding, adapter: ChapterVocabListSelectionAdapter, position: Int) {
        bindingReference.downloadContainer.visibility = View.INVISIBLE
        bindingReference.downloadProgress.progress = 0
        adapter.notifyItemChanged(position)
    }

    /**
     * Shows the download area, then looks up the download stream by list id; if there is none,
     * nothing is subscribed. Progress fractions are scaled to percent, so 0.42 becomes 42. An
     * error hides and zeroes the bar without rebinding the row.
     */
    fun subscribeToDownload(vocabCollectionList: VocabCollectionList, binding: ItemVocabListNameBinding, position: Int) {
        binding.downloadContainer.visibility = View.VISIBLE
        ContentDownloadManager.getDownloadObservable(vocabCollectionList.id())?.let { observable ->
            observable.subscribe( Consumer<Float> { binding.downloadProgress.setProgress((it * 100).toInt()) },
                    Consumer<Throwable> { binding.downloadContainer.visibility = View.INVISIBLE ; binding.downloadProgress.progress = 0 },
                    { resetDownloadState(binding, this@ChapterVocabListSelectionAdapter, position) })
            // connect is called only after the handlers are attached, so the stream starts
            // emitting with this subscriber already in place.
            observable.connect()
        }
    }
}
