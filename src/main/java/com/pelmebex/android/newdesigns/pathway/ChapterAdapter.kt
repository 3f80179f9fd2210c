/*
 * Drives a chapter list in which tapping a row expands it to show a horizontal lesson list and a
 * download-all button, and collapses whichever row was open before. The open row index lives in
 * expandedPosition. It is seeded at construction from the chapter id in courseNavigation and then
 * updated by the row click listener. onBindViewHolder and onViewAttachedToWindow read that index
 * to attach a LessonAdapterNew and to snap height, alpha, arrow rotation and title color to the
 * matching state. Row heights are read from resources only in onAttachedToRecyclerView, so the
 * animations and state setters depend on that having run first.
 */
package com.pelmebex.android.newdesigns.pathway

import android.animation.Animator
import android.animation.AnimatorSet
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelmebex.android.R
import com.pelmebex.android.common.model.CourseNavigation
import com.pelmebex.android.databinding.ItemChapterBinding
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.courses.Chapter
import com.pelmebex.android.newdesigns.courses.Course
import com.pelmebex.android.newdesigns.courses.Unit
import com.pelmebex.android.newdesigns.utils.UIUtil
import javax.inject.Inject
import com.pelmebex.android.network.LessonDownloadUtil

/**
 * Shows a chapter list in which at most one row, expandedPosition, is expanded at a time; -1 means
 * no row is expanded. init derives unit and course from chapters[0]; with no chapters both are
 * null.
 */
class ChapterAdapter(val pathwayActivityVM: PathwayActivityVM, val chapters: List<Chapter>, val courseNavigation: CourseNavigation?, scrollCallback: (Int) -> kotlin.Unit): RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder>() {

    var expandedPosition: Int = -1
    /**
     * Both heights stay -1 until initHeights runs; expand, collapse and the two state setters use
     * them directly as pixel heights.
     */
    var collapsedHeight: Int = -1
    var expandedHeight: Int = -1

    val unit: Unit?
    val course: Course?

    @Inject
    lateinit var lessonDownloadUtil: LessonDownloadUtil

    /**
     * Assigned in onAttachedToRecyclerView; setLessonAdapter, onCoursesCleared and the row click
     * listener read it, so calling them before attach throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView : RecyclerView

    init {
        // Injection runs before anything else in init, so lessonDownloadUtil is set once
        // construction finishes.
        MangoApp.mangoAppComponent.inject(this)
        // Throws if the first chapter has no unit, and the course is taken from that unit. Every
        // chapter is assumed to belong to the same unit.
        unit = chapters.firstOrNull()?.let { it.unit!![0]!! }
        course = unit?.let { it.course!![0]!! }

        // Determine the expanded position
        var expandedPosition = -1
        // A linear search where the first matching chapter wins; for chapter ids [a, b, c] and a
        // navigation chapterId of b, the result is 1 and scrollCallback(1) runs. With a null
        // courseNavigation or no match, the property stays -1 and the callback is not called.
        for (i in 0 until chapters.size) {
            val chapter = chapters[i]
            if (courseNavigation != null && chapter.chapterId == courseNavigation.chapterId) {
                expandedPosition = i
                break
            }
        }
        if (expandedPosition != -1) {
            this.expandedPosition = expandedPosition
            scrollCallback(expandedPosition)
        }
    }

    /**
     * Builds a fresh LessonAdapterNew on every call; its callback lets the lesson adapter scroll
     * this row's inner list to a given index.
     */
    private fun setLessonAdapter(holder: ChapterViewHolder, position: Int) {
        holder.binding.btnDownloadAll.isEnabled = shouldEnableDownloadAllButton(chapters[position])
        holder.binding.rvLessons.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        holder.binding.rvLessons.adapter = LessonAdapterNew(pathwayActivityVM, chapters[position], courseNavigation, {index ->
            holder.binding.rvLessons.scrollToPosition(index)
        })
    }

