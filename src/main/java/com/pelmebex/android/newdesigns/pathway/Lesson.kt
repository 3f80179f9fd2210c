package com.pelmebex.android.newdesigns.pathway

import android.content.Context
import android.util.Log
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.pelmebex.android.Constants
import com.pelmebex.android.lessons.Slide
import com.pelmebex.android.network.LessonDownloadUtil
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.courses.Chapter
import com.pelmebex.android.newdesigns.courses.Course
import com.pelmebex.android.newdesigns.courses.Unit
import com.pelmebex.android.newdesigns.dialects.Dialect
import java.io.File
import java.util.Locale

/**
 * A lesson of a chapter, or the chapter's review when [number] is -1. Built by [Chapter.lessons]
 * from the stored chapter, unit and course. Its slides come from the lesson JSON that the
 * download puts in [folderPath] under the app's files directory.
 */
class Lesson(override var number: Int,
             override val displayNumber: Int,
             private val chapter: Chapter,
             unit: Unit,
             private val course: Course) : LearningActivity {

    override val chapterNumber: Int = chapter.number
    override val chapterId: Int = chapter.chapterId

    override val unitNumber: Int = unit.number
    override val unitId: Int = unit.unitId

    override val courseNumber: Int = course.courseNumber

    // e.g. course 2, unit 7, chapter 15, lesson 4 gives "2/7/15/4"
    override val idString: String = "$courseNumber/$unitId/$chapterId/$number"

    /**
     * -1 marks the chapter's review: its folder is "review" and no lesson follows it.
     */
    val isReview: Boolean
        get() = number == -1

    override val learningActivityType: Int
        get() = if (isReview) LearningActivity.TYPE_REVIEW else LearningActivity.TYPE_LESSON

    /**
     * Only two progress states: a lesson stays not started until it is complete, even while
     * inProgress is true.
     */
    override val progressState: Int
        get() = if (isCompleted()) LearningActivity.STATE_COMPLETE else LearningActivity.STATE_NOT_STARTED

    val chapterSourceName: String?
        get() = chapter.sourceName

    val targetDialectLocalizedName: String?
        get() = course.targetDialect?.localizedName

    val hasEnglishTargetDialect: Boolean
        get() = course.targetDialect?.locale == Dialect.ENGLISH_DIALECT_LOCALE

    /**
     * What follows this lesson: 0 the next lesson is open, 1 it needs an account (free trial),
     * 2 it needs a subscription, 3 it is beyond a child profile's content, 4 there is none (the
     * review closes the chapter).
     */
    val nextLessonState: Int
        get() {
            if (isReview) {
                return 4
            }
            // Not reached for the review, which has no next lesson.
            val next = chapter.getNextLesson(this)
            return when {
                // An open next lesson is checked first. Otherwise a signed-out user needs an
                // account, and a user with a parentId is a child profile.
                !next.isLocked() -> 0
                !LoginManager.hasUser() -> 1
                LoginManager.loggedInUser!!.parentId != null -> 3
                else -> 2
            }
        }

    // e.g. "lesson-004" or "review"
    private val fileName: String
        get() = if (isReview) "review" else String.format(Locale.US, "lesson-%03d", number)

    /**
     * The lesson's folder relative to the files directory, e.g. "2/7/15/lesson-004/".
     */
    fun folderPath(): String = "$courseNumber/$unitId/$chapterId/$fileName/"

    /**
     * The lesson's folder as a full path ending in "/", the base of the slides' audio paths.
     */
    val baseDirectory: String
        get() = MangoApp.mangoAppComponent.app().filesDir.path + "/" + folderPath()

    /**
     * Where the lesson's zip (the lesson JSON and its audio) is served.
     */
    val downloadUrl: String
        get() = Constants.BASE_URL + "lessons/" + folderPath().removeSuffix("/") + ".zip"

    /**
     * null when the folder is missing or holds no .json. listFiles gives no order, so with several
     * .json files any one may be picked.
     */
    private fun jsonFile(context: Context): File? =
            File(context.filesDir, folderPath()).listFiles { file -> file.name.endsWith(".json") }?.firstOrNull()

    /**
     * Set only after a successful read, so a failed read is tried again on the next access.
     */
    private var cachedSlides: List<Slide>? = null

    /**
     * The slides of the lesson JSON ({"slides": [...]}), read on first use; null while the lesson
     * is not downloaded or its JSON can't be read.
     */
    val slides: List<Slide>?
        get() {
            if (cachedSlides == null) {
                val file = jsonFile(MangoApp.mangoAppComponent.app()) ?: return null
                try {
                    val mapper = jacksonObjectMapper()
                    // Only the "slides" array is mapped. A JSON without it makes get return null,
                    // and the failure is caught and logged.
                    cachedSlides = mapper.readValue<List<Slide>>(mapper.readTree(file).get("slides").traverse(mapper))
                } catch (e: Exception) {
                    Log.e(TAG, "Reading ${file.path}: ${e.message}", e)
                }
            }
            return cachedSlides
        }

    /**
     * A lesson counts as downloaded once its JSON is present; its audio files are not checked.
     */
    override fun isDownloaded(context: Context): Boolean = jsonFile(context) != null

    /**
     * A signed-in user has the lessons of the user's course limit; without an account only the
     * first lesson of a free trial course is open.
     */
    override fun isLocked(): Boolean {
        return if (LoginManager.hasUser()) {
            !LoginManager.lessonAllowedForLoggedInUser(course.courseId, displayNumber)
        } else {
            // Without an account, e.g. lesson 1 of a course tagged as free trial is open and its
            // lesson 2 is locked.
            !(displayNumber == 1 && course.tagNames.contains(Course.TAG_FREE_TRIAL_COURSE))
        }
    }

    override fun isCompleted(): Boolean {
        return MangoApp.mangoAppComponent.statsCfgManager().newUserStats
                .isLessonComplete(courseNumber, unitNumber, chapterNumber, number)
    }

    /**
     * True when the course's saved position is in this lesson.
     */
    override fun inProgress(): Boolean {
        // A result of -1 is taken to mean no saved position in this lesson.
        return MangoApp.mangoAppComponent.statsCfgManager().getCurrSlidePosition(this) != -1
    }

    override fun getState(context: Context): Int {
        // Order matters: a locked lesson shows as locked even while it downloads, and a running
        // download wins over files already on disk.
        return when {
            isLocked() -> LearningActivity.STATE_LOCKED
            LessonDownloadUtil.lessonIdFlowableMap.containsKey(idString) -> LearningActivity.STATE_DOWNLOADING
            isDownloaded(context) -> LearningActivity.STATE_DOWNLOADED
            else -> LearningActivity.STATE_NOT_DOWNLOADED
        }
    }

    override fun toString(): String {
        return "Lesson(idString='$idString', displayNumber=$displayNumber)"
    }

    companion object {
        const val TAG = "ML:Lesson"
    }
}
