/*
 * Holds one unit for the unit screen and formats its text, such as the chapter and lesson counts
 * and each lesson's label. setup must run first, because the other methods read the lateinit unit.
 */
package com.pelmebex.android.content.navigation.dialects.courses.units

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelmebex.android.R
import com.pelmebex.android.content.data.courses.units.Unit
import com.pelmebex.android.content.data.lessons.Lesson
import com.pelmebex.android.content.navigation.dialects.courses.PathwayActivityVM
import com.pelmebex.android.stats.model.CourseNavigation

class UnitVM: ViewModel() {

    //Unit handling
    lateinit var unit: Unit

    fun contentAmount(context: Context): String {
        return context.getString(
                R.string.this_unit_consists_of,
                unit.chapters.size, countLessons())
    }

    /**
     * Sums lessonCount over the chapters: chapters with 3, 4 and 5 lessons give 12, and a unit
     * with no chapters gives 0.
     */
    fun countLessons(): Int {
        var count = 0
        unit.chapters.forEach { chapter ->
            count += chapter.lessonCount
        }
        return count
    }

    /*Formatting*/
    fun lessonNum(context: Context, lesson: Lesson): String {
        // Review lessons show the recap text instead of a number.
        val text: String = if (lesson.isReview) {
            context.getString(R.string.recap)
        } else {
            context.getString(R.string.lesson_num, lesson.number)
        }
        return text
    }

    /*
    * Set Up
    * */
    fun setup(pathwayActivityVM: PathwayActivityVM, unit: Unit, courseNavigation: CourseNavigation?) {
        this.unit = unit
        // With no navigation, nothing is flagged. Otherwise this unit becomes the scroll target
        // when its navigation matches the main one while main courses are shown, or the first
        // specialty one when they are not.
        courseNavigation?.apply {
            if (pathwayActivityVM.mainCoursesDisplayed.value == true) {
                pathwayActivityVM.mainCourseNav?.apply {
                    if (courseNavigation == pathwayActivityVM.mainCourseNav) {
                        pathwayActivityVM.unitToScrollTo.value = unit
                    }
                }
            } else {
                if(pathwayActivityVM.specialtyCourseNavs.isNotEmpty() &&
                        courseNavigation == pathwayActivityVM.specialtyCourseNavs[0]) {
                    pathwayActivityVM.unitToScrollTo.value = unit
                }
            }
        }
    }
}
