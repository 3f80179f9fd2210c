/*
 * Shows a chapter's learning exercises as a RecyclerView list, binding each row to a LessonVM and
 * reacting to row taps. A tap on a locked lesson posts a LessonClickState to the
 * PathwayActivityVM, or shows a toast when offline. A tap on an unlocked lesson asks
 * LessonDownloadUtil to download it, and the result code picks what happens next: track the
 * download's progress, post a Task, or open the lesson screen. The RecyclerView captured in
 * onAttachedToRecyclerView supplies the context for binding and for launching lessons, so the
 * adapter must be attached before those run.
 */
package com.pelmebex.android.content.navigation.dialects.courses.units.chapters.lessons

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
import com.pelmebex.android.network.LessonDownloadUtil
import com.pelmebex.android.stats.StatsWrapper
import com.pelmebex.android.stats.model.CourseNavigation
import javax.inject.Inject

class LessonAdapterNew(
  val pathwayActivityVM: PathwayActivityVM,
  val chapter: Chapter,
  val courseNavigation: CourseNavigation?,
  scrollCallBack: (Int) -> Unit

) : RecyclerView.Adapter<LessonAdapterNew.LessonViewHolder>() {

  lateinit var recyclerView: RecyclerView

  val course: Course

  init {
    // Stable ids come from getItemId, which uses each exercise's number, so numbers must differ
    // within a chapter for RecyclerView to tell rows apart.
    setHasStableIds(true)
    // Injection fills connectionUtil and lessonDownloadUtil, which the click handler and
    // downloadAllLessons read.
    MangoApp.mangoAppComponent.inject(this)
    // Takes the first course of the first unit; any null along this chain throws.
    course = chapter.unit!![0]!!.course!![0]!!

    if (courseNavigation != null && courseNavigation.chapterId == (chapter.chapterId)) {
      // A lessonNumber of -1 scrolls to the last row, so 5 exercises give position 4; otherwise
      // lessonNumber 3 gives position 2.
      val chapterSize = if (courseNavigation.lessonNumber == -1)
        chapter.learningExercises().size else courseNavigation.lessonNumber

      scrollCallBack(chapterSize - 1)
    }
  }

  @Inject
  lateinit var connectionUtil: ConnectionUtil

  @Inject
  lateinit var lessonDownloadUtil: LessonDownloadUtil

  fun downloadAllLessons() {
    for (learningExercise in chapter.learningExercises()) {
      lessonDownloadUtil.downloadLearningExercise(learningExercise, true)
    }

    // The listener clears itself on its first call, so a batch of failures posts the error message
    // only once until it is set again.
    lessonDownloadUtil.setErrorListener {
      pathwayActivityVM.errorMessage.postValue(R.string.error_downloading_lesson)
      lessonDownloadUtil.setErrorListener(null)
    }

    // Rebinds every row so each one can show its new download state.
    notifyDataSetChanged()
  }


  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    // Kept for its context and for refreshBindings; reading it before attachment throws, because
    // it is lateinit.
    this.recyclerView = recyclerView
  }

  class LessonViewHolder(val binding: ItemLessonNewBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
    val lesson = chapter.learningExercises()[position]
    /**
     * Rows bound while their lesson is in state 2 subscribe again, so a download already in flight
     * keeps showing progress.
     */
    if (lesson.getState(recyclerView.context) == 2) {
      subscribeToDownload(holder, lesson)
    }
    holder.binding.lessonVM = LessonVM(lesson)

    holder.binding.root.setOnClickListener {
      if (lesson.isLocked) {
        if (connectionUtil.hasConnection()) {
          // A locked lesson sends state 0 for a user without a parent id, or without a user, and
          // state 1 otherwise.
          if (LoginManager.loggedInUser?.parentId == null)
            pathwayActivityVM.lessonClickState.value = LessonClickState(0)
          else
            pathwayActivityVM.lessonClickState.value = LessonClickState(1)
        } else {
          Toast.makeText(recyclerView.context, recyclerView.context.getText(R.string.you_must_be_connected), Toast.LENGTH_SHORT).show()
        }
      } else {
        // Result code 0 tracks progress on this row, 1 posts Task(2) to the view model and 3 opens
        // the lesson; any other code does nothing.
        when (lessonDownloadUtil.downloadLearningExercise(lesson)) {
          0 -> {
            subscribeToDownload(holder, lesson)
          }
          1 -> {
            pathwayActivityVM.downloadTask.value = Task(2)
          }
          3 -> {
            // An in-progress lesson resumes from the course's saved navigation, not from the
            // tapped lesson.
            if (lesson.inProgress())
              resumeLesson()
            else
              startLessonFromBeginning(lesson)
          }
        }
      }
    }
  }

  private fun subscribeToDownload(holder: LessonViewHolder, lesson: com.pelmebex.android.content.data.LearningExercise) {
    // A progress fraction is scaled to the bar, so 0.42 shows as 42; both an error and completion
    // reset the bar to 0, and completion also notifies the row's view model.
    LessonDownloadUtil.lessonIdFlowableMap.get(lesson.idString)?.subscribe({ progress ->
      holder.binding.progress.progress = (progress.progress * 100).toInt()
    }, {
      holder.binding.progress.progress = 0
    }, {
      holder.binding.progress.progress = 0
      holder.binding.lessonVM?.apply {
        notifyPropertyChanged(20)
        notifyPropertyChanged(30)
      }
    })
    // Connecting only after subscribing lets this subscriber receive emissions from the start of
    // the shared stream.
    LessonDownloadUtil.lessonIdFlowableMap.get(lesson.idString)?.connect()
  }


  fun resumeLesson() {
    val stats = StatsWrapper.getCourseNav(course)
    // The lesson type is looked up from the saved lesson number; types 2 and 3 open RLActivity and
    // all others open SlidesActivity.
    val type = LearningExercise.getLearningExerciseTypeByNum(stats.lessonNumber)

    when (type) {
      2, 3 -> RLActivity.startRLActivity(recyclerView.context, type, stats.chapterId)
      else -> SlidesActivity.startSlidesActivity(recyclerView.context, stats)
    }
  }

  fun startLessonFromBeginning(learningExercise: com.pelmebex.android.content.data.LearningExercise) {
    when (learningExercise.learningExerciseType) {
      2, 3 -> RLActivity.startRLActivity(recyclerView.context, learningExercise.learningExerciseType, learningExercise.chapterId)
      else -> SlidesActivity.startSlidesActivity(recyclerView.context, learningExercise.chapterId, learningExercise.number, learningExercise.learningExerciseType)
    }
  }

  override fun getItemId(position: Int): Long {
    return chapter.learningExercises()[position].number.toLong()
  }

  override fun getItemCount(): Int {
    return chapter.learningExercises().size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = DataBindingUtil.inflate<ItemLessonNewBinding>(inflater, R.layout.item_lesson_new, parent, false)
    val holder = LessonViewHolder(binding)
    // Holders are marked not recyclable, so views leaving the screen are not reused for other
    // positions.
    holder.isRecyclable = false
    return holder
  }

  /**
   * So if we want our data binding to update in adapters that do not update often
   * we will need to run this for loop.  It must have a reference to the recycler view
   * having the changes.
   */
  fun refreshBindings() {

    // Slots are indexed by child position, and each holder is taken from the child view at that
    // position.
    val loop = arrayOfNulls<RecyclerView.ViewHolder>(recyclerView.childCount)
    // Only attached children have view holders, so only the visible rows are refreshed.
    for (i in 0 until recyclerView.childCount) {

      val viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
      if (viewHolder is LessonViewHolder) {
        loop[i] = viewHolder

        val binding = viewHolder.binding
        binding.lessonVM?.apply {
          notifyPropertyChanged(20)
          notifyPropertyChanged(30)
        }
      } else
        loop[i] = null
    }
  }
}