    /**
     * Returns false as soon as any lesson is locked; otherwise it returns true if at least one
     * lesson is not downloaded. States [NOT_DOWNLOADED, LOCKED] give true and then false with a
     * break; an empty chapter gives false. Any other state leaves the flag unchanged.
     */
    private fun shouldEnableDownloadAllButton(chapter: Chapter): Boolean {
        var shouldEnableBtnDownloadAll = false
        val lessons = chapter.lessons()
        val states = IntArray(lessons.size)
        // Every lesson's state is read first, before any decision is made, so the check below sees
        // the whole chapter.
        for (lessonIndex in states.indices) {
            states[lessonIndex] = lessons[lessonIndex].getState(pathwayActivityVM.getApplication<MangoApp>())
        }

        // Determine whether lesson is locked or canDownloadAll
        for (state in states) {
            if (state == LearningActivity.STATE_LOCKED) {
                shouldEnableBtnDownloadAll = false
                break
            } else if (state == LearningActivity.STATE_NOT_DOWNLOADED) {
                shouldEnableBtnDownloadAll = true
            }
        }
        return shouldEnableBtnDownloadAll
    }

    /**
     * Animates the row from expandedHeight down to collapsedHeight, turns the title back to the
     * primary color, fades out the lessons and button in half the medium duration, and rotates the
     * arrow to 270 degrees. The row ignores clicks while this runs.
     */
    fun collapse(holder: ChapterViewHolder) {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            UIUtil.animateHeight(holder.binding.root, expandedHeight, collapsedHeight),
            UIUtil.animateTextColorChange(holder.binding.tvTitle, ContextCompat.getColor(pathwayActivityVM.getApplication<MangoApp>(), R.color.orange), ContextCompat.getColor(pathwayActivityVM.getApplication<MangoApp>(),R.color.textColorPrimary)),
            UIUtil.fadeOutAnimation(arrayOf(holder.binding.rvLessons, holder.binding.btnDownloadAll), UIUtil.DURATION_MEDIUM/2),
            UIUtil.rotate(holder.binding.btnExpand, holder.binding.btnExpand.rotation, 270f)
        )

