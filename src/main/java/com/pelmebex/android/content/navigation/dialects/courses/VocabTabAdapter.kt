/*
 * Builds the rows of the vocabulary list screen. The rows are a header, a Mango vocab row if any
 * course chapter has vocab cards, a My vocab row, an assigned vocab row if listData says so, and
 * one row per organizational unit. items holds each row's type and data. The view type is the enum
 * ordinal, and onCreateViewHolder maps that ordinal back to a holder class. The two observers run
 * only while the adapter is attached to a RecyclerView. A listData change rebuilds the rows, while
 * the refresh event only rebinds them. A click on a row writes a list type, plus the unit for
 * organization rows, to vocabListSelection.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.pelmebex.android.R
import com.pelmebex.android.content.data.vocab.ListData
import com.pelmebex.android.content.data.vocab.OrganizationalUnit
import com.pelmebex.android.content.navigation.dialects.LanguageContentNavVM
import com.pelmebex.android.databinding.ItemVocabListBinding
import com.pelmebex.android.databinding.ItemVocabListHeaderBinding
import com.pelmebex.android.databinding.MyVocabHeaderTvsBinding

class VocabTabAdapter(val languageContentNavVM: LanguageContentNavVM, val vocabTabFragmentVM: VocabTabFragmentVM) : RecyclerView.Adapter<ViewHolder>() {
    companion object {
        enum class ItemType { HEADER, MANGO_VOCAB, MY_VOCAB, ASSIGNED_VOCAB, ORGANIZATION }
    }

    /**
     * The second value of a pair is set only for ORGANIZATION rows, where it is the
     * OrganizationalUnit shown.
     */
    private val items = ArrayList<Pair<ItemType, Any?>>()           // Tracks what type of view is drawn in each row of the RecyclerView, as well as the data underlying the view (if applicable)

    /**
     * These observers are added with observeForever, so they stay active until
     * onDetachedFromRecyclerView removes them.
     */
    private val unitObserver = Observer<Unit> { onUnitChanged(it) }
    private val listDataObserver = Observer<ListData> { onListDataChanged(it) }

    /**
     * With no listData yet, the list starts with only the header, the optional Mango row and the
     * My vocab row.
     */
    init { rebuildItems(null) }

    /**
     * This rebinds every row but does not call rebuildItems, so the set of rows stays the same.
     */
    private fun onUnitChanged(unit: Unit) = notifyDataSetChanged()

    /**
     * Returns true at the first chapter with a positive vocabCardCount in any unit of any
     * conversations course. A course whose units are null counts as having no units.
     */
    private fun hasVocabCards(): Boolean {
        for (course in languageContentNavVM.conversationsCourses) for (unit in course.units ?: listOf())
            if (unit.chapters
                .any { it.vocabCardCount > 0 }
            ) return true
        return false
    }

    /**
     * The rows are added in a fixed order. For example, with vocab cards present, hasAssignedVocab
     * true and two organizational units, the rows are HEADER, MANGO_VOCAB, MY_VOCAB,
     * ASSIGNED_VOCAB, ORGANIZATION, ORGANIZATION, which makes six rows.
     */
    private fun rebuildItems(listData: ListData?) {
        items.clear()
        items.add(Pair(ItemType.HEADER, null))
        if (hasVocabCards()) items.add(Pair(ItemType.MANGO_VOCAB, null))
        items.add(Pair(ItemType.MY_VOCAB, null))
        if (listData != null) {
            if (listData.hasAssignedVocab) items.add(Pair(ItemType.ASSIGNED_VOCAB, null))
            listData.organizationalUnits.forEach { items.add(Pair(ItemType.ORGANIZATION, it)) }
        }
        notifyDataSetChanged()
    }

    private fun onListDataChanged(listData: ListData) = rebuildItems(listData)

    override fun getItemCount() = items.count()
    /**
     * Both this method and onCreateViewHolder use the ordinal, so they stay in step if the enum
     * order changes.
     */
    override fun getItemViewType(position: Int) = items[position].first.ordinal

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        languageContentNavVM.refreshVocabEvent.observeForever(unitObserver)
        // If listData already holds a value, observeForever delivers it at once, which rebuilds
        // the rows as soon as the adapter is attached.
        languageContentNavVM.listData.observeForever(listDataObserver)
    }

    /**
     * The header holder has nothing to bind per position. The cast relies on every ORGANIZATION
     * row carrying an OrganizationalUnit.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is VocabListViewHolder -> holder.bind()
            is OrganizationVocabViewHolder -> holder.bind(items[position].second as OrganizationalUnit)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == ItemType.MANGO_VOCAB.ordinal) return MangoVocabViewHolder(ItemVocabListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        if (viewType == ItemType.MY_VOCAB.ordinal) return MyVocabViewHolder(ItemVocabListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        if (viewType == ItemType.ASSIGNED_VOCAB.ordinal) return AssignedVocabViewHolder(ItemVocabListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        if (viewType == ItemType.ORGANIZATION.ordinal) return OrganizationVocabViewHolder(ItemVocabListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // Any view type not matched above, which in practice is HEADER, gets the header holder.
        return VocabListHeaderViewHolder(ItemVocabListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        languageContentNavVM.refreshVocabEvent.removeObserver(unitObserver)
        languageContentNavVM.listData.removeObserver(listDataObserver)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * The heading views are bound over the same root view and filled once here, since the header
     * does not change from row to row.
     */
    inner class VocabListHeaderViewHolder(private val binding: ItemVocabListHeaderBinding): ViewHolder(binding.root) {
        init {
            MyVocabHeaderTvsBinding.bind(binding.root).run {
                tvHeading.apply {
                    visibility = VISIBLE
                    text = binding.root.context.getString(R.string.vocab_list_my_vocab_header)
                }
            }
        }
    }

    /**
     * The fixed-title rows set their title once in init, and bind only attaches the click handler
     * and the state that can change.
     */
    inner abstract class VocabListViewHolder(val binding: ItemVocabListBinding): ViewHolder(binding.root) {
        abstract fun bind()
    }

    inner class MangoVocabViewHolder(binding: ItemVocabListBinding): VocabListViewHolder(binding) {
        init { binding.tvTitle.setText(binding.root.context.getString(R.string.vocab_list_mango_vocab)) }

        private fun onMangoClick(view: View) {
            languageContentNavVM.vocabListSelection.value = VocabTabFragmentVM.ListType.MANGO_VOCAB to null
        }

        override fun bind() {
            // The badge shows only when mangoVocabBadgeEnabled and mangoVocabBadgeAllowed are both
            // true.
            if (!languageContentNavVM.mangoVocabBadgeEnabled || !languageContentNavVM.mangoVocabBadgeAllowed)
                binding.badge.visibility = GONE
            else
                binding.badge.visibility = VISIBLE
            binding.root.setOnClickListener(::onMangoClick)
        }
    }

    inner class MyVocabViewHolder(binding: ItemVocabListBinding): VocabListViewHolder(binding) {
        init { binding.tvTitle.setText(binding.root.context.getString(R.string.vocab_list_my_vocab)) }

        private fun onMyVocabClick(view: View) {
            languageContentNavVM.vocabListSelection.value = VocabTabFragmentVM.ListType.MY_VOCAB to null
        }

        private fun setProgressVisible(isProgressVisible: Boolean) {
            binding.progressBar.visibility =
                if (isProgressVisible) VISIBLE
                else GONE
        }

        override fun bind() {
            binding.root.setOnClickListener(::onMyVocabClick)
            (binding.root.context as? FragmentActivity)?.let {
                vocabTabFragmentVM.myVocabLoading.observe(it) { isProgressVisible ->
                    setProgressVisible(isProgressVisible)
                }
            }
        }
    }

    inner class AssignedVocabViewHolder(binding: ItemVocabListBinding): VocabListViewHolder(binding) {
        init { binding.tvTitle.setText(binding.root.context.getString(R.string.vocab_list_assigned_vocab)) }

        private fun onAssignedClick(view: View) {
            languageContentNavVM.vocabListSelection.value = VocabTabFragmentVM.ListType.ASSIGNED_VOCAB to null
        }

        private fun setProgressVisible(isProgressVisible: Boolean) {
            binding.progressBar.visibility =
                if (isProgressVisible) VISIBLE
                else GONE
        }

        override fun bind() {
            binding.root.setOnClickListener(::onAssignedClick)
            (binding.root.context as? FragmentActivity)?.let {
                // This row's progress bar follows assignedVocabLoading, using the activity as the
                // lifecycle owner.
                vocabTabFragmentVM.assignedVocabLoading.observe(it) { isProgressVisible ->
                    setProgressVisible(isProgressVisible)
                }
            }
        }
    }

    inner class OrganizationVocabViewHolder(private val binding: ItemVocabListBinding): ViewHolder(binding.root) {
        private fun onOrganizationClick(organizationalUnit: OrganizationalUnit, view: View) {
            languageContentNavVM.vocabListSelection.value = VocabTabFragmentVM.ListType.ORGANIZATION to organizationalUnit
        }

        private fun setProgressVisible(isProgressVisible: Boolean) {
            binding.progressBar.visibility =
                if (isProgressVisible) VISIBLE
                else GONE
        }

        fun bind(organizationalUnit: OrganizationalUnit) {
            // The title comes from the unit, so it is set in bind rather than init, because
            // holders are reused for different units.
            binding.tvTitle.setText(organizationalUnit.displayName)
            binding.root.setOnClickListener{ onOrganizationClick(organizationalUnit, it) }
            (binding.root.context as? FragmentActivity)?.let {
                // Organization rows show progress from the same assignedVocabLoading flag as the
                // assigned vocab row.
                vocabTabFragmentVM.assignedVocabLoading.observe(it) { isProgressVisible ->
                    setProgressVisible(isProgressVisible)
                }
            }
        }
    }
}
