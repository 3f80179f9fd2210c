/*
 * RecyclerView adapter for a chapter's learning exercises. Each row gets a LessonVM, text colours
 * chosen by background, and a click handler. A click on a downloaded lesson starts it through the
 * navigation view model when a connection is available; otherwise the action depends on the
 * download manager's state for that lesson. Download progress from ContentDownloadManager's
 * per-key observable drives each row's progress bar. Binding, clicks and launches all use the
 * RecyclerView captured on attach, so they depend on the adapter being attached first.
 */
package com.pelmebex.android.content.navigation.dialects.courses.units

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.android.BR
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.commons.Task
import com.pelmebex.android.content.data.LearningExercise
import com.pelmebex.android.content.learning.conversations.SlidesActivity
import com.pelmebex.android.content.learning.rl.RLActivity
import com.pelmebex.android.content.navigation.dialects.LanguageContentNavVM
import com.pelmebex.android.content.navigation.dialects.courses.units.chapters.lessons.LessonVM
import com.pelmebex.android.content.room.Chapter
import com.pelmebex.android.content.room.ConversationsCourse
import com.pelmebex.android.databinding.ItemLessonNewBinding
import com.pelmebex.android.network.ConnectionUtil
import com.pelmebex.android.network.ContentDownloadManager
import com.pelmebex.android.stats.StatsWrapper
import javax.inject.Inject