        animatorSet.addListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }
            override fun onAnimationEnd(animation: Animator?) {
                // The lesson adapter is dropped only at the end, so the lessons stay visible while
                // they fade; once it is null, the download-all listener does nothing.
                holder.binding.rvLessons.adapter = null
                holder.binding.root.isClickable = true
            }
            override fun onAnimationCancel(animation: Animator?) {
            }
            override fun onAnimationStart(animation: Animator?) {
                holder.binding.root.isClickable = false
            }
        })

        animatorSet.start()
    }

    /**
     * Mirrors collapse, but keeps the lesson adapter, which the caller must already have set
     * through setLessonAdapter so the lessons have content to fade in.
     */
    fun expand(holder: ChapterViewHolder) {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            UIUtil.animateHeight(holder.binding.root, collapsedHeight, expandedHeight),
            UIUtil.animateTextColorChange(holder.binding.tvTitle, ContextCompat.getColor(pathwayActivityVM.getApplication<MangoApp>(), R.color.textColorPrimary), ContextCompat.getColor(pathwayActivityVM.getApplication<MangoApp>(),R.color.orange)),
            UIUtil.fadeInAnimation(arrayOf(holder.binding.rvLessons, holder.binding.btnDownloadAll), UIUtil.DURATION_MEDIUM/2),
            UIUtil.rotate(holder.binding.btnExpand, holder.binding.btnExpand.rotation, 90f)
        )

        animatorSet.addListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }
            override fun onAnimationEnd(animation: Animator?) {
                holder.binding.root.isClickable = true
            }
            override fun onAnimationCancel(animation: Animator?) {
            }
            override fun onAnimationStart(animation: Animator?) {
                holder.binding.root.isClickable = false
            }
        })

        animatorSet.start()
    }

    override fun getItemCount() = chapters.size

    /**
     * getDimensionPixelOffset truncates the dimension to whole pixels.
     */
    fun initHeights() {
        expandedHeight = recyclerView.resources.getDimensionPixelOffset(R.dimen.item_chapter_height_expanded)
        collapsedHeight = recyclerView.resources.getDimensionPixelOffset(R.dimen.item_chapter_height_collapsed)
    }

    // Lifecycle events
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        initHeights()
    }

    /**
     * Attaches a new ChapterItemVM on every bind. Height, alpha and color are not set here but in
     * onViewAttachedToWindow.
     */
    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        val chapter = chapters[position]

        // Init chapter view model
        holder.binding.chapterItemVM = ChapterItemVM(chapter)

        // Set lesson adapter if this position is the expanded one
        if (expandedPosition == position) {
            setLessonAdapter(holder, position)
        }
    }

    /**
     * Refreshes the button and lesson bindings only when the expanded row has a laid-out holder.
     * When that row is off screen, the method returns, and the row is refreshed by its next bind.
     */
    fun onCoursesCleared() {
        if (expandedPosition != -1) {
            val expandedViewHolder = recyclerView.findViewHolderForAdapterPosition(expandedPosition) as? ChapterViewHolder
            if (expandedViewHolder == null) {
                return
            }
            expandedViewHolder.binding.btnDownloadAll.isEnabled = shouldEnableDownloadAllButton(chapters[expandedPosition])
            if (expandedViewHolder.binding.rvLessons.adapter is LessonAdapterNew) {
                (expandedViewHolder.binding.rvLessons.adapter as LessonAdapterNew).refreshBindings()
            }
        }
    }

    // Binding events
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = DataBindingUtil.inflate<ItemChapterBinding>(LayoutInflater.from(parent.context), R.layout.item_chapter, parent, false)
        val holder = ChapterViewHolder(binding)

        // Click listener for parent layout
        binding.root.setOnClickListener {
            // Position is read at click time, not at creation, because the same holder is reused
            // for different positions.
            val position = holder.adapterPosition

            // Expand if position not previously selected
            if (position != expandedPosition) {
                // Collapse previously expanded view
                if (expandedPosition != -1) {
                    // The previously expanded row may be off screen with no holder, and then it is
                    // not animated. When it is reattached later, onViewAttachedToWindow sees it is
                    // no longer expanded and snaps it to the collapsed state.
                    val expandedViewHolder = recyclerView.findViewHolderForAdapterPosition(expandedPosition) as? ChapterViewHolder
                    if (expandedViewHolder != null) {
                        collapse(expandedViewHolder)
                    }
                }

                // The lesson adapter is set before expand so the list has content while it fades
                // in.
                setLessonAdapter(holder, position)
                expand(holder)
                expandedPosition = position
            } else {
                // A tap on the already expanded row collapses it and leaves no row expanded.
                collapse(holder)
                expandedPosition = -1
            }
        }

        binding.btnDownloadAll.setOnClickListener {
            // A null adapter means the row is collapsed. The button is disabled at once so a
            // second tap cannot start a second download-all.
            if (holder.binding.rvLessons.adapter != null) {
                binding.btnDownloadAll.isEnabled = false
                (holder.binding.rvLessons.adapter as LessonAdapterNew).downloadAllLessons()
            }
        }
        return holder
    }

    override fun onViewAttachedToWindow(holder: ChapterViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Recycled holders keep the visual state of their previous position, so every attach snaps
        // the row to its state without animation.
        if (holder.adapterPosition == expandedPosition) {
            setPositionToExpandedState(holder)
        } else {
            // Clearing the adapter here stops a recycled holder from showing another chapter's
            // lessons.
            holder.binding.rvLessons.adapter = null
            setPositionToCollapsedState(holder)
        }
    }

    /**
     * Sets the same end values the collapse animation reaches: hidden lessons and button, arrow at
     * 270 degrees, primary title color and collapsedHeight.
     */
    fun setPositionToCollapsedState(holder: ChapterViewHolder) {
        holder.binding.rvLessons.alpha = 0.0f
        holder.binding.btnDownloadAll.alpha = 0.0f
        holder.binding.btnExpand.rotation = 270.0f
        holder.binding.tvTitle.setTextColor(ContextCompat.getColor(pathwayActivityVM.getApplication<MangoApp>(), R.color.textColorPrimary))
        val layoutParams = holder.binding.root.layoutParams
        layoutParams.height = collapsedHeight
        holder.binding.root.layoutParams = layoutParams
    }

    /**
     * Sets the end values of the expand animation: visible lessons and button, arrow at 90
     * degrees, orange title and expandedHeight.
     */
    fun setPositionToExpandedState(holder: ChapterViewHolder) {
        holder.binding.rvLessons.alpha = 1.0f
        holder.binding.btnDownloadAll.alpha = 1.0f
        holder.binding.btnExpand.rotation = 90.0f
        holder.binding.tvTitle.setTextColor(ContextCompat.getColor(pathwayActivityVM.getApplication<MangoApp>(), R.color.orange))
        val layoutParams = holder.binding.root.layoutParams
        layoutParams.height = expandedHeight
        holder.binding.root.layoutParams = layoutParams
    }

    class ChapterViewHolder(val binding: ItemChapterBinding) : RecyclerView.ViewHolder(binding.root)
}
