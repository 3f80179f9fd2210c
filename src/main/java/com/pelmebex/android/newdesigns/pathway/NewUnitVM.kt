/*
 * Backs one unit card on the pathway screen. setup must be called before anything else, because it
 * fills the lateinit unit and pathwayActivityVM. It also asks the parent screen to scroll to this
 * unit when its navigation is first in the visible course list, and resolves the lesson to resume.
 * The listener from onResumeClick starts a download through lessonDownloadUtil and reports the
 * outcome into pathwayActivityVM.downloadTask. While a download runs, downloadProgressLD receives
 * whole-number progress values.
 */
package com.pelmebex.android.newdesigns.pathway

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.view.View

import com.pelmebex.android.R
import com.pelmebex.android.Task
import com.pelmebex.android.common.model.CourseNavigation
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.courses.Unit
import com.pelmebex.android.stats.StatsCfgManager

import javax.inject.Inject

import com.pelmebex.android.network.LessonDownloadUtil

@SuppressLint("CheckResult")
class NewUnitVM : ViewModel() {

    @Inject
    lateinit var lessonDownloadUtil: LessonDownloadUtil

    @Inject
    lateinit var statsCfgManager: StatsCfgManager

    @Inject
    lateinit var context: Context

    lateinit var unit: Unit
    var lesson: Lesson? = null
    lateinit var pathwayActivityVM: PathwayActivityVM
    var courseNavigation: CourseNavigation? = null

    var downloadProgressLD: MutableLiveData<Int> = MutableLiveData()

    private fun subscribeToDownload(lesson: Lesson) {
        // The flowable is shared through LessonDownloadUtil's map, keyed by the lesson's idString.
        // If there is no entry, the ?. calls skip both subscribe and connect.
        val lessonDownloadFlowable = LessonDownloadUtil.lessonIdFlowableMap[lesson.idString]
        lessonDownloadFlowable?.subscribe(
                { progress ->
                    downloadProgressLD.value = (progress.progress * 100f).toInt()
                },
                {
                    // On error, progress goes back to 0 but no task is posted to the parent.
                    downloadProgressLD.value = 0
                },
                {
                    downloadProgressLD.value = 0
                    // On completion, progress is cleared and SUCCESS is posted with this card's
                    // navigation, the same result a code 3 gives in onResumeClick.
                    pathwayActivityVM.downloadTask.value = Task(Task.SUCCESS, courseNavigation)
                }
        )
        // Connect is called after subscribe, so this subscriber is attached before the source
        // starts emitting.
        LessonDownloadUtil.lessonIdFlowableMap[lesson.idString]?.connect()
    }

    init {
        MangoApp.mangoAppComponent.inject(this)
    }

    fun setup(pathwayActivityVM: PathwayActivityVM, unit: Unit, courseNavigation: CourseNavigation?) {
        this.unit = unit
        this.courseNavigation = courseNavigation
        this.pathwayActivityVM = pathwayActivityVM

        // A null navigation leaves lesson null and never sets a scroll target.
        if (courseNavigation != null) {
            // A null LiveData value fails the == true check, so it takes the specialty branch.
            if (pathwayActivityVM.mainCoursesDisplayed.value == true) {
                if (!pathwayActivityVM.mainCourseNavs.isEmpty()) {
                    if (courseNavigation == pathwayActivityVM.mainCourseNavs[0]) {
                        pathwayActivityVM.unitToScrollTo.value = unit
                    }
                }
            } else {
                if (!pathwayActivityVM.specialtyCourseNavs.isEmpty()) {
                    if (courseNavigation == pathwayActivityVM.specialtyCourseNavs[0]) {
                        pathwayActivityVM.unitToScrollTo.value = unit
                    }
                }
            }

            // The lesson is resolved from the navigation's chapter and lesson numbers. It is set
            // exactly when courseNavigation is non-null, and resumeVisibility and onResumeClick
            // rely on that.
            lesson = unit.getChapterByNumOrFirst(courseNavigation.chapterNumber)
                    .getLessonByNumOrFirst(courseNavigation.lessonNumber)
        }
    }

    fun contentAmount(): String {
        // This sums lessonCount over all chapters. For example, two chapters with 3 and 4 lessons
        // format as 2 chapters and 7 lessons.
        var lessonCount = 0
        for (chapter in unit.chapters) {
            lessonCount += chapter.lessonCount
        }
        return context.getString(R.string.this_unit_consists_of, unit.chapters.size, lessonCount)
    }

    fun countLessons(): Int {
        var lessonCount = 0
        for (chapter in unit.chapters) {
            lessonCount += chapter.lessonCount
        }
        return lessonCount
    }

    fun lessonNum(lesson: Lesson): String {
        return when {
            lesson.isReview -> context.getString(R.string.review)
            else -> context.getString(R.string.lesson_num, lesson.displayNumber)
        }
    }

    /**
     * The returned visibility depends only on whether courseNavigation is set.
     */
    fun resumeVisibility(): Int {
        return (when {
            (courseNavigation != null) -> {
                lesson!!.isLocked()
                View.VISIBLE
            }
            else -> View.INVISIBLE
        })
    }

    fun onResumeClick(): View.OnClickListener {
        return View.OnClickListener {
            // The download result code picks the action. Codes other than 3, 1 and 0 do nothing,
            // and lesson!! requires that setup was given a navigation.
            when (lessonDownloadUtil.downloadLesson(lesson!!)) {
                3 -> {
                    pathwayActivityVM.downloadTask.value = Task(Task.SUCCESS, courseNavigation)
                }
                1 -> {
                    // An ERROR task carries no navigation.
                    pathwayActivityVM.downloadTask.value = Task(Task.ERROR)
                }
                0 -> {
                    // Only code 0 subscribes to progress updates.
                    subscribeToDownload(lesson!!)
                }
                else -> {}
            }
        }
    }
}
