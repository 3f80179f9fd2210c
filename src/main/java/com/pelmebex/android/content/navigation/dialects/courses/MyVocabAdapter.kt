/*
 * Shows a user's vocabulary cards in a RecyclerView as a flat list of typed rows: headers, a
 * sort-option or select-all row, and then either one row per card or a single empty-state row.
 * buildItems turns the view model's cards into that row list; getItemViewType exposes each row's
 * enum ordinal, and onCreateViewHolder and onBindViewHolder turn it back into a holder and fill
 * it. Picking a sort option in the spinner writes the view model's sortOption, whose observer
 * sorts the cards in place and rebuilds the rows. In edit mode, checkbox clicks record adapter
 * positions in the view model's selectedIds, and the adapter's selectedIds maps those positions
 * back to card ids.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.util.StdDateFormat
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.content.data.vocab.UserVocabCard
import com.pelmebex.android.databinding.ItemMyVocabBinding
import com.pelmebex.android.databinding.ItemMyVocabEmptyBinding
import com.pelmebex.android.databinding.ItemMyVocabOptionsBinding
import com.pelmebex.android.databinding.ItemMyVocabSelectAllBinding
import com.pelmebex.android.databinding.ItemVocabListHeaderNoMarginBinding
import com.pelmebex.android.databinding.ItemVocabListHeaderTabletBinding
import com.pelmebex.android.ui.util.isTablet
import java.util.Date
import kotlin.comparisons.compareBy
import kotlin.comparisons.compareByDescending
import kotlin.comparisons.nullsFirst
import kotlin.comparisons.nullsLast

/**
 * editMode is fixed for the adapter's lifetime and decides, among other things, whether the
 * control row is SELECT_ALL or OPTIONS and whether card rows show checkboxes.
 */
