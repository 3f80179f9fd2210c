/*
 * Shows vocab lists in a RecyclerView as one header row at position 0, followed by one row per
 * entry of MyVocabListsFragmentVM.lists, which is read through the class itself and not through
 * the instance passed in. getItemViewType picks the type from the position, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder binds only list rows, shifting the index by
 * one. A list row shows status, name, an inbox label, chips for shared groups or publish state,
 * and the card count. Tapping a row stores data built by the LanguageContentNavVM in the fragment
 * view model's selectedList.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.pelmebex.android.R
import com.pelmebex.android.content.data.vocab.UserVocabList
import com.pelmebex.android.content.data.vocab.groupsOf
import com.pelmebex.android.content.navigation.dialects.LanguageContentNavVM
import com.pelmebex.android.databinding.ItemSharedVocabListsHeaderBinding
import com.pelmebex.android.databinding.ItemUserVocabListBinding

class MyVocabListAdapter(
    private val languageContentNavVM: LanguageContentNavVM,
    private val myVocabListsFragmentVM: MyVocabListsFragmentVM
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ordinals serve as the view-type ints: HEADER is 0 and LIST is 1.
     */
    private enum class ItemType {
        HEADER,
        LIST
    }

    // One extra row for the header
    override fun getItemCount(): Int = (MyVocabListsFragmentVM.lists?.size ?: 0) + 1

    /**
     * Only position 0 is the header, so with three lists, positions 1 to 3 are LIST rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ItemType.HEADER.ordinal else ItemType.LIST.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserListViewHolder) {
            // Position 1 maps to lists[0]. When lists is null the count is 1 and only the header
            // exists, so this line is never reached.
            holder.bind(MyVocabListsFragmentVM.lists!![position - 1])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type other than LIST falls through to the header binding.
        if (viewType == ItemType.LIST.ordinal) {
            val binding = ItemUserVocabListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UserListViewHolder(binding)
        }
        else {
            val binding =
                ItemSharedVocabListsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            return HeaderViewHolder(binding)
        }
    }

    inner class UserListViewHolder(private val binding: ItemUserVocabListBinding)
        : RecyclerView.ViewHolder(binding.root) {

        private fun onListClicked(userVocabList: UserVocabList, view: View) {
            // Combines the tapped list with the fragment's organizationalUnit and assigns the
            // result to selectedList.
            myVocabListsFragmentVM.selectedList.value = languageContentNavVM.buildVocabActivityData(
                userVocabList,
                myVocabListsFragmentVM.organizationalUnit
            )
        }

        fun bind(userVocabList: UserVocabList) {

            // Holders are recycled, so the status block is explicitly shown or hidden on every
            // bind. Otherwise a previous row's status would stay visible.
            userVocabList.statusMessage?.let { statusMessage ->
                binding.statusContainer.isVisible = true
                binding.statusIndicator.setBackgroundTintList(statusMessage.getSeverityColorStateList(binding.root.context))
                binding.tvStatusMessage.text = statusMessage.message
                binding.tvStatusMessage.setTextColor(statusMessage.getSeverityColorStateList(binding.root.context))
            } ?: run {
                binding.statusContainer.isVisible = false
            }

            binding.tvListName.text = userVocabList.getDisplayName(binding.root.context)

            // Only the list whose id is exactly "inbox" gets the add-to-list label. All other
            // lists hide it.
            if (userVocabList.id == "inbox") {
                binding.tvInboxLabel.text = binding.root.context.getString(R.string.edit_my_vocab_add_to_list)
                binding.tvInboxLabel.isVisible = true
            }
            else binding.tvInboxLabel.isVisible = false

            // A recycled holder still holds chips from its previous list, so they are cleared
            // before new ones are added.
            binding.chipGroup.removeAllViews()

            val sharedWithGroups = userVocabList.groupsOf()
            // Shared groups take precedence over the publish state. Two groups, for example, give
            // three chips: the dot chip plus one chip per group name.
            if (sharedWithGroups.isNotEmpty()) {

                binding.chipGroup.isVisible = true
                LayoutInflater.from(binding.root.context)
                    .inflate(
                        R.layout.item_chip_with_dot,
                        binding.chipGroup,
                        false
                    ).also { binding.chipGroup.addView(it as Chip) }

                sharedWithGroups.forEach { group  ->
                    LayoutInflater.from(binding.root.context)
                        .inflate(
                            R.layout.item_simple_chip,
                            binding.chipGroup,
                            false
                        ).apply {
                            this as Chip
                            text = group.name
                        }
                        .also {
                            binding.chipGroup.addView(it)
                        }
                }
            }
            else if (userVocabList.capabilities.canEdit && myVocabListsFragmentVM.organizationalUnit != null) {
                // Reached only when the list is shared with no groups, is editable, and an
                // organizational unit is set. It adds a publish-state chip and a text chip.
                binding.chipGroup.isVisible = true
                LayoutInflater.from(binding.root.context)
                    .inflate(
                        R.layout.item_chip_publish_state,
                        binding.chipGroup,
                        false
                    ).also { binding.chipGroup.addView(it as Chip) }

                // Published lists show organization_published; all others show
                // organization_unpublished.
                val publishedOrDraft = if (userVocabList.published)
                    R.string.organization_published
                else R.string.organization_unpublished

                LayoutInflater.from(binding.root.context)
                    .inflate(
                        R.layout.item_simple_chip,
                        binding.chipGroup,
                        false
                    ).apply {
                        this as Chip
                        text = binding.chipGroup.context.getString(publishedOrDraft)
                    }
                    .also {
                        binding.chipGroup.addView(it)
                    }
            }
            else binding.chipGroup.isVisible = false

            // cardCount both selects the plural form and fills the number. A count of 1 uses the
            // singular form.
            binding.tvCardCount.text = binding.root.resources.getQuantityString(
                R.plurals.card_count,
                userVocabList.cardCount,
                userVocabList.cardCount
            )

            // The listener is replaced on every bind, so a tap always uses the list currently
            // bound to this holder.
            binding.root.setOnClickListener { view ->
                onListClicked(userVocabList, view)
            }
        }
    }

    /**
     * The header text is set once in init, and onBindViewHolder never updates it. A change in
     * listType or organizationalUnit after creation is not shown until a new header holder is
     * created.
     */
    inner class HeaderViewHolder(private val headerBinding: ItemSharedVocabListsHeaderBinding): RecyclerView.ViewHolder(headerBinding.root) {
        init {
            headerBinding.tvHeader.text = when (myVocabListsFragmentVM.listType) {
                VocabTabFragmentVM.ListType.ASSIGNED_VOCAB -> headerBinding.root.context.getString(R.string.vocabulary_tab_assigned)
                // Falls back to the my-lists string when no organizational unit is set.
                VocabTabFragmentVM.ListType.ORGANIZATION -> myVocabListsFragmentVM.organizationalUnit?.displayName
                    ?: headerBinding.root.context.getString(R.string.vocabulary_tab_my_lists)
                else -> headerBinding.root.context.getString(R.string.vocabulary_tab_my_lists)
            }
        }
    }
}
