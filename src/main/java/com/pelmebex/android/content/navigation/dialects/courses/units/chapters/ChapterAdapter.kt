/*
 * Shows a vertical list of chapters as an accordion, where the open row displays a horizontal
 * lesson list and a download-all button. The field expandedPosition decides which row is open. The
 * constructor may set it from the navigation target, row clicks change it, and both binding and
 * window attachment read it to choose between a LessonAdapter with full-size styling and an empty,
 * collapsed row. Row heights are read from dimension resources when the adapter is attached to its
 * RecyclerView, which must happen before any row animates. The owner calls onCoursesCleared to
 * re-check download state for the open row.
 */
package com.pelmebex.android.content.navigation.dialects.courses.units.chapters

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.content.data.courses.Course
import com.pelmebex.android.content.data.courses.units.Unit
import com.pelmebex.android.content.data.courses.units.chapters.Chapter
import com.pelmebex.android.content.navigation.dialects.courses.PathwayActivityVM
import com.pelmebex.android.content.navigation.dialects.courses.units.chapters.lessons.LessonAdapter
import com.pelmebex.android.databinding.ItemChapterBinding
import com.pelmebex.android.network.LessonDownloadUtil
import com.pelmebex.android.stats.model.CourseNavigation
import com.pelmebex.android.ui.util.AnimationUtil
import javax.inject.Inject

/**
 * Accordion list of chapters where at most one row is expanded at a time; only that row holds a
 * lesson adapter. An empty chapter list leaves unit and course null; otherwise the first chapter
 * must have a unit and that unit a course, or construction throws.
 */
