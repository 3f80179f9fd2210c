/*
 * Builds a RecyclerView list for one language course: a dialect header, an optional placement
 * test, the main units with an optional course test, then the specialty units and a footer. The
 * init block flattens the units held by LanguageContentNavVM into the items list once. Each row is
 * tagged with an ItemViewType whose ordinal becomes the view type; onCreateViewHolder maps that
 * ordinal to a holder, and onBindViewHolder fills the holder from the row's Unit. Both test rows
 * share one AssessmentExercise, and each AssessmentViewHolder adds itself to assessmentViewHolders
 * so that assessmentObserver can attach download progress to all of them.
 */
package com.pelmebex.android.content.navigation.dialects.courses.units

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.android.R
import com.pelmebex.android.commons.Task
import com.pelmebex.android.content.learning.assessment.AssessmentActivity
import com.pelmebex.android.content.navigation.dialects.LanguageContentNavVM
import com.pelmebex.android.content.navigation.dialects.courses.LearnTabFragmentVM
import com.pelmebex.android.content.room.ConversationsCourse
import com.pelmebex.android.content.room.Dialect
import com.pelmebex.android.content.room.Unit
import com.pelmebex.android.databinding.ItemLtAssessmentBinding
import com.pelmebex.android.databinding.ItemLtDialectHeaderBinding
import com.pelmebex.android.databinding.ItemLtMainUnitHeaderBinding
import com.pelmebex.android.databinding.ItemUnitBinding
import com.pelmebex.android.network.ContentDownloadManager
import com.pelmebex.android.stats.model.AssessmentExercise

