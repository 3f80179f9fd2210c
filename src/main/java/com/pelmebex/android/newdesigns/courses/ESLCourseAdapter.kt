/*
 * Shows a list of courses, binding each row to an ESLCourseVM and deciding what a tap does.
 * Signed-in users go to PathwayActivity with the course's target and source locales. Everyone else
 * goes through the course's first lesson: a download status picks between following a download,
 * showing a connectivity banner or opening the slides at once. Download progress is drawn on the
 * tapped row's progress view, and completion opens the slides. The analytics and download helpers
 * are injected while the adapter is constructed, so they are set before any row is bound or
 * tapped.
 */
package com.pelmebex.android.newdesigns.courses

import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelmebex.android.R
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter
import com.pelmebex.android.analytics.MixPanelAdapter
import com.pelmebex.android.common.model.CourseNavigation
import com.pelmebex.android.databinding.ItemEslCourseBinding
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.dialects.Dialect
import com.pelmebex.android.newdesigns.pathway.Lesson
import com.pelmebex.android.newdesigns.pathway.PathwayActivity
import com.pelmebex.android.test.TestSlidesActivity
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.io.File
import javax.inject.Inject
import com.pelmebex.android.network.LessonDownloadProgress
import com.pelmebex.android.network.LessonDownloadUtil

class ESLCourseAdapter(val eslCoursesActivity: EslCoursesActivity, var courses: List<Course>) : RecyclerView.Adapter<ESLCourseAdapter.CourseViewHolder>() {

    @Inject
    lateinit var mixPanelAdapter: MixPanelAdapter
    @Inject
    lateinit var gaAdapter: GoogleAnalyticsAdapter
    @Inject
    lateinit var lessonDownloadUtil: LessonDownloadUtil

    init {
        // Injection fills the lateinit fields here; reading any of them before this line would
        // throw.
        MangoApp.mangoAppComponent.inject(this)
    }

    class CourseViewHolder(val binding: ItemEslCourseBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindTo(course: Course) {
            binding.eslCourseVM = ESLCourseVM(course)
            // The background is set again on every bind, so a recycled row starts from the same
            // download icon.
            binding.progress.setBackgroundResource(R.drawable.circle_orange_download_icon)
            // Applies the new view model now instead of on the next frame, so a recycled row never
            // briefly shows the previous course.
            binding.executePendingBindings()
        }

    }

    override fun getItemCount(): Int {
        return courses.size
    }


    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val course = courses[position]
        holder.bindTo(course)
        // The listener captures this position's course, and each rebind replaces it.
        holder.binding.root.setOnClickListener {

            gaAdapter.selectLanguage(course.targetDialect , course.sourceDialect)
            if(LoginManager.hasUser()){
                mixPanelAdapter.languageSelected(LoginManager.loggedInUser, course.targetDialect, course.sourceDialect)
                val intent = Intent(holder.binding.root.context, PathwayActivity::class.java)
                // The !! throws if a course has no dialect, after the analytics call above has
                // already run.
                intent.putExtra(Dialect.EXTRA_KEY_TARGET_LOCALE, course.targetDialect!!.locale)
                intent.putExtra(Dialect.EXTRA_KEY_SOURCE_LOCALE, course.sourceDialect!!.locale)
                holder.binding.root.context.startActivity(intent)
            }else {
                handleLessonLaunch(holder, course.firstLesson)
            }

        }
    }

    fun handleLessonLaunch(holder: ESLCourseAdapter.CourseViewHolder, lesson: Lesson) {
        val navigation = CourseNavigation.newInstance(lesson)
        val downloadStatus = lessonDownloadUtil.downloadLesson(lesson)
        // 0: download started, 1: no connection, 3: lesson is ready to launch
        when (downloadStatus) {
            0 -> subscribeToLessonDownload(holder, lesson, navigation)
            1 -> {
                val mangoBannerView = eslCoursesActivity.binding.banner
                LessonDownloadUtil.displayConnectivityErrorIntoBanner(mangoBannerView)
            }
            // Any status other than 0, 1 or 3 matches the empty else branch, so the tap does
            // nothing.
            3 -> TestSlidesActivity.Companion.startSlidesActivity(eslCoursesActivity, navigation)
            else -> {}
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val binding = DataBindingUtil.inflate<ItemEslCourseBinding>(LayoutInflater.from(parent.context), R.layout.item_esl_course, parent, false)
        return CourseViewHolder(binding)
    }

    /**
     * Makes the row's progress view visible, then looks up the shared download stream by lesson
     * id, subscribes and connects it. If no stream is stored under that id, both lookups return
     * null and nothing is subscribed.
     */
    fun subscribeToLessonDownload(holder: ESLCourseAdapter.CourseViewHolder, lesson: Lesson, courseNavigation: CourseNavigation) {
        holder.binding.progress.visibility = View.VISIBLE
        // Subscribing before connect() lets this consumer receive the download's events from its
        // start.
        LessonDownloadUtil.lessonIdFlowableMap.get(lesson.idString)?.subscribe(
                Consumer<LessonDownloadProgress<File>> {
                    // Progress is scaled to an integer percentage: a progress of 0.42 becomes 42.
                    progress ->
                    holder.binding.progress.progress = (progress.progress * 100).toInt()
                },
                Consumer<Throwable> {
                    // On failure the row's progress view is hidden and the error is shown in the
                    // activity's banner.
                    e ->
                    holder.binding.progress.visibility = View.GONE
                    eslCoursesActivity.binding.banner.showError("Error downloading lesson")
                },
                Action {
                    // On completion the progress view is hidden and the slides open with the
                    // navigation built before the download.
                    holder.binding.progress.visibility = View.GONE
                    TestSlidesActivity.Companion.startSlidesActivity(eslCoursesActivity, courseNavigation)
                })
        LessonDownloadUtil.lessonIdFlowableMap.get(lesson.idString)?.connect()
    }
}
