package com.pelmebex.android.newdesigns.pathway

import android.content.Context

/**
 * One entry of a chapter's pathway: a lesson, the chapter review, or the listening and reading
 * activities. [getState] tells whether it can be opened (locked, downloading, downloaded);
 * [progressState] tells how far the learner got.
 */
interface LearningActivity {

    var number: Int

    /**
     * In Lesson, number keys the download folder and stats (-1 for the review), while the access
     * check uses displayNumber.
     */
    val displayNumber: Int

    val chapterNumber: Int
    val chapterId: Int

    val unitNumber: Int
    val unitId: Int

    val courseNumber: Int

    /**
     * "course/unit/chapter/number", also the key of the activity's download.
     */
    val idString: String

    val learningActivityType: Int

    val progressState: Int

    fun isDownloaded(context: Context): Boolean

    fun isLocked(): Boolean

    fun isCompleted(): Boolean

    fun inProgress(): Boolean

    fun getState(context: Context): Int

    companion object {
        const val TYPE_LESSON = 0
        const val TYPE_REVIEW = 1
        const val TYPE_LISTENING_ACTIVITY = 2
        const val TYPE_READING_ACTIVITY = 3

        // getState
        const val STATE_LOCKED = 0
        /**
         * The download states run 0 to 3 and the progress states start at 4, so the two sets never
         * share a value.
         */
        const val STATE_NOT_DOWNLOADED = 1
        const val STATE_DOWNLOADING = 2
        const val STATE_DOWNLOADED = 3

        // progressState
        const val STATE_NOT_STARTED = 4
        const val STATE_COMPLETE = 5
    }
}
