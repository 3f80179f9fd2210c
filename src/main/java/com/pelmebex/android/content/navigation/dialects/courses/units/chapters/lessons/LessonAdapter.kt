/*
 * Lists a chapter's learning exercises as rows, each bound to a LessonVM, and routes a tap to a
 * locked-lesson prompt, a download, or the activity that runs the lesson. Construction injects
 * connectionUtil and lessonDownloadUtil, resolves the course, and may ask the host to scroll to
 * the saved position. recyclerView is captured only on attachment, and binding, click handling,
 * refreshBindings and both launch methods read it. Download progress comes from shared connectable
 * flowables in LessonDownloadUtil.lessonIdFlowableMap, keyed by lesson id string. Outcomes the
 * screen must handle go out through PathwayActivityVM values: downloadTask, errorMessage and
 * lessonClickState.
 */
package com.pelmebex.android.content.navigation.dialects.courses.units.chapters.lessons

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.auth.login.LoginManager
import com.pelmebex.android.commons.Task
import com.pelmebex.android.content.data.LearningExercise
import com.pelmebex.android.content.data.courses.Course
import com.pelmebex.android.content.data.courses.units.chapters.Chapter
import com.pelmebex.android.content.learning.conversations.SlidesActivity
import com.pelmebex.android.content.learning.rl.RLActivity
import com.pelmebex.android.content.navigation.dialects.courses.PathwayActivityVM
import com.pelmebex.android.databinding.ItemLessonNewBinding
import com.pelmebex.android.network.ConnectionUtil
import com.pelmebex.android.network.LessonDownloadProgress
import com.pelmebex.android.network.LessonDownloadUtil
import com.pelmebex.android.stats.StatsWrapper
import com.pelmebex.android.stats.model.CourseNavigation
import com.pelmebex.android.ui.util.AnimationUtil
import io.reactivex.flowables.ConnectableFlowable
import java.io.File
import javax.inject.Inject

