/*
 * Feeds a grid on the explore screen. Row 0 is a header spanning the full width, followed by one
 * card per explore item from the view model. The items are copied once at construction. Each
 * item's view type comes from its ViewType ordinal, and that one number drives the span size, the
 * choice of holder and the binding. Tapping a card passes its item to the view model's
 * exploreItemLiveData.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelmebex.android.R
import com.pelmebex.android.content.navigation.dialects.LanguageContentNavVM
import com.pelmebex.android.content.navigation.dialects.LanguageContentNavVM.ExploreItem
import com.pelmebex.android.databinding.ItemExploreBinding
import com.pelmebex.android.databinding.ItemExploreListHeaderBinding
import com.pelmebex.android.databinding.MyVocabHeaderTvsBinding

class ExploreAdapter(val languageContentNavVM: LanguageContentNavVM) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * The view type is the ordinal of Ordinal, so reordering the enum changes the numbers but
     * keeps them consistent everywhere they are used.
     */
    sealed class ViewType(val viewType: Int) {

        enum class Ordinal{
            HEADER,
            DISPLAY_ITEM
        }

        class Header:ViewType(Ordinal.HEADER.ordinal)
        class DisplayItem(val exploreItem: ExploreItem):ViewType(Ordinal.DISPLAY_ITEM.ordinal)
    }

    /**
     * A snapshot: items added to exploreItems after construction do not appear.
     */
    private val items = ArrayList<ViewType>()

    init {
        items.add(ViewType.Header())
        languageContentNavVM.exploreItems.forEach {
            items.add(ViewType.DisplayItem(it))
        }
    }

    fun getSpanSize(position: Int, spanCount: Int): Int {
        // Meant for a grid span lookup. With spanCount 2, position 0 (the header) takes 2 columns
        // and each card takes 1, giving two cards per row.
        return when (getItemViewType(position)) {
            ViewType.Ordinal.HEADER.ordinal -> spanCount
            else -> 1
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders need no binding because their text is set when they are created.
        if (holder is ExploreItemViewHolder) {
            // The cast holds because ExploreItemViewHolder is created only for DISPLAY_ITEM
            // positions.
            val item = (items[position] as ViewType.DisplayItem).exploreItem
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Ordinal.DISPLAY_ITEM.ordinal -> {
                ExploreItemViewHolder(ItemExploreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.Ordinal.HEADER.ordinal -> ExploreListHeaderViewHolder(ItemExploreListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw Exception("Unknown viewType")
        }
    }

    inner class ExploreListHeaderViewHolder(private val binding: ItemExploreListHeaderBinding): RecyclerView.ViewHolder(binding.root){

        init {
            // Binds the header item's root again as MyVocabHeaderTvsBinding to reach its title and
            // subtitle views, and shows the subtitle, which this layout needs made visible.
            val headerBinding = MyVocabHeaderTvsBinding.bind(binding.root)
            headerBinding.title.text = binding.root.context.getString(R.string.explore_tab_ai_title)
            headerBinding.subtitle.visibility = View.VISIBLE
            headerBinding.subtitle.text = binding.root.context.getString(R.string.explore_tab_ai_subtitle)
        }
    }

    inner class ExploreItemViewHolder(private val binding: ItemExploreBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Clips the card's children, such as the banner image, to the root's outline.
            binding.root.clipToOutline = true
        }

        private fun onItemClick(adapter: ExploreAdapter, item: ExploreItem, view: View) {
            adapter.languageContentNavVM.exploreItemLiveData.o(item)
        }

        fun bind(exploreItem: ExploreItem) {
            // Each item kind sets its own banner, title and subtitle. Only the
            // AIConversationPartner branch changes the badge's visibility.
            when (exploreItem) {
                is ExploreItem.InteractiveReadingPassage -> {
                    binding.image.setImageResource(R.drawable.irp_banner)
                    binding.title.text = binding.root.context.getString(R.string.interactive_reading_passage_title)
                    binding.subtitle.text = binding.root.context.getString(R.string.interactive_reading_passage_subtitle)
                }
                is ExploreItem.Mindware -> {
                    binding.image.setImageResource(R.drawable.mindware_mindset_course)
                    binding.title.text = binding.root.context.getString(R.string.mindware_card_title)
                    binding.subtitle.text = binding.root.context.getString(R.string.mindware_card_subtitle)
                }
                is ExploreItem.AIConversationPartner -> {
                    binding.image.setImageResource(R.drawable.explore_tab_ai_banner)
                    binding.title.text = binding.root.context.getString(R.string.ai_convo_explore_card_title)
                    binding.subtitle.text = binding.root.context.getString(R.string.ai_convo_explore_card_subtitle)
                    binding.badge.visibility = View.VISIBLE
                }
                is ExploreItem.LittlePim -> {
                    binding.image.setImageResource(R.drawable.little_pim_catalog)
                    binding.title.text = binding.root.context.getString(R.string.little_pim_card_title)
                    binding.subtitle.text = binding.root.context.getString(R.string.little_pim_card_subtitle)
                }
            }
            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows.
            binding.root.setOnClickListener { view -> onItemClick(this@ExploreAdapter, exploreItem, view) }
        }
    }
}