class ChapterAdapter(val pathwayActivityVM: PathwayActivityVM,
                     val chapters: List<Chapter>,
                     val courseNavigation: CourseNavigation?,
                     scrollCallback: (Int) -> kotlin.Unit) : RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder>() {

    /**
     * Filled by the app component injection at the start of init; the code shown never reads it.
     */
    @Inject lateinit var lessonDownloadUtil: LessonDownloadUtil

    class ChapterViewHolder(val binding: ItemChapterBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Set in onAttachedToRecyclerView. The click handler, onCoursesCleared and setLessonAdapter
     * all use it, so calling them before attachment throws because it is still uninitialized.
     */
    lateinit var recyclerView: RecyclerView

    /**
     * Adapter position of the open row, or -1 when every row is collapsed.
     */
    var expandedPosition = -1
    /**
     * Both heights stay -1 until initHeights runs on attachment.
     */
    var collapsedHeight = -1
    var expandedHeight = -1

    val unit: Unit?
    val course: Course?

    init {
        MangoApp.mangoAppComponent.inject(this)
        unit = chapters.firstOrNull()?.let { it.unit!![0]!! }
        course = unit?.let { it.course!![0]!! }

        // Searches for the chapter named by courseNavigation. For example, with chapter ids [a, b,
        // c] and a target of b, the row at index 1 starts open and scrollCallback(1) is called.
        // With no match, or a null navigation, nothing opens and the callback is not called.
        var expandedIndex = -1
        courseNavigation?.let {
            for (i in 0 until chapters.size) {
                if (chapters[i].chapterId == it.chapterId) {
                    expandedIndex = i
                    break
                }
            }
        }
        if (expandedIndex != -1) {
            expandedPosition = expandedIndex
            // Runs during construction, so the caller gets the index before the list is attached
            // or laid out.
            scrollCallback(expandedPosition)
        }
    }

    /**
     * Updates the download all button and attaches a horizontal lesson list for the chapter at [position].
     */
    private fun setLessonAdapter(holder: ChapterViewHolder, position: Int) {
        // Computed once per attach. onCoursesCleared recomputes it after downloads are cleared.
        holder.binding.btnDownloadAll.isEnabled = shouldEnableDownloadAllButton(chapters[position])

        holder.binding.rvLessons.layoutManager = LinearLayoutManager(
                recyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false)
        // A new LessonAdapter is built on every call, so the lesson list is rebuilt each time a
        // row is bound or clicked open. The callback lets the lesson adapter scroll its own list
        // to a given index.
        holder.binding.rvLessons.adapter = LessonAdapter(
                pathwayActivityVM,
                chapters[position],
                courseNavigation,
                { index -> holder.binding.rvLessons.scrollToPosition(index) }
        )
    }

    /**
     * The download button is enabled only if some lesson is in state 1 and no lesson is in state 6.
     */
    private fun shouldEnableDownloadAllButton(chapter: Chapter): Boolean {
        // Collect the state of every lesson before checking them
        val lessonStates = chapter.learningExercises().map { it.getState(pathwayActivityVM.getApplication()) }
        // Worked cases: states [1, 3] give true, [1, 6] give false, and [3] or an empty chapter
        // give false, because a 6 returns at once while a 1 only sets the flag.
        var foundStateOne = false
        for (state in lessonStates) {
            when (state) {
                6 -> return false
                1 -> foundStateOne = true
            }
        }
        return foundStateOne
    }

    /**
     * Animates the row from expandedHeight down to collapsedHeight, fades out the lessons and
     * button, and turns the arrow to 270 degrees, matching setPositionToCollapsedState.
     */
    fun collapse(holder: ChapterViewHolder) {
        val animator = AnimatorSet().apply {
            playTogether(
                    AnimationUtil.animateHeight(holder.binding.root, expandedHeight, collapsedHeight),
                    AnimationUtil.animateTextColorChange(
                            holder.binding.tvTitle,
                            ContextCompat.getColor(pathwayActivityVM.getApplication(), R.color.newOrangePrimary),
                            ContextCompat.getColor(pathwayActivityVM.getApplication(), R.color.newTextColorPrimary)
                    ),
                    AnimationUtil.fadeOutAnimation(arrayOf(holder.binding.rvLessons, holder.binding.btnDownloadAll), AnimationUtil.DURATION_MEDIUM / 2),
                    AnimationUtil.rotate(holder.binding.btnExpand, holder.binding.btnExpand.rotation, 270f)
            )
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                // The lesson adapter is dropped only after the fade ends, so the lessons stay
                // visible while they fade. This keeps the rule that only the open row holds an
                // adapter.
                holder.binding.rvLessons.adapter = null
                holder.binding.root.isClickable = true
            }
            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {
                // Blocks clicks on the row while it animates, so a second tap cannot start an
                // opposite animation on the same row.
                holder.binding.root.isClickable = false
            }
        })

        animator.start()
    }

    /**
     * Mirror of collapse that ends in the same look as setPositionToExpandedState. The caller must
     * attach the lesson adapter first so the lessons fade in with content.
     */
    fun expand(holder: ChapterViewHolder) {
        val animator = AnimatorSet().apply {
            playTogether(
                    AnimationUtil.animateHeight(holder.binding.root,collapsedHeight, expandedHeight),
                    AnimationUtil.animateTextColorChange(
                            holder.binding.tvTitle,
                            ContextCompat.getColor(pathwayActivityVM.getApplication(), R.color.newTextColorPrimary),
                            ContextCompat.getColor(pathwayActivityVM.getApplication(), R.color.newOrangePrimary)
                    ),
                    AnimationUtil.fadeInAnimation(arrayOf(holder.binding.rvLessons, holder.binding.btnDownloadAll), AnimationUtil.DURATION_MEDIUM / 2),
                    AnimationUtil.rotate(holder.binding.btnExpand, holder.binding.btnExpand.rotation, 90f)
            )
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                holder.binding.root.isClickable = true
            }
            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {
                holder.binding.root.isClickable = false
            }
        })

        animator.start()
    }

    override fun getItemCount() = chapters.size

    /**
     * getDimensionPixelOffset truncates the dimension to whole pixels, and these values are used
     * for both animation and static layout.
     */
    fun initHeights() {
        expandedHeight = recyclerView.resources.getDimensionPixelOffset(R.dimen.item_chapter_height_expanded)
        collapsedHeight = recyclerView.resources.getDimensionPixelOffset(R.dimen.item_chapter_height_collapsed)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // Heights have to be ready before any bind, attach or click uses them, so they are loaded
        // here.
        initHeights()
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        val chapter = chapters[position]
        holder.binding.chapterItemVM = ChapterItemVM(chapter)

        // Only the open row gets a lesson adapter when bound; other rows are left without one, and
        // onViewAttachedToWindow clears any that remain.
        if (expandedPosition == position) {
            setLessonAdapter(holder, position)
        }
    }

    /**
     * Refresh lesson download statuses and whether the download all button should be enabled
     */
    fun onCoursesCleared() {
        if (expandedPosition != -1) {
            // This returns null when the open row is off screen. That row is skipped here, and its
            // button and lessons are recomputed when it is bound again.
            val expandedViewHolder = recyclerView.findViewHolderForAdapterPosition(expandedPosition)
            if (expandedViewHolder != null && expandedViewHolder is ChapterViewHolder) {
                expandedViewHolder.binding.btnDownloadAll.isEnabled = shouldEnableDownloadAllButton(chapters[expandedPosition])
                val adapter = expandedViewHolder.binding.rvLessons.adapter
                if (adapter is LessonAdapter) {
                    adapter.refreshBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        val holder = ChapterViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.item_chapter,
                        parent,
                        false
                )
        )

        // The position is read when the click happens, not when the holder is created, because a
        // recycled holder shows different chapters over time.
        val onClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                val adapterPosition = holder.adapterPosition
                if (adapterPosition != expandedPosition) {
                    if (expandedPosition != -1) {
                        // The previously open row is animated closed only if it is on screen. If
                        // it is off screen, the new value of expandedPosition makes it collapsed
                        // when it is next attached.
                        val expandedViewHolder = recyclerView.findViewHolderForAdapterPosition(expandedPosition)
                        if (expandedViewHolder != null && expandedViewHolder is ChapterViewHolder) {
                            collapse(expandedViewHolder)
                        }
                    }
                    setLessonAdapter(holder, adapterPosition)   // Switch positions to the one that was just clicked
                    expand(holder)
                    // Updated after the animations start. Either branch leaves at most one open
                    // row.
                    expandedPosition = adapterPosition
                } else {
                    collapse(holder)
                    expandedPosition = -1
                }
            }
        }

        holder.binding.root.setOnClickListener(onClickListener)

        // Only acts while the row holds a lesson adapter, meaning it is open or still closing. The
        // button is disabled before the download starts so repeated taps do not queue it twice.
        holder.binding.btnDownloadAll.setOnClickListener({
            if (holder.binding.rvLessons.adapter != null) {
                holder.binding.btnDownloadAll.isEnabled = false
                (holder.binding.rvLessons.adapter as LessonAdapter).downloadAllLessons()
            }
        })

        return holder
    }

    /**
     * Resets recycled views to a fixed state without animation, since a holder may have last been
     * shown open, closed or partway through an animation.
     */
    override fun onViewAttachedToWindow(holder: ChapterViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.adapterPosition
        if (position == expandedPosition) {
            setPositionToExpandedState(holder)
        } else {
            // Collapsed rows don't keep a lesson adapter
            holder.binding.rvLessons.adapter = null
            setPositionToCollapsedState(holder)
        }
    }

    /**
     * Sets the collapsed look directly. The layout params are assigned back so the root view picks
     * up the new height.
     */
    fun setPositionToCollapsedState(holder: ChapterViewHolder) {
        holder.binding.rvLessons.alpha = 0f
        holder.binding.btnDownloadAll.alpha = 0f
        holder.binding.btnExpand.rotation = 270f
        holder.binding.tvTitle.setTextColor(ContextCompat.getColor(pathwayActivityVM.getApplication(), R.color.newTextColorPrimary))
        val layoutParams = holder.binding.root.layoutParams
        layoutParams.height = collapsedHeight
        holder.binding.root.layoutParams = layoutParams
    }

    /**
     * Sets the final state that expand animates toward, used when an open row scrolls back into
     * view.
     */
    fun setPositionToExpandedState(holder: ChapterViewHolder) {
        holder.binding.rvLessons.alpha = 1f
        holder.binding.btnDownloadAll.alpha = 1f
        holder.binding.btnExpand.rotation = 90f
        holder.binding.tvTitle.setTextColor(ContextCompat.getColor(pathwayActivityVM.getApplication(), R.color.newOrangePrimary))
        val layoutParams = holder.binding.root.layoutParams
        layoutParams.height = expandedHeight
        holder.binding.root.layoutParams = layoutParams
    }
}
