/*
 * Lists vocabulary units under a header, with main units first and then specialty units, each kept
 * only if some chapter has vocab cards. The list is fixed at construction, and while attached the
 * adapter redraws all rows on every unit event from the nav view model. Rows show the unit title,
 * a learned-versus-total word count when completion stats exist, a lock when vocab is locked, and
 * either a number or a tinted icon depending on the unit kind. Tapping a row posts the unit and
 * its specialty flag to the nav view model's unit lock live data.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.android.R
import com.pelmebex.android.content.navigation.dialects.LanguageContentNavVM
import com.pelmebex.android.content.room.Unit
import com.pelmebex.android.databinding.ItemVocabListHeaderBinding
import com.pelmebex.android.databinding.ItemVocabUnitBinding
import com.pelmebex.android.databinding.MyVocabHeaderTvsBinding

class VocabCourseAdapter(
        val navVm: LanguageContentNavVM,
        private val learnTabVm: LearnTabFragmentVM
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private enum class ItemViewType {
        HEADER, MAIN_UNIT, SPECIALTY_UNIT
    }

    /**
     * Only the header entry carries a null unit, and onBindViewHolder relies on this for its
     * non-null assertions.
     */
    private val items = arrayListOf<Pair<ItemViewType, Unit?>>()

    init {
        // first item is the header
        items.add(Pair(ItemViewType.HEADER, null))
        // then all units
        navVm.unitsByName.forEach {
            if(it.value.chapters.isEmpty()) {
                return@forEach
            }
            var addUnit = false
            // A unit is added if any chapter has a card: chapter counts 0 and 5 include it, while
            // 0 and 0 skip it.
            for (chapter in it.value.chapters) {
                if (chapter.vocabCardCount > 0) {
                    addUnit = true
                    break
                }
            }
            if (addUnit) {
                items.add(Pair(ItemViewType.MAIN_UNIT, it.value))
            }
        }
        // then specialty units
        navVm.specialtyUnits.forEach {
            if(it.value.chapters.isEmpty()) {
                return@forEach
            }
            var addUnit = false
            for (chapter in it.value.chapters) {
                if (chapter.vocabCardCount > 0) {
                    addUnit = true
                    break
                }
            }
            if (addUnit) {
                items.add(Pair(ItemViewType.SPECIALTY_UNIT, it.value))
            }
        }
    }

    /**
     * Any emission rebinds all rows from the existing items; the item list itself is not rebuilt.
     */
    private val dataObserver = Observer<kotlin.Unit> { notifyDataSetChanged() }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].first.ordinal
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        navVm.unitEvent.observeForever(dataObserver)
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MainUnitViewHolder) {
            val unit = items[position].second!!
            holder.bind(unit)
        } else if (holder is SpecialtyUnitViewHolder) {
            val unit = items[position].second!!
            holder.bind(unit)
        } else if (holder is HeaderViewHolder) {
            holder.bindTitle()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemViewType.MAIN_UNIT.ordinal) {
            val binding = ItemVocabUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MainUnitViewHolder(binding)
        } else if (viewType == ItemViewType.SPECIALTY_UNIT.ordinal) {
            val binding = ItemVocabUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SpecialtyUnitViewHolder(binding)
        } else {
            val binding = ItemVocabListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        navVm.unitEvent.removeObserver(dataObserver)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    class HeaderViewHolder(private val binding: ItemVocabListHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTitle() {
            // The title view is looked up inside the header's own root, so both bindings share one
            // view tree.
            val tvsBinding = MyVocabHeaderTvsBinding.bind(binding.root)
            tvsBinding.title.text = binding.root.context.getString(R.string.vocab_tab)
        }
    }

    inner class SpecialtyUnitViewHolder(binding: ItemVocabUnitBinding) : MainUnitViewHolder(binding) {
        override val isSpecialty: Boolean
            get() = true

        /**
         * Both holder kinds use the same layout, so each bindNumber sets the visibility of both
         * the number and the icon.
         */
        override fun bindNumber(unit: Unit) {
            //hide number
            binding.number.visibility = View.GONE

            //show icon
            binding.icon.setColorFilter(navVm.resolvedColor2)
            binding.icon.visibility = View.VISIBLE
        }
    }

    open inner class MainUnitViewHolder(val binding: ItemVocabUnitBinding) : RecyclerView.ViewHolder(binding.root) {
        open val isSpecialty: Boolean = false

        @SuppressLint("CheckResult")
        fun bind(unit: Unit) {
            if (isSpecialty) {
                // Specialty units use their course's localized title, or a blank title when there
                // is no course; main units use the source name.
                binding.title.text = unit.course?.localizedTitle ?: ""
            } else {
                binding.title.text = unit.sourceName
            }

            // Units without stats show no count text.
            binding.count.text = ""
            // Stats are looked up by unit id on every bind, and the count text is cleared above
            // because a recycled holder would otherwise keep the previous unit's count.
            val unitStats = navVm.courseCompletions.unitDataById()[unit.unitId]
            if (unitStats != null) {
                val learned = binding.root.context.resources.getQuantityString(R.plurals.vocab_word, unitStats.learnedCount(), unitStats.learnedCount())
                // The total is the sum of chapter card counts; for example, chapters with 12 and 8
                // cards give 20, which serves both as the plural quantity and in the text.
                var totalVocabs = 0
                unit.chapters.forEach {
                    totalVocabs += it.vocabCardCount
                }
                val total = binding.root.context.resources.getQuantityString(R.plurals.word, totalVocabs, totalVocabs)
                binding.count.text = binding.root.context.getString(R.string.vocab_words_learned, learned, total)
            }

            bindNumber(unit)

            binding.root.setOnClickListener {
                // isSpecialty is true only in SpecialtyUnitViewHolder, so the posted pair
                // distinguishes the two unit kinds.
                navVm.unitLockLiveData.o(Pair(unit, isSpecialty))
            }

            // Both branches set visibility, so a recycled holder never keeps the lock state of its
            // previous unit.
            if (unit.vocabIsLocked()) {
                binding.lock.visibility = View.VISIBLE
            } else {
                binding.lock.visibility = View.GONE
            }
            binding.badge.visibility = View.VISIBLE

        }

        open fun bindNumber(unit: Unit) {
            val numTv = binding.number
            numTv.visibility = View.VISIBLE
            numTv.text = unit.number.toString()
            numTv.setTextColor(navVm.resolvedColor2)
            // The content description reads the number through the level_prefix string rather than
            // as bare digits.
            numTv.contentDescription = numTv.context.getString(R.string.level_prefix, unit.number)
            binding.icon.visibility = View.GONE
        }
    }

    companion object {

    }
}