class LessonAdapter(
    val languageContentNavVM: LanguageContentNavVM,
    private val chapter: Chapter,
    private var learningExercises: Array<LearningExercise>
) :
    RecyclerView.Adapter<LessonAdapter.LessonViewHolder>() {

    @Inject
    lateinit var contentDownloadManager: ContentDownloadManager

    @Inject
    lateinit var connectionUtil: ConnectionUtil

    /**
     * Taken from chapter.unit.course in init; both must be non-null, or construction throws.
     */
    private val course: ConversationsCourse
    /**
     * Assigned in onAttachedToRecyclerView, and every toast, launch and bind reads its context.
     */
    lateinit var recyclerView: RecyclerView

    init {
        // Ids come from getItemId, which returns each exercise's itemId, so itemIds should be
        // unique within the list.
        setHasStableIds(true)
        MangoApp.appComponent.inject(this)
        val unit = chapter.unit!!
        course = unit.course!!

        // An empty array tells the adapter to load the chapter's own exercises instead.
        if (learningExercises.isEmpty()) {
            learningExercises = chapter.learningExercises()
        }
    }


    /**
     * Download states that are not listed below do nothing when clicked.
     */
    private fun handleLessonClick(
        lesson: LearningExercise,
        holder: LessonViewHolder,
        view: View
    ) {
        if (lesson.isDownloaded()) {
            if (connectionUtil.isConnected()) {
                languageContentNavVM.startLesson(lesson)
            } else {
                Toast.makeText(
                    recyclerView.context,
                    recyclerView.context.getText(R.string.content_offline),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // branch on the lesson's download state
            when (contentDownloadManager.getDownloadState(lesson)) {
                0 -> {
                    subscribeDownloadProgress(holder, lesson)
                }
                1 -> {
                    languageContentNavVM.taskLiveData.value = Task(2)
                }
                // When the lesson has navigation, the lesson to open comes from the course's stats
                // navigation, not from the clicked exercise.
                3 -> {
                    if (lesson.hasNavigation()) {
                        startLessonWithStats()
                    } else {
                        startLesson(lesson)
                    }
                }
            }
        }
    }

    /**
     * Reads the course navigation, converts its lessonType with typeFrom and marks lessonStarted
     * before launching. Types 2 and 3 open RLActivity with the navigation's lessonId; all other
     * types open SlidesActivity with the whole navigation.
     */
    private fun startLessonWithStats() {
        val lessonNav = StatsWrapper.getCourseNavigation(course)
        val lessonType = LearningExercise.typeFrom(lessonNav.lessonType)
        languageContentNavVM.lessonStarted = true
        // begin lesson
        when (lessonType) {
            2, 3 ->
                RLActivity.start(recyclerView.context, lessonType, lessonNav.lessonId, 1)
            else ->
                SlidesActivity.start(recyclerView.context, lessonNav, 1)
        }
    }

    /**
     * Same dispatch as startLessonWithStats, but it uses the clicked exercise's own type,
     * exerciseId and itemId.
     */
    private fun startLesson(lesson: LearningExercise) {

        languageContentNavVM.lessonStarted = true
        when (lesson.type) {
            2, 3 ->
                RLActivity.start(
                    recyclerView.context,
                    lesson.type,
                    lesson.exerciseId,
                    1
                )
            else ->
                SlidesActivity.start(
                    recyclerView.context,
                    lesson.exerciseId,
                    lesson.itemId,
                    lesson.type,
                    1
                )
        }

    }

    /**
     * The disposable returned by subscribe is discarded, so this subscription is never disposed
     * from here.
     */
    @SuppressLint("CheckResult")
    private fun subscribeDownloadProgress(holder: LessonViewHolder, ex: LearningExercise) {
        // Re-reads downloadStatus first, so the row shows its new state before the first progress
        // value arrives.
        holder.binding.vm?.notifyPropertyChanged(BR.downloadStatus)
        // If no observable exists for the key, nothing is subscribed or connected. Subscribing
        // before calling connect means this row is already listening when emission starts.
        ContentDownloadManager.getProgressObservable(ex.downloadKey)?.subscribe(
            { updateProgress(holder, it) },
            { resetProgressOnError(holder, it) },
            { onDownloadComplete(holder) }
        )
        ContentDownloadManager.getProgressObservable(ex.downloadKey)?.connect()
    }

    private fun updateProgress(holder: LessonViewHolder, progress: Float) {
        // Progress arrives as a fraction, so 0.42 shows as 42 on the bar.
        holder.binding.progressBar.progress = (progress * 100).toInt()
    }

    private fun resetProgressOnError(holder: LessonViewHolder, throwable: Throwable) {
        holder.binding.progressBar.progress = 0
    }

    private fun onDownloadComplete(holder: LessonViewHolder) {
        // Resets the bar and refreshes every bound LessonVM property, so the row reflects its
        // finished download.
        holder.binding.progressBar.progress = 0
        holder.binding.vm?.notifyAllChanged()
    }

    /**
     * Queues every exercise held by the adapter and registers the error listener. It then rebinds
     * all rows, so onBindViewHolder re-checks each row's download status and attaches progress
     * where needed.
     */
    fun downloadAllLessons() {
        for (exercise in learningExercises) {
            contentDownloadManager.queueDownload(exercise, true)
        }

        contentDownloadManager.setErrorListener(this::onDownloadError)
        notifyDataSetChanged()
    }

    /**
     * Reports DOWNLOAD_ERROR once and then unregisters itself, so later errors are reported only
     * after downloadAllLessons registers it again.
     */
    private fun onDownloadError()
    {
        languageContentNavVM.contentEvents.value =  LanguageContentNavVM.LanguageContentEvents.DOWNLOAD_ERROR
        contentDownloadManager.setErrorListener(null)
    }

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        val exercise = learningExercises[position]
        // Rows whose download status reads 2 at bind time are subscribed to progress updates on
        // every bind.
        if(exercise.getDownloadStatus(recyclerView.context) == 2)
            subscribeDownloadProgress(holder, exercise)
        holder.binding.vm = LessonVM(exercise)
        // A dark background gets a white title; otherwise both the title and the icon tint are
        // black.
        if(exercise.isDarkBackground) {
            holder.binding.titleText.setTextColor(Color.WHITE)
        } else {
            holder.binding.titleText.setTextColor(Color.BLACK)
            holder.binding.icon.setColorFilter(Color.BLACK)
        }

        holder.binding.root.setOnClickListener { view ->
            handleLessonClick(exercise, holder, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemLessonNewBinding>(
            inflater,
            R.layout.item_lesson_new,
            parent,
            false
        )

        // Holders are kept out of the recycle pool, and each progress subscription holds a
        // reference to its holder's binding.
        return LessonViewHolder(binding).apply { setIsRecyclable(false) }
    }

    class LessonViewHolder(val binding: ItemLessonNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Refreshes every bound property for each child view currently attached, and skips results
     * that are not a LessonViewHolder.
     */
    fun refreshVisibleLessons() {
        val children = Array(recyclerView.childCount) { recyclerView.Z(it) }
        for (child in children) {
            (child as? LessonViewHolder)?.let { it.binding.vm?.notifyAllChanged() }
        }
    }
    override fun getItemCount() = learningExercises.size

    /**
     * Supplies the stable ids enabled in init.
     */
    override fun getItemId(position: Int) = learningExercises[position].itemId

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps the most recent RecyclerView this adapter was attached to.
        this.recyclerView = recyclerView
    }
}