class CourseAdapter(val languageContentNavVM: LanguageContentNavVM,
                    val learnTabFragmentVM: LearnTabFragmentVM)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The ordinal of each type is used as the RecyclerView view type
    private enum class ItemViewType {
        /**
         * Reordering these constants changes the view-type integers. HEADER_MAIN_UNITS and
         * HEADER_SPECIALTY_UNITS have no branch of their own in onCreateViewHolder and reach its
         * else branch.
         */
        DIALECT_HEADER,
        HEADER_MAIN_UNITS,
        HEADER_SPECIALTY_UNITS,
        MAIN_UNIT,
        SPECIALTY_UNIT,
        DIVIDER,
        COURSE_TEST,
        PLACEMENT_TEST,
        FOOTER
    }

    /**
     * One entry per row, in display order. The Unit is set only for MAIN_UNIT and SPECIALTY_UNIT
     * rows and is null for the others, which onBindViewHolder relies on when it uses !!.
     */
    private val items: ArrayList<Pair<ItemViewType, Unit?>>
    /**
     * Filled by each AssessmentViewHolder's init block, so it holds every assessment holder
     * created so far.
     */
    private val assessmentViewHolders = mutableListOf<AssessmentViewHolder?>()
    /**
     * Rebinds every row from the existing items list; the list itself is only built in init.
     */
    private val unitObserver = Observer<kotlin.Unit> { notifyDataSetChanged() }

    /**
     * Shared by the placement-test and course-test rows. It is created at most once, by
     * initAssessmentExercise.
     */
    private var assessmentExercise: AssessmentExercise? = null
    /**
     * Starts progress tracking for the shared exercise on every assessment holder in
     * assessmentViewHolders.
     */
    private val assessmentObserver = Observer<kotlin.Unit> {
        assessmentViewHolders.forEach { viewHolder ->
            viewHolder?.observeDownload(assessmentExercise!!)
        }
    }

    /**
     * Example: with units A and B whose course offers both tests, plus specialty unit S, the list
     * becomes DIALECT_HEADER, PLACEMENT_TEST, HEADER_MAIN_UNITS, MAIN_UNIT A, MAIN_UNIT B,
     * COURSE_TEST, HEADER_SPECIALTY_UNITS, SPECIALTY_UNIT S, FOOTER.
     */
    init {
        items = ArrayList()
        items.add(Pair(ItemViewType.DIALECT_HEADER, null))

        // The course of the last main unit decides whether either test row is shown.
        if (languageContentNavVM.unitsByName.isNotEmpty()) {
            val units = languageContentNavVM.unitsByName.values
            val lastUnit = units.last()
            items.add(Pair(ItemViewType.HEADER_MAIN_UNITS, null))
            languageContentNavVM.unitsByName.iterator().forEach { unit ->
                items.add(Pair(ItemViewType.MAIN_UNIT, unit.value))
            }

            lastUnit.course!!.let { course ->
                if (course.courseAndUserHasPlacement()) {
                    // Index 1 puts the placement test right after the dialect header and ahead of
                    // the main-units header.
                    items.add(1, Pair(ItemViewType.PLACEMENT_TEST, null))
                    initAssessmentExercise(lastUnit, course)
                }
                if (course.courseAndUserHasAssessment()) {
                    items.add(Pair(ItemViewType.COURSE_TEST, null))
                    // When both tests apply, this second call leaves the exercise created above
                    // unchanged.
                    initAssessmentExercise(lastUnit, course)
                }
            }
        }

        if (languageContentNavVM.specialtyUnitsByName.isNotEmpty()) {
            // DIALECT_HEADER is always present, so the list is never empty here. A divider is
            // skipped only when the course test already ends the main section; in the example
            // above, no DIVIDER row appears.
            if (items.isNotEmpty() && items.last().first != ItemViewType.COURSE_TEST) {
                items.add(Pair(ItemViewType.DIVIDER, null))
            }
            items.add(Pair(ItemViewType.HEADER_SPECIALTY_UNITS, null))
            languageContentNavVM.specialtyUnitsByName.iterator().forEach { specialtyUnit ->
                items.add(Pair(ItemViewType.SPECIALTY_UNIT, specialtyUnit.value))
            }
        }

        // add FOOTER here for a footer to display at the end of the lessons list
        items.add(Pair(ItemViewType.FOOTER, null))
    }

    /**
     * Example with the list above: unit A at position 3 is followed by unit B, so it returns true,
     * while B at position 4 is followed by COURSE_TEST and gets false. The last row has no next
     * item and also gets false.
     */
    private fun shouldDisplayDivider(position: Int): Boolean {
        val nextItem = items.getOrNull(position + 1)
        return nextItem != null &&
                nextItem.first != ItemViewType.DIVIDER &&
                nextItem.first != ItemViewType.FOOTER &&
                nextItem.first != ItemViewType.COURSE_TEST
    }

    /**
     * The exercise is built from the unit's last chapter, and its onDownloadStateChanged does
     * nothing. Holders show download progress through observeDownload instead.
     */
    private fun initAssessmentExercise(unit: Unit, course: ConversationsCourse) {
        if (assessmentExercise == null) {
            assessmentExercise = object: AssessmentExercise(unit.chapters.last(), unit, course) {
                override fun onDownloadStateChanged() {}
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].first.ordinal
    }

    /**
     * The same observer instances are passed again in onDetachedFromRecyclerView, so these fields
     * must not be recreated in between.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        languageContentNavVM.unitEvent.j(unitObserver)
        learnTabFragmentVM.assessmentDownloadEvent.j(assessmentObserver)
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Divider and footer holders match no branch and need no binding.
        when (holder) {
            is DialectHeaderViewHolder -> holder.bindTo(languageContentNavVM.targetDialect, languageContentNavVM.sourceDialect)
            is MainUnitViewHolder -> holder.bindTo(items[position].second!!, shouldDisplayDivider(position))
            is SpecialtyUnitViewHolder -> holder.bindTo(items[position].second!!, shouldDisplayDivider(position))
            is UnitHeaderViewHolder -> holder.bindTo(items[position].first == ItemViewType.HEADER_SPECIALTY_UNITS)
            is AssessmentViewHolder -> holder.bind()
        }
    }

    /**
     * The else branch builds the shared header holder for both header types. onBindViewHolder
     * tells the two apart by the row's ItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType) {
        ItemViewType.DIALECT_HEADER.ordinal -> DialectHeaderViewHolder(
                ItemLtDialectHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
        ItemViewType.MAIN_UNIT.ordinal -> MainUnitViewHolder(
                ItemUnitBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
        ItemViewType.SPECIALTY_UNIT.ordinal -> SpecialtyUnitViewHolder(
                ItemUnitBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
        ItemViewType.DIVIDER.ordinal -> object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.item_lt_unit_divider, parent, false)) {}
        ItemViewType.COURSE_TEST.ordinal -> AssessmentViewHolder(
                ItemLtAssessmentBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false), false)
        ItemViewType.PLACEMENT_TEST.ordinal -> AssessmentViewHolder(
                ItemLtAssessmentBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false), true)
        ItemViewType.FOOTER.ordinal -> object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.item_footer, parent, false)) {}
        else -> UnitHeaderViewHolder(
                ItemLtMainUnitHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Mirrors onAttachedToRecyclerView with the same two observers, before the superclass call.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        languageContentNavVM.unitEvent.n(unitObserver)
        learnTabFragmentVM.assessmentDownloadEvent.n(assessmentObserver)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    class DialectHeaderViewHolder(val binding: ItemLtDialectHeaderBinding):
            RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        fun bindTo(targetDialect: Dialect, sourceDialect: Dialect) {
            // The subscription result is not kept (hence CheckResult). A failed photo fetch is
            // only logged and leaves the image as it was.
            targetDialect.fetchPhotoBitmap().subscribe({binding.ivDialectPhoto.setImageBitmap(it)},
                    {Log.e("CourseAdapter", it.message, it)})

            binding.ivDialectIcon.setImageDrawable(
                    targetDialect.iconDrawable(binding.root.context))

            binding.tvDialectName.text = Dialect.getDisplayLocalizedNameForDialectPair(
                    targetDialect, sourceDialect)
        }
    }

    /**
     * Inner, so it can read languageContentNavVM. SpecialtyUnitViewHolder reuses bindTo and
     * changes only isSpecialty and showNumber.
     */
    open inner class MainUnitViewHolder(val binding: ItemUnitBinding):
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Read in bindTo, after construction, so the subclass override is the value seen for
         * specialty rows.
         */
        open val isSpecialty = false

        @SuppressLint("CheckResult")
        fun bindTo(unit: Unit, displayDivider: Boolean) {
            if (isSpecialty) {
                // Specialty rows show the course's localized title, or an empty string when the
                // unit has no course.
                binding.tvUnitTitle.text = unit.course?.localizedTitle ?: ""
            } else {
                binding.tvUnitTitle.text = unit.sourceName
            }

            // Units without completion data show no stats text.
            binding.tvCompletionStats.text = ""
            languageContentNavVM.courseCompletions.unitDataById[unit.unitId]?.let { unitData ->
                val resources = binding.root.context.resources
                // The count is passed twice: once to pick the plural form and once to fill the
                // number into the text.
                val chapters = resources.getQuantityString(2131755017, unitData.chapterCount, unitData.chapterCount)
                val lessons = resources.getQuantityString(2131755018, unitData.lessonCount, unitData.lessonCount)
                binding.tvCompletionStats.text = binding.root.context.getString(2131886670, chapters, lessons)
            }

            showNumber(unit)

            // The completion view receives the completion data together with the unit's course id
            // and number.
            binding.completionView.setViewState(languageContentNavVM.courseCompletions,
                    unit.course!!.courseId, unit.number)

            // The listener captures this bind's unit and isSpecialty, so a recycled holder sends
            // its current unit.
            binding.root.setOnClickListener {
                languageContentNavVM.unitSelectedEvent.o(Pair(unit, isSpecialty))
            }

            // INVISIBLE rather than GONE keeps the divider's space, so rows keep the same height.
            binding.divider.visibility = if (displayDivider) View.VISIBLE else View.INVISIBLE
        }

        /**
         * Main units show their number, tinted with resolvedColor2 and with a spoken description,
         * and hide the specialty icon.
         */
        open fun showNumber(unit: Unit) {
            binding.tvUnitNumber.run {
                visibility = View.VISIBLE
                text = unit.number.toString()
                setTextColor(languageContentNavVM.resolvedColor2)
                contentDescription = context.getString(R.string.unit_card_content_desc, unit.number)
            }
            binding.ivSpecialtyIcon.visibility = View.GONE
        }
    }

    /**
     * Differs from a main-unit row only by showing a tinted specialty icon in place of the number.
     */
    inner class SpecialtyUnitViewHolder(binding: ItemUnitBinding): MainUnitViewHolder(binding) {
        override val isSpecialty = true

        override fun showNumber(unit: Unit) {
            binding.tvUnitNumber.visibility = View.GONE
            binding.ivSpecialtyIcon.apply {
                setColorFilter(languageContentNavVM.resolvedColor2)
                visibility = View.VISIBLE
            }
        }
    }

    inner class AssessmentViewHolder(val binding: ItemLtAssessmentBinding, private val placement: Boolean):
            RecyclerView.ViewHolder(binding.root) {
        /**
         * Assessment rows exist only when init created the exercise, so the click listener is set
         * for every such row. A download that is already running gets its progress shown at once.
         */
        init {
            assessmentViewHolders.add(this)
            assessmentExercise?.let { exercise ->
                binding.root.setOnClickListener { onClick(exercise) }
                if (ContentDownloadManager.isDownloading(exercise.id())) {
                    observeDownload(exercise)
                }
            }
        }

        /**
         * A locked exercise is never downloaded. If the account can be upgraded, a locked-content
         * event is posted; otherwise only a short toast appears.
         */
        private fun onClick(assessmentExercise: AssessmentExercise) {
            if (assessmentExercise.isLocked()) {
                if (learnTabFragmentVM.accountStatus.canUpgrade()) {
                    languageContentNavVM.postLockedContentEvent(assessmentExercise)
                } else {
                    val toast = Toast.makeText(binding.root.context,
                            binding.root.context.getText(R.string.locked_content_message),
                            Toast.LENGTH_SHORT)
                    toast.show()
                }
                return
            }

            // Other result codes need no action here
            when (learnTabFragmentVM.dialect.let { dialect ->
                ContentDownloadManager.startDownload(dialect, assessmentExercise, false)
            }) {
                0 -> learnTabFragmentVM.assessmentDownloadEvent.o(kotlin.Unit)
                1 -> languageContentNavVM.taskNavigation.o(Task(2))
                // The download call returned 3, so the test starts from the exercise's local
                // directory. The activity type follows the placement flag.
                3 -> {
                    val path = assessmentExercise.localDirectory().path
                    val type = if (placement) AssessmentActivity.Companion.AssessmentType.PLACEMENT_TEST
                    else AssessmentActivity.Companion.AssessmentType.COURSE_TEST
                    AssessmentActivity.start(binding.root.context, path, type, assessmentExercise.displayName())
                }
            }
        }

        /**
         * Resets the bar to 0 as well as hiding it, so a later download starts from an empty bar.
         */
        private fun hideProgress() {
            binding.pbDownload.apply {
                progress = 0
                visibility = View.GONE
            }
        }

        /**
         * Shows the progress bar while the exercise is not yet downloaded.
         */
        fun bind() {
            binding.tvTitle.text = binding.root.context.getString(if (placement) R.string.placement_test else R.string.course_test)

            ImageViewCompat.setImageTintList(binding.ivIcon, ColorStateList.valueOf(languageContentNavVM.resolvedColor2))

            assessmentExercise?.let {
                if (!it.isDownloaded(binding.root.context)) {
                    binding.pbDownload.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Does nothing when downloadProgress returns null.
         */
        @SuppressLint("CheckResult")
        fun observeDownload(assessmentExercise: AssessmentExercise) {
            ContentDownloadManager.downloadProgress(assessmentExercise.id())?.apply {
                binding.pbDownload.visibility = View.VISIBLE
                // A progress value of 0.42 becomes 42 on the bar. The error and completion
                // handlers both hide the bar, so failure and success end the same way.
                subscribe({ binding.pbDownload.progress = (it * 100).toInt() },
                        { hideProgress() },
                        { hideProgress() })
                Z()
            }
        }
    }

    /**
     * One layout serves both section headers; the flag picks the title and description strings.
     */
    class UnitHeaderViewHolder(private val binding: ItemLtMainUnitHeaderBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindTo(isSpecialty: Boolean) = binding.run {
            tvHeaderTitle.text = if (isSpecialty) root.context.getString(R.string.specialty_units)
            else root.context.getString(R.string.main_units)
            tvHeaderDescription.text = if (isSpecialty) root.context.getString(R.string.specialty_units_description)
            else root.context.getString(R.string.main_units_description)
        }
    }

    companion object
}
