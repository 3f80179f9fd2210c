/*
 * Lists the places that vocab cards can be moved to: a create-list row fixed at position 0, then
 * each user vocab list except the source list. The single selection lives in
 * viewModel.selectedIndex as an adapter position. Rows read it when bound to set their checkbox,
 * and a click stores the new position and rebinds the old and new rows. getSelectedItem maps the
 * stored index back to an item, so the caller can tell creating a new list apart from picking an
 * existing one.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.android.R
import com.pelmebex.android.content.data.vocab.UserVocabList
import com.pelmebex.android.databinding.ItemVocabSelectAndCreateListBinding
import com.pelmebex.android.databinding.ItemVocabSelectListBinding

/**
 * sourceListId is the list the cards are being moved from, so it is left out of the options.
 */
class MoveToListAdapter(
    private val viewModel: MoveToListFragmentVM,
    private val sourceListId: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        enum class ItemType {
            /**
             * The ordinals are used as view types; CREATE_LIST items carry a null list.
             */
            CREATE_LIST, LIST
        }
    }

    /**
     * The create row is seeded before the user lists, so it always sits at position 0 and the user
     * lists start at position 1.
     */
    private val items: MutableList<Pair<ItemType, UserVocabList?>> =
        mutableListOf(Pair(ItemType.CREATE_LIST, null))

    private fun addUserListItems() {
        // The lists come from a call on MyVocabListsFragmentVM rather than on this adapter's view
        // model; a null result leaves only the create row.
        MyVocabListsFragmentVM.getUserVocabLists()?.forEach { vocabList ->
            if (vocabList.id != sourceListId) {   // don't add the source list as an option
                items.add(Pair(ItemType.LIST, vocabList))
            }
        }
    }

    init {
        addUserListItems()
    }

    /**
     * Returns null when the stored index is outside items, for example a negative one.
     * selectedIndex must hold a value, or the !! throws.
     */
    fun getSelectedItem(): Pair<ItemType, UserVocabList?>? {
        return items.getOrNull((viewModel.selectedIndex.value!!))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].first.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListViewHolder) {
            // LIST items are built from the elements of the user lists, while only the create row
            // carries a null list.
            holder.bind(items[position].second!!)
        } else if (holder is CreateListViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type other than LIST gets the create-list layout.
        return if (viewType == ItemType.LIST.ordinal) {
            val binding =
                ItemVocabSelectListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ListViewHolder(binding)
        } else {
            val binding =
                ItemVocabSelectAndCreateListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            CreateListViewHolder(binding)
        }
    }

    inner class ListViewHolder(private val binding: ItemVocabSelectListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(userVocabList: UserVocabList) {
            binding.vocabListNameText.text = userVocabList.getDisplayName(binding.root.context)
            binding.chapterCountText.text =
                binding.root.context.resources.getQuantityString(
                    R.plurals.n_cards_selected,
                    userVocabList.cardCount,
                    userVocabList.cardCount
                )
            // The checkbox is worked out from selectedIndex on each bind and not kept in the
            // holder, so recycled holders show the right state.
            binding.selectedCheckbox.isChecked = viewModel.selectedIndex.value!! == bindingAdapterPosition
            binding.root.setOnClickListener { onItemClick(this, it) }
        }

        /**
         * Clicking the row that is already selected does nothing. Otherwise, with 0 selected and a
         * tap on 2, row 0 is marked changed, the index becomes 2, and row 2 is marked changed.
         * Both rebinds happen later, so both read the new index.
         */
        private fun onItemClick(holder: ListViewHolder, view: View) {
            val position = holder.bindingAdapterPosition
            if (position != viewModel.selectedIndex.value!!) {
                notifyItemChanged(viewModel.selectedIndex.value!!)
                viewModel.selectedIndex.value = position
                notifyItemChanged(position)
            }
        }

    }

    inner class CreateListViewHolder(private val binding: ItemVocabSelectAndCreateListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.selectedCheckbox.isChecked = viewModel.selectedIndex.value!! == bindingAdapterPosition
            binding.root.setOnClickListener { onItemClick(this, it) }
        }

        /**
         * Same logic as in ListViewHolder; selecting position 0 means a new list is to be created.
         */
        private fun onItemClick(holder: CreateListViewHolder, view: View) {
            val position = holder.bindingAdapterPosition
            if (position != viewModel.selectedIndex.value!!) {
                notifyItemChanged(viewModel.selectedIndex.value!!)
                viewModel.selectedIndex.value = position
                notifyItemChanged(position)
            }
        }
    }
}
