/*
 * Builds the vocabulary cards for the language navigation screen from the view model: one card per
 * vocab collection course the user may open, then at most one summary card with unit and chapter
 * counts across the courses. Items are computed once, in init. After that, the view model's unit
 * event only triggers a full rebind through notifyDataSetChanged, so the set of cards and the
 * counts do not change. Clicks write a selection pair into the view model's vocab list selection,
 * which is how this adapter asks for navigation. The unit event observer is added on attach and
 * removed on detach, so these two calls must stay paired.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.android.R
import com.pelmebex.android.auth.login.LoginManager
import com.pelmebex.android.content.navigation.dialects.LanguageContentNavVM
import com.pelmebex.android.content.room.ImageUtil
import com.pelmebex.android.content.room.VocabCollectionCourse
import com.pelmebex.android.databinding.ItemCourseVocabBinding
import com.pelmebex.android.databinding.ItemVocabCollectionBinding
import com.pelmebex.android.ui.util.GridSpacingItemDecoration
import com.pelmebex.android.ui.util.UIUtil
import com.pelmebex.android.ui.util.isTablet

class MangoVocabAdapter(val viewModel: LanguageContentNavVM) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * The ordinals of these values are used as view types, so the order of the entries decides
         * the numbers returned by getItemViewType.
         */
        enum class ItemType {
            MANGO_COURSE_VOCAB, MANGO_EXTENDED_VOCAB
        }
    }

    /**
     * Each entry pairs a type with a payload whose runtime type depends on it: a Pair<Int, Int> of
     * unit count and chapter count for MANGO_COURSE_VOCAB, or a VocabCollectionCourse for
     * MANGO_EXTENDED_VOCAB; onBindViewHolder casts by the same rule.
     */
    private val items: MutableList<Pair<ItemType, Any>> = ArrayList()

    /**
     * This order puts the extended collection cards first and the course summary card last.
     */
    init {
        addExtendedVocabItems()
        addCourseVocabItem()
    }

    /**
     * Only the first getUnitLimitForUser units of each course are counted, clamped by minOf, so a
     * limit of 3 with 5 units takes units 0 to 2, and a limit of 9 with 5 units takes all 5. Every
     * chapter with cards adds one to the chapter count, and a unit adds one to the lesson count
     * only once, however many such chapters it has. Example: unit A has chapters with 2 and 0
     * cards and unit B has 0 and 0, which gives 1 lesson and 1 chapter.
     */
    private fun addCourseVocabItem() {
        var totalChapterCount = 0
        var totalLessonCount = 0
        viewModel
            .getCourses2()
            .forEach { course ->
                course.units
                    ?.subList(0, minOf(course.getUnitLimitForUser(), course.units!!.size))
                    ?.forEach{ unit ->
                        var unitHasVocab = false
                        unit.chapters.forEach{ chapter ->
                            if (chapter.vocabCardCount > 0) {
                                totalChapterCount++
                                unitHasVocab = true
                            }
                        }
                        if (unitHasVocab) {
                            totalLessonCount++
                        }
                    }
            }
        // No summary card is added when no permitted chapter has vocab; the lesson count goes
        // first in the payload pair.
        if (totalChapterCount > 0){
            items.add(Pair(ItemType.MANGO_COURSE_VOCAB, Pair(totalLessonCount, totalChapterCount)))
        }
    }

    /**
     * A course gets a card only if it has at least one list and the user is a super user, an
     * author, or has the vocab tab for that course id; a null course list adds nothing.
     */
    private fun addExtendedVocabItems() {
        viewModel
            .getVocabCollectionCourses()
            ?.forEach{ course ->
                if (!course.vocabCollectionLists.isNullOrEmpty()
                    && (LoginManager.isSuperUser || LoginManager.isAuthor || LoginManager.userHasVocabTab(course.courseId))) {
                    items.add(Pair(ItemType.MANGO_EXTENDED_VOCAB, course))
                }
            }
    }

    /**
     * Rebinds the existing items without rebuilding them.
     */
    private val changeObserver = Observer<Unit> {
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // observeForever is not tied to any lifecycle, so the removal on detach is what stops the
        // view model from keeping a reference to this adapter.
        viewModel.getUnitEvent().observeForever(changeObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        viewModel.getUnitEvent().removeObserver(changeObserver)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].first.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MangoCourseVocabViewHolder) {
            // The cast relies on addCourseVocabItem storing a Pair<Int, Int> for this item type.
            holder.bind(items[position].second as Pair<Int, Int>)
        } else if (holder is MangoExtendedVocabViewHolder) {
            holder.bind(items[position].second as VocabCollectionCourse)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemType.MANGO_COURSE_VOCAB.ordinal) {
            val binding = ItemCourseVocabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MangoCourseVocabViewHolder(binding)
        } else if (viewType == ItemType.MANGO_EXTENDED_VOCAB.ordinal) {
            val binding = ItemVocabCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MangoExtendedVocabViewHolder(binding)
        } else {
            // Reached only for a view type that getItemViewType does not produce.
            throw Exception("Unknown Vocab Type Encountered")
        }
    }

    inner class MangoExtendedVocabViewHolder(private val binding: ItemVocabCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The grid is set up once per holder: 3 columns on tablets, 2 elsewhere, with 16 dp
            // spacing.
            val spanCount = if (binding.root.context.isTablet()) 3 else 2
            binding.vocabListRecyclerView.layoutManager = GridLayoutManager(binding.root.context, spanCount)
            binding.vocabListRecyclerView.addItemDecoration(
                GridSpacingItemDecoration(spanCount, UIUtil.dpToPx(16f), false, 0)
            )
        }

        /**
         * A new nested adapter is made on each bind. Tablets show up to 3 lists (one row of 3) and
         * phones up to 4 (two rows of 2), while the count text uses the full list size; 7 lists on
         * a phone give 4 tiles and the text for 7.
         */
        fun bind(vocabCollectionCourse: VocabCollectionCourse) {
            binding.vocabListRecyclerView.adapter =
                MangoVocabCollectionListAdapter(
                    vocabCollectionCourse.vocabCollectionLists!!
                        .take(if (binding.root.context.isTablet()) 3 else 4)
                ) { index: Int -> onCollectionListItemClick(vocabCollectionCourse, index) }
            // Tapping the card selects the whole collection, while tapping a tile selects the list
            // at the index passed back by the nested adapter.
            binding.clickableLayout.setOnClickListener { onCollectionClick(vocabCollectionCourse, it) }
            binding.collectionNameText.text = vocabCollectionCourse.localizedTitle
            binding.listCountText.text = binding.root.resources.getQuantityString(
                R.plurals.vocab_list_count,
                vocabCollectionCourse.vocabCollectionLists!!.size,
                vocabCollectionCourse.vocabCollectionLists!!.size
            )
            binding.iconImage.setImageDrawable(
                ImageUtil.getDrawableFromDiskOrDefault(
                    binding.root.context,
                    vocabCollectionCourse.getIconPath(binding.root.context),
                    R.drawable.icon_overview
                )
            )
        }

        private fun onCollectionClick(
            vocabCollectionCourse: VocabCollectionCourse,
            view: View
        ) {
            viewModel.getVocabListSelection().value =
                Pair(VocabTabFragmentVM.ListType.MANGO_COLLECTION, vocabCollectionCourse)
        }

        private fun onCollectionListItemClick(
            vocabCollectionCourse: VocabCollectionCourse,
            index: Int
        ) {
            // The payload nests the course together with the tapped list index.
            viewModel.getVocabListSelection().value =
                Pair(
                    VocabTabFragmentVM.ListType.MANGO_COLLECTION_LIST,
                    Pair(vocabCollectionCourse, index)
                )
        }
    }

    inner class MangoCourseVocabViewHolder(private val binding: ItemCourseVocabBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder because the title and the card click do not depend on the bound
            // item.
            binding.listNameTV.text = binding.root.context.getString(R.string.course_vocab)
            binding.vocabCard.setOnClickListener { navigateToCourseVocab(it) }
        }

        /**
         * pair.first is the unit count and pair.second is the chapter count; (2, 5) gives the
         * header with the unit quantity for 2 and the chapter quantity for 5.
         */
        fun bind(pair: Pair<Int, Int>) {
            binding.listCountText.text = binding.root.resources.getQuantityString(R.plurals.vocab_chapter_count, pair.second, pair.second)
            binding.chapterCountText.text = binding.root.resources.run {
                getString(
                    R.string.content_lesson_chapter_dropdown_header,
                    getQuantityString(R.plurals.vocab_unit_count, pair.first, pair.first),
                    getQuantityString(R.plurals.vocab_chapter_count, pair.second, pair.second)
                )
            }
            // The icon is read from a fixed path in the app's files directory, and icon_overview
            // is used when it cannot be loaded.
            binding.iconImage.setImageDrawable(
                ImageUtil.getDrawableFromDiskOrDefault(
                    binding.root.context,
                    binding.root.context.filesDir.toString() + "/collection_icons/course_vocabulary.png",
                    R.drawable.icon_overview
                )
            )
            // This listener and the vocabCard listener set in init post the same selection,
            // MANGO_COURSE_VOCAB with a null payload.
            binding.clickableLayout.setOnClickListener { navigateToCourseVocabList(it) }
        }

        private fun navigateToCourseVocabList(view: View) {
            viewModel.getVocabListSelection().value =
                Pair(VocabTabFragmentVM.ListType.MANGO_COURSE_VOCAB, null)
        }

        private fun navigateToCourseVocab(view: View) {
            viewModel.getVocabListSelection().value =
                Pair(VocabTabFragmentVM.ListType.MANGO_COURSE_VOCAB, null)
        }
    }

}