class LessonAdapter(val pathwayActivityVM: PathwayActivityVM,
                    val chapter: Chapter,
                    val courseNavigation: CourseNavigation?,
                    scrollCallBack: (position: Int) -> Unit) : RecyclerView.Adapter<LessonAdapter.LessonViewHolder>() {

    /**
     * Taken from the first course of the chapter's first unit; the !! calls make construction
     * throw if either list or entry is null.
     */
    val course: Course
    @Inject lateinit var connectionUtil: ConnectionUtil
    @Inject lateinit var lessonDownloadUtil: LessonDownloadUtil
    /**
     * Set in onAttachedToRecyclerView; reading it before attachment throws.
     */
    lateinit var recyclerView: RecyclerView

    init {
        // Item ids are exercise numbers, so stable ids hold only while numbers are unique within
        // the chapter.
        setHasStableIds(true)
        // Runs in init so the injected fields are filled before any bind or click uses them.
        MangoApp.mangoAppComponent.inject(this)
        course = chapter.unit!!.get(0)!!.course!!.get(0)!!

        // Scrolls only when the saved navigation is in this chapter. Lesson numbers are 1-based,
        // and -1 maps to the last exercise: with 5 exercises, -1 gives newPos 5 and scroll
        // position 4, while lessonNumber 3 gives position 2.
        courseNavigation?.apply {
            if (this.chapterId == chapter.chapterId) {
                val newPos = if (this.lessonNumber == -1) chapter.learningExercises().size
                    else this.lessonNumber
                scrollCallBack(newPos - 1)
            }
        }

    }

    override fun getItemCount() = chapter.learningExercises().size

    override fun getItemId(position: Int) = chapter.learningExercises()[position].number.toLong()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        val learningExercise = chapter.learningExercises()[position]

        // State 2: a download for this lesson is pending
        if (learningExercise.getState(recyclerView.context) == 2) {
            // Reattaches progress tracking to a download already running, for example when the row
            // is bound again.
            subscribeToDownload(holder, learningExercise)
        }
        // A new view model on every bind; callbacks read lessonVM when they fire, so they reach
        // whichever model is bound at that moment.
        holder.binding.lessonVM = LessonVM(learningExercise)

        if (learningExercise.isCompleted) {
            holder.binding.tvBtn.setTextColor(Color.WHITE)
        } else {
            holder.binding.tvBtn.setTextColor(Color.BLACK)
            holder.binding.ivExerciseIcon.setColorFilter(Color.BLACK)
        }


        holder.binding.root.setOnClickListener {
            // Locked lessons never download: online, the host is told which prompt to show;
            // offline, only a toast appears.
            if (learningExercise.isLocked) {
                if (connectionUtil.hasConnection()) {
                    setLockedLessonClickState()
                } else {
                    Toast.makeText(recyclerView.context,
                            recyclerView.context.getText(R.string.you_must_be_connected),
                            Toast.LENGTH_SHORT).show()
                }
            } else {
                // The returned code picks the action. 0 starts showing progress on this row, 1
                // posts Task(2) to the host, and 3 opens the lesson, resuming it if it is already
                // in progress. Any other code does nothing.
                when(lessonDownloadUtil.downloadLearningExercise(learningExercise)) {
                    0 -> {
                        subscribeToDownload(holder, learningExercise)
                    }
                    1 -> pathwayActivityVM.downloadTask.value = Task(2)
                    3 -> {
                        if (learningExercise.inProgress()) {
                            resumeLesson()
                        } else {
                            startLessonFromBeginning(learningExercise)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = LessonViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_lesson_new, parent, false) as ItemLessonNewBinding)
        // Holders are never recycled, so a holder captured by download callbacks is not handed to
        // another lesson by recycling.
        holder.isRecyclable = false
        return holder
    }

    class LessonViewHolder(val binding: ItemLessonNewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Subscribes first and connects afterwards, because a ConnectableFlowable emits nothing until
     * connect, so the first progress values reach this row.
     */
    private fun subscribeToDownload(holder: LessonViewHolder, lesson: LearningExercise) {
        // 16 is the generated data-binding field id notified here
        holder.binding.lessonVM?.notifyPropertyChanged(16)

        /**
         * The cast yields null when no download is registered under this id, and then nothing
         * subscribes or connects. Progress is a fraction scaled to the bar and truncated, so 0.456
         * shows 45. An error resets the bar to 0.
         */
        val flowable = LessonDownloadUtil.lessonIdFlowableMap[lesson.idString] as ConnectableFlowable<LessonDownloadProgress<File>>?
        flowable?.subscribe({ progress ->
            holder.binding.progress.progress = (progress.progress * 100).toInt()
        }, { holder.binding.progress.progress = 0}, {
            // On completion the bar clears and the view model re-reads its properties, so the row
            // shows the downloaded state.
            holder.binding.progress.progress = 0

            holder.binding.lessonVM?.refreshProperties()
        })

        (LessonDownloadUtil.lessonIdFlowableMap[lesson.idString] as ConnectableFlowable<LessonDownloadProgress<File>>?)?.connect()
    }

    /**
     * Starts a download for every exercise with the flag set. notifyDataSetChanged then rebinds
     * the rows, so lessons now pending subscribe to their progress.
     */
    fun downloadAllLessons() {
        chapter.learningExercises().forEach {
            lessonDownloadUtil.downloadLearningExercise(it, true)
        }

        // One-shot: the first error posts a message and clears the listener, so later errors stay
        // silent until it is set again.
        lessonDownloadUtil.errorListener = {
            pathwayActivityVM.errorMessage.postValue(R.string.error_downloading_lesson)
            lessonDownloadUtil.errorListener = null
        }

        notifyDataSetChanged()
    }

    fun refreshBindings() {
        // Looks up the holder of each attached child row, whatever the scroll position; holders
        // that are not lesson rows are skipped.
        Array(recyclerView.childCount) {
            recyclerView.getChildViewHolder(recyclerView.getChildAt(it))
        }.forEach {
            (it as? LessonViewHolder)?.binding?.lessonVM?.refreshProperties()
        }
    }

    /**
     * The chapter id and exercise type reach both activities, but only the slides activity also
     * gets the exercise number.
     */
    fun startLessonFromBeginning(learningExercise: LearningExercise) {
        val learningExerciseType = learningExercise.learningExerciseType
        // Types 2 and 3 open in the RL activity, everything else in slides
        if (learningExerciseType != 2 && learningExerciseType != 3) {
            SlidesActivity.
                    startSlidesActivity(recyclerView.context, learningExercise.chapterId, learningExercise.number, learningExercise.learningExerciseType, AnimationUtil.DIRECTION_UP)
        } else {
            RLActivity.startRLActivity(recyclerView.context, learningExercise.learningExerciseType, learningExercise.chapterId, AnimationUtil.DIRECTION_UP)
        }
    }

    fun resumeLesson() {
        // Get most up-to-date data for that course so we have the right course nav / where we left off
        val courseNav = StatsWrapper.getCourseNav(course)
        // The type comes from the saved lessonNumber, not the tapped row, so resuming opens
        // wherever the course navigation points.
        val type = LearningExercise.getLearningExerciseTypeByNum(courseNav.lessonNumber)
        if (type != 2 && type != 3) {
            // The slides activity gets the whole course navigation, where the RL activity gets
            // only its type and chapter id.
            SlidesActivity.startSlidesActivity(recyclerView.context, courseNav, AnimationUtil.DIRECTION_UP)
        } else {
            RLActivity.startRLActivity(recyclerView.context, type, courseNav.chapterId, AnimationUtil.DIRECTION_UP)
        }
    }

    fun setLockedLessonClickState() {
        // Child accounts get state 1, limited subscriptions state 2, everyone else, a guest
        // included, state 0.
        pathwayActivityVM.lessonClickState.value =
            if (LoginManager.getLoggedInUser()?.parentId != null) {
                LessonClickState(1)
            } else if (LoginManager.getLoggedInUser()?.subscription?.limited == true) {
                LessonClickState(2)
            } else {
                LessonClickState(0)
            }
    }
}