class MyVocabAdapter constructor(
    val myVocabActivityVM: MyVocabActivityVM,
    val editMode: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Each constant's ordinal is the RecyclerView view type, so getItemViewType and
         * onCreateViewHolder convert through the same ordering.
         */
        enum class ItemType {
            MY_VOCAB,
            MY_VOCAB_EMPTY,
            MAIN_HEADER,
            OPTIONS,
            SELECT_ALL,
            TABLET_MAIN_HEADER,
            TABLET_LIST_HEADER
        }
    }

    /**
     * Row model in display order; the card is non-null only for MY_VOCAB rows, which
     * onBindViewHolder and selectedIds rely on when they use !!.
     */
    private val items = ArrayList<Pair<ItemType, UserVocabCard?>>()
    /**
     * Holds the most recently created select-all holder, so a card checkbox click can refresh the
     * select-all checkbox.
     */
    private var selectAllHolder: MyVocabSelectAllViewHolder? = null
    /**
     * Set by buildItems when the card list is empty and read by the options row to hide and
     * disable its controls.
     */
    private var empty = false
    private var recyclerView: RecyclerView? = null

    /**
     * Kept in a field so the same instance can be removed in onDetachedFromRecyclerView.
     */
    private val observer = Observer<Int> {
        handleSort(it)
    }

    init {
        // Requires userVocabList to be non-null when the adapter is constructed, or the !! throws.
        buildItems(myVocabActivityVM.userVocabList!!.cards)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].first.ordinal

    /**
     * Registers a single observer for changes to the sort option.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // Because observeForever is not tied to a lifecycle, it stays registered until
        // onDetachedFromRecyclerView removes it; if sortOption already holds a value, LiveData
        // delivers it at once, so the list is sorted on attach.
        myVocabActivityVM.sortOption.observeForever(observer)
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Header row; outside edit mode it shows a count of card rows, so an empty list reads 0
     * because the MY_VOCAB_EMPTY row is not counted.
     */
    inner class MyVocabHeaderViewHolder(
        private val binding: ItemVocabListHeaderNoMarginBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            if (editMode) {
                binding.headerBinding.labelView.text = binding.root.context.getString(2131887055)
                binding.headerBinding.selectAllCheckBox.text = binding.root.context.getString(2131886912)
                binding.headerBinding.selectAllCheckBox.visibility = View.VISIBLE
            } else {
                binding.headerBinding.labelView.text = binding.root.context.getString(
                    2131886505,
                    items.count { it.first == ItemType.MY_VOCAB }
                )
            }
        }
    }

    /**
     * Everything is set up in init, since onBindViewHolder never binds this holder; in edit mode
     * the target-language column is shifted by a dimension resource and a divider is shown.
     */
    inner class MyVocabListHeaderTabletViewHolder(
        private val binding: ItemVocabListHeaderTabletBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            if (editMode) {
                val targetLayoutParams =
                    binding.targetLanguageView.layoutParams as? ConstraintLayout.LayoutParams

                targetLayoutParams?.let { layoutParams ->
                    layoutParams.marginStart = binding.root.context.resources.getDimensionPixelSize(2131165976)
                    binding.targetLanguageView.layoutParams = layoutParams
                }

                binding.tabletDivider.visibility = View.VISIBLE
            }

            binding.targetLanguageView.text = myVocabActivityVM.languagePair.targetLocalizedName
            binding.sourceLanguageView.text = myVocabActivityVM.languagePair.sourceLocalizedName
        }
    }

    /**
     * Sort and edit-entry row shown outside edit mode; the spinner index is written to sortOption
     * directly, so the positions in the array resource must match the cases in handleSort.
     */
    inner class MyVocabOptionsViewHolder(
        private val binding: ItemMyVocabOptionsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            val adapter = ArrayAdapter.createFromResource(
                binding.root.context,
                2130903041,
                2131558724
            )

            adapter.setDropDownViewResource(2131558724)
            binding.optionsSpinner.adapter = adapter
            binding.optionsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    myVocabActivityVM.sortOption.value = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // Both the label and the icon only request edit mode through the view model and do not
            // change this adapter.
            binding.labelView.setOnClickListener(::onEditClicked)
            binding.iconView.setOnClickListener(::onEditClicked)
        }

        private fun onEditClicked(view: View) {
            myVocabActivityVM.editModeRequests.value = true
        }

        fun bind() {
            // INVISIBLE rather than GONE keeps the row's height when the list is empty.
            binding.optionsGroup.visibility = if (empty) View.INVISIBLE else View.VISIBLE
            binding.labelView.isEnabled = !empty
            binding.iconView.isEnabled = !empty

            // Restores the spinner to the current option after a rebind, since each buildItems
            // ends in notifyDataSetChanged.
            myVocabActivityVM.sortOption.value?.let {
                binding.optionsSpinner.setSelection(it)
            }
        }
    }

    /**
     * Card row; layout changes happen once in init because editMode and the device type do not
     * change for a holder.
     */
    inner class MyVocabViewHolder(
        private val binding: ItemMyVocabBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.editMode = editMode

            // On a tablet in edit mode, moves the target text by a dimension resource and
            // reassigns the layout params so the new values are applied.
            if (binding.root.context.isTablet && editMode) {
                val targetLayoutParams =
                    binding.targetTextView.layoutParams as? ConstraintLayout.LayoutParams

                val editLayoutParams =
                    binding.editButton.layoutParams as? ConstraintLayout.LayoutParams

                targetLayoutParams?.let { layoutParams ->
                    layoutParams.setMargins(
                        binding.root.context.resources.getDimensionPixelSize(2131165976),
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin
                    )
                    layoutParams.t = R.id.item_my_vocab_barrier
                    binding.targetTextView.layoutParams = layoutParams
                }
                editLayoutParams?.let { layoutParams ->
                    layoutParams.v = ConstraintLayout.LayoutParams.UNSET
                    layoutParams.t = R.id.options_barrier
                    binding.editButton.layoutParams = layoutParams
                }
            }
        }

        /**
         * The checkbox has already toggled when the click arrives, so isChecked is its new state;
         * the adapter position, not the card id, is what gets stored.
         */
        private fun onItemCheckClicked(holder: MyVocabViewHolder, adapter: MyVocabAdapter, position: Int, view: View) {
            with(adapter) {
                if (holder.binding.checkBox.isChecked) {
                    myVocabActivityVM.selectedIds.add(position)
                } else {
                    myVocabActivityVM.selectedIds.remove(position)
                }
                // Refreshes the select-all checkbox so it turns on once every card row is selected
                // and off again when one is cleared.
                selectAllHolder?.bind()
            }
        }

        private fun onItemEditClicked(adapter: MyVocabAdapter, userVocabCard: UserVocabCard, view: View) {
            // The card is stored before the event value is set, so an observer of addEditEvents
            // that reads the editing card sees this one.
            adapter.myVocabActivityVM.setEditingCard(userVocabCard)
            adapter.myVocabActivityVM.addEditEvents.value = MyVocabActivityVM.AddEditEvent.EDIT_VOCAB
        }

        /**
         * Listeners are reset on every bind so they capture the current position and card of a
         * recycled holder.
         */
        fun bind(userVocabCard: UserVocabCard, position: Int) {
            if (editMode) {
                // Outside edit mode the checkbox state is left untouched.
                binding.checkBox.isChecked = myVocabActivityVM.selectedIds.contains(position)
            }

            binding.checkBox.setOnClickListener { v -> onItemCheckClicked(this, this@MyVocabAdapter, position, v) }
            binding.targetTextView.text = userVocabCard.targetText
            binding.understoodTextView.text = userVocabCard.understoodText
            binding.editButton.setOnClickListener { v -> onItemEditClicked(this@MyVocabAdapter, userVocabCard, v) }
        }
    }

    /**
     * Empty-state row; its only behavior is the add button, wired once in init.
     */
    inner class MyVocabEmptyViewHolder(
        private val binding: ItemMyVocabEmptyBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.addButton.setOnClickListener(::onAddClicked)
        }

        private fun onAddClicked(view: View) {
            myVocabActivityVM.addEditEvents.value = MyVocabActivityVM.AddEditEvent.ADD_VOCAB
        }
    }

    /**
     * Edit-mode row that selects or clears all card rows at once.
     */
    inner class MyVocabSelectAllViewHolder(
        private val binding: ItemMyVocabSelectAllBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.selectAllCheckBox.setOnClickListener { v ->
                onSelectAllClicked(this, this@MyVocabAdapter, v)
            }
        }

        private fun onSelectAllClicked(
            holder: MyVocabSelectAllViewHolder,
            adapter: MyVocabAdapter,
            view: View
        ) {
            with(adapter) {
                // Checked adds the position of every MY_VOCAB row; for example, on a phone in edit
                // mode with three cards the rows are MAIN_HEADER, SELECT_ALL and cards at 2, 3 and
                // 4, so 2, 3 and 4 are added. Unchecked clears every selection.
                if (holder.binding.selectAllCheckBox.isChecked) {
                    items.forEachIndexed{ index, item ->
                        if (item.first == ItemType.MY_VOCAB) myVocabActivityVM.selectedIds.add(index)
                    }
                } else {
                    myVocabActivityVM.selectedIds.clear()
                }

                // Rebinds all rows so each card checkbox reflects the new selection.
                adapter.notifyDataSetChanged()
            }
        }

        fun bind() {
            // Checked only when the number of selections equals the number of card rows, for
            // example three of three.
            binding.selectAllCheckBox.isChecked = myVocabActivityVM.selectedIds.size == items.count {
                it.first == ItemType.MY_VOCAB
            }
        }
    }

    /**
     * Maps each stored adapter position to its card id through items, so the positions must still
     * point at MY_VOCAB rows in the current list.
     */
    val selectedIds: List<String>
        get() = myVocabActivityVM.selectedIds.map { items[it].second!!.id }

    /**
     * Sorts the cards by the selected sort option and rebuilds the items.
     */
    private fun handleSort(position: Int) {
        // Cases 0 and 1 sort by whichever text is currently shown, ascending and descending; cases
        // 2 and 3 sort by parsed createdAt, newest first and oldest first. Because reversing
        // nullsLast puts nulls first, null keys come first in all four cases. Any other value
        // leaves the order unchanged, but the rows are still rebuilt.
        when (position) {
            0 -> {
                // sortWith reorders the view model's list in place, so other readers of
                // userVocabList see the new order too.
                myVocabActivityVM.userVocabList!!.cards.sortWith(
                    compareBy(
                        nullsFirst<String>()
                    ) {
                        if (myVocabActivityVM.isShowingTargetText()) it.targetText else it.understoodText
                    }
                )
            }
            1 -> {
                myVocabActivityVM.userVocabList!!.cards.sortWith(
                    compareByDescending(
                        nullsLast<String>()
                    ) {
                        if (myVocabActivityVM.isShowingTargetText()) it.targetText else it.understoodText
                    }
                )
            }
            2 -> {
                myVocabActivityVM.userVocabList!!.cards.sortWith(
                    compareByDescending(
                        nullsLast<Date>()
                    ) {
                        // A new StdDateFormat is created for each key it extracts and parses the
                        // createdAt string into a Date for comparison.
                        StdDateFormat().parse(it.createdAt)
                    }
                )
            }
            3 -> {
                myVocabActivityVM.userVocabList!!.cards.sortWith(
                    compareBy(
                        nullsFirst<Date>()
                    ) {
                        StdDateFormat().parse(it.createdAt)
                    }
                )
            }
        }

        // Rebuilding is required because items holds its own copy of the order, which the in-place
        // sort does not change.
        buildItems(myVocabActivityVM.userVocabList!!.cards)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inverts getItemViewType by taking the enum constant at that ordinal.
        val type = ItemType.values()[viewType]

        return when (type) {
            ItemType.MY_VOCAB -> {
                val binding =
                    DataBindingUtil.inflate<ItemMyVocabBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_my_vocab,
                        parent,
                        false
                    )
                MyVocabViewHolder(binding)
            }
            ItemType.MY_VOCAB_EMPTY -> {
                val binding =
                    DataBindingUtil.inflate<ItemMyVocabEmptyBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_my_vocab_empty,
                        parent,
                        false
                    )
                MyVocabEmptyViewHolder(binding)
            }
            ItemType.OPTIONS -> {
                val binding =
                    DataBindingUtil.inflate<ItemMyVocabOptionsBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_my_vocab_options,
                        parent,
                        false
                    )
                MyVocabOptionsViewHolder(binding)
            }
            ItemType.SELECT_ALL -> {
                val binding =
                    DataBindingUtil.inflate<
                        ItemMyVocabSelectAllBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_my_vocab_select_all,
                        parent,
                        false
                    )

                // Records the holder so card checkbox clicks can refresh it.
                MyVocabSelectAllViewHolder(binding).also {
                    selectAllHolder = it
                }
            }
            ItemType.MAIN_HEADER -> {
                val binding =
                    DataBindingUtil.inflate<ItemVocabListHeaderNoMarginBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_vocab_list_header_no_margin,
                        parent,
                        false
                    )
                MyVocabHeaderViewHolder(binding)
            }
            ItemType.TABLET_MAIN_HEADER -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        2131558650,
                        parent,
                        false
                    )
                // Plain holder with no binding; onBindViewHolder skips it, so it shows the
                // inflated layout unchanged.
                object : RecyclerView.ViewHolder(view) {}
            }
            ItemType.TABLET_LIST_HEADER -> {
                val binding =
                    DataBindingUtil.inflate<ItemVocabListHeaderTabletBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_vocab_list_header_tablet,
                        parent,
                        false
                    )
                MyVocabListHeaderTabletViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only card, header, options and select-all holders are bound here; the other holders set
        // up their views in init.
        when (holder) {
            is MyVocabViewHolder -> {
                val element = items[position].second!!
                holder.bind(element, position)
            }
            // MyVocabEmptyViewHolder is bound upon creation
            is MyVocabHeaderViewHolder -> {
                holder.bind()
            }
            is MyVocabOptionsViewHolder -> {
                holder.bind()
            }
            is MyVocabSelectAllViewHolder -> {
                holder.bind()
            }
        }
    }

    /**
     * Rebuilds the whole row list from scratch: the main header, an optional tablet main header,
     * the control row, an optional tablet list header, and then the cards or the empty row.
     */
    fun buildItems(cards: List<UserVocabCard>) {
        items.clear()
        items.add(ItemType.MAIN_HEADER to null)

        val mangoApp = MangoApp.Companion
        // The tablet headers depend on the view model's visibleCards rather than on the cards
        // argument, and the main tablet header appears only outside edit mode.
        if (mangoApp.appState.configuration.isTablet && !editMode && myVocabActivityVM.visibleCards.isNotEmpty()) {
            items.add(ItemType.TABLET_MAIN_HEADER to null)
        }

        items.add(if (editMode) ItemType.SELECT_ALL to null else ItemType.OPTIONS to null)

        if (mangoApp.appState.configuration.isTablet && myVocabActivityVM.visibleCards.isNotEmpty()) {
            items.add(ItemType.TABLET_LIST_HEADER to null)
        }

        // An empty list gives exactly one MY_VOCAB_EMPTY row and sets the flag that the options
        // row reads.
        if (cards.isEmpty()) {
            empty = true
            items.add(ItemType.MY_VOCAB_EMPTY to null)
        } else {
            empty = false

            for (card in cards) items.add(ItemType.MY_VOCAB to card)
        }

        // Refreshes every row, which also rebinds the header count and the options spinner.
        notifyDataSetChanged()
    }

    /**
     * Removes the sort option observer.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Removing the same observer instance balances the observeForever in
        // onAttachedToRecyclerView.
        myVocabActivityVM.sortOption.removeObserver(observer)
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
