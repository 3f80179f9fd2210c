/*
 * Models a listening step of a course pathway: the constructor copies the chapter, unit and course
 * numbers and ids into read-only fields and builds idString from them, then replaces number with
 * LESSON_NUM.
 */
package com.pelmebex.android.newdesigns.pathway

import android.content.Context

import com.pelmebex.android.newdesigns.courses.Chapter
import com.pelmebex.android.newdesigns.courses.Course
import com.pelmebex.android.newdesigns.courses.Unit

/**
 * A listening activity has no stored progress, so every state query answers with a fixed value.
 */
class ListeningActivity(override var number: Int,
                        override val displayNumber: Int, chapter: Chapter, unit: Unit,
                        course: Course) : LearningActivity {

    override val chapterNumber: Int
    override val chapterId: Int

    override val unitNumber: Int
    override val unitId: Int

    override val courseNumber: Int

    override val idString: String

    override val learningActivityType: Int
        get() = LearningActivity.TYPE_LISTENING_ACTIVITY

    override val progressState: Int
        get() = LearningActivity.STATE_NOT_STARTED

    init {
        // Both dialects are required on the course
        course.targetDialect!!
        course.sourceDialect!!
        chapterNumber = chapter.number
        chapterId = chapter.chapterId
        unitNumber = unit.number
        unitId = unit.unitId
        courseNumber = course.courseNumber
        // Joins the course number, unit id, chapter id and the number passed in; for example 3,
        // 12, 40 and 5 give "3/12/40/5".
        idString = courseNumber.toString() + "/" + unitId + "/" + chapterId + "/" + number
        // Runs after idString is built, so idString keeps the passed number while number reads -2
        // from then on.
        number = LESSON_NUM
    }

    override fun isDownloaded(context: Context): Boolean {
        return true
    }

    override fun isLocked(): Boolean {
        return false
    }

    override fun isCompleted(): Boolean {
        return false
    }

    override fun inProgress(): Boolean {
        return false
    }

    override fun getState(context: Context): Int {
        return LearningActivity.STATE_NOT_STARTED
    }

    companion object {

        const val LESSON_NUM = -2
    }
}
