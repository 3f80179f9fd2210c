package com.pelmebex.android.newdesigns.pathway

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import com.pelmebex.android.BR
import com.pelmebex.android.R
import com.pelmebex.android.Task
import com.pelmebex.android.common.model.CourseNavigation
import com.pelmebex.android.content.navigation.dialects.courses.units.chapters.lessons.LessonClickState
import com.pelmebex.android.databinding.ItemLessonNewBinding
import com.pelmebex.android.network.LessonDownloadUtil
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.courses.Chapter
import com.pelmebex.android.newdesigns.courses.Course
import com.pelmebex.android.newdesigns.utils.ConnectionUtil
import com.pelmebex.android.test.TestSlidesActivity
import javax.inject.Inject

/**
 * The lesson buttons of one expanded chapter: the lessons, then the listening, reading and review
 * activities, each with its download state.
 */
class LessonAdapterNew(
    val pathwayActivityVM: PathwayActivityVM,
    val chapter: Chapter,
    val courseNavigation: CourseNavigation?,
    scrollCallBack: (Int) -> kotlin.Unit

) : RecyclerView.Adapter<LessonAdapterNew.LessonViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView; clicks, downloads and refreshBindings read it, so they must
     * come after the adapter is attached.
     */
    lateinit var recyclerView: RecyclerView

    val course: Course

    init {
        // Stable ids come from each activity's number in getItemId, so numbers must be unique
        // within the chapter.
        setHasStableIds(true)
        MangoApp.mangoAppComponent.inject(this)
        // Takes the first unit and its first course; throws if the chapter has none.
        course = chapter.unit!![0]!!.course!![0]!!

        // Scrolls only when the saved navigation points into this chapter.
        if (courseNavigation != null && courseNavigation.chapterId == chapter.chapterId) {
            // A lesson number of -1 (the review) scrolls to the last button; otherwise the stored
            // lesson number is 1-based, so lesson 3 scrolls to index 2.
            val position = if (courseNavigation.lessonNumber == -1)
                chapter.learningActivities().size else courseNavigation.lessonNumber

            scrollCallBack(position - 1)
        }
    }

    @Inject
    lateinit var connectionUtil: ConnectionUtil

    @Inject
    lateinit var lessonDownloadUtil: LessonDownloadUtil

    fun downloadAllLessons() {
        var errorShown = false
        for (learningActivity in chapter.learningActivities()) {
            // Only downloads that start now (result 0) are followed; activities already on disk,
            // or whose download can't start, are skipped without a message.
            if (lessonDownloadUtil.downloadLesson(learningActivity) == 0) {
                // Connected here so that downloads of rows that are not on screen start too; a
                // failed batch posts one message only.
                val flowable = LessonDownloadUtil.lessonIdFlowableMap[learningActivity.idString]
                flowable?.subscribe({}, {
                    if (!errorShown) {
                        errorShown = true
                        pathwayActivityVM.errorMessage.value = recyclerView.context.getString(R.string.error_downloading_lesson)
                    }
                }, {})
                flowable?.connect()
            }
        }

        // Rebinds every row, so each shows its new state and a downloading row subscribes to its
        // progress.
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    class LessonViewHolder(val binding: ItemLessonNewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        val learningActivity = chapter.learningActivities()[position]
        // A row bound while its download runs subscribes again, so it keeps showing progress.
        if (learningActivity.getState(recyclerView.context) == LearningActivity.STATE_DOWNLOADING) {
            subscribeToDownload(holder, learningActivity)
        }
        /**
         * A new NewLessonVM on each bind; the download callbacks reach it through holder.binding.
         */
        holder.binding.lessonVM = NewLessonVM(learningActivity)

        holder.binding.root.setOnClickListener {
            // Locked rows never start a download.
            if (learningActivity.isLocked()) {
                if (connectionUtil.hasConnection()) {
                    // A locked lesson offers the upgrade to a main account (state 0) and tells a
                    // child profile that it reached its limit (state 1).
                    if (LoginManager.loggedInUser?.parentId == null)
                        pathwayActivityVM.lessonClickState.value = LessonClickState(0)
                    else
                        pathwayActivityVM.lessonClickState.value = LessonClickState(1)
                } else {
                    Toast.makeText(recyclerView.context, recyclerView.context.getText(R.string.you_must_be_connected), Toast.LENGTH_SHORT).show()
                }
            } else {
                // download status codes: 0 downloading, 1 connectivity error, 3 already available
                when (lessonDownloadUtil.downloadLesson(learningActivity)) {
                    0 -> {
                        subscribeToDownload(holder, learningActivity)
                    }
                    1 -> {
                        // Only an error state is posted here; no loading or success state follows
                        // on this path.
                        pathwayActivityVM.downloadTask.value = Task(Task.ERROR)
                    }
                    3 -> {
                        // A lesson with a saved position resumes there; any other lesson starts
                        // from its first slide.
                        if (learningActivity.inProgress())
                            resumeLesson()
                        else
                            startLessonFromBeginning(learningActivity)
                    }
                }
            }
        }
    }

    private fun subscribeToDownload(holder: LessonViewHolder, learningActivity: LearningActivity) {
        // Does nothing if no flowable is registered for this id; connect starts emission only
        // after the subscriber is attached.
        LessonDownloadUtil.lessonIdFlowableMap[learningActivity.idString]?.subscribe({ progress ->
            holder.binding.progress.progress = (progress.progress * 100).toInt()
        }, {
            // Error and completion both reset the bar; only completion refreshes the icons to show
            // the downloaded state.
            holder.binding.progress.progress = 0
        }, {
            holder.binding.progress.progress = 0
            holder.binding.lessonVM?.apply {
                notifyPropertyChanged(BR.miniIconBgDrawable)
                notifyPropertyChanged(BR.miniIconDrawable)
            }
        })
        LessonDownloadUtil.lessonIdFlowableMap[learningActivity.idString]?.connect()
    }

    /**
     * Resumes from the course's saved position rather than from the clicked lesson.
     */
    fun resumeLesson() {
        TestSlidesActivity.startSlidesActivity(recyclerView.context, pathwayActivityVM.statsCfgManager.getCourseNavOrNull(course))
    }

    fun startLessonFromBeginning(learningActivity: LearningActivity) {
        TestSlidesActivity.startSlidesActivity(recyclerView.context, learningActivity.chapterId, learningActivity.number, learningActivity.learningActivityType)
    }

    override fun getItemId(position: Int): Long {
        return chapter.learningActivities()[position].number.toLong()
    }

    override fun getItemCount(): Int {
        return chapter.learningActivities().size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemLessonNewBinding>(inflater, R.layout.item_lesson_new, parent, false)
        val holder = LessonViewHolder(binding)
        // Holders are never recycled because each one keeps a download subscription that writes
        // into its own binding; reusing it would show one lesson's progress on another row.
        holder.setIsRecyclable(false)
        return holder
    }

    /**
     * So if we want our data binding to update in adapters that do not update often
     * we will need to run this for loop.  It must have a reference to the recycler view
     * having the changes.
     */
    fun refreshBindings() {
        // Visits only the rows on screen; other rows pick up the change when they are bound again.
        for (i in 0 until recyclerView.childCount) {
            val viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            if (viewHolder is LessonViewHolder) {
                viewHolder.binding.lessonVM?.apply {
                    notifyPropertyChanged(BR.miniIconBgDrawable)
                    notifyPropertyChanged(BR.miniIconDrawable)
                }
            }
        }
    }
}
