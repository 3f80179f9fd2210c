/*
 * Loads a target and source dialect from Realm by locale, picks their courses and splits those
 * courses' units into main units, keyed by a localized unit label, and specialty units, keyed by
 * course title. Screens read these maps, the course completions and the resolved target colour,
 * and exchange selections and events through the LiveData fields. setDialectLocales must run
 * before any lateinit field, targetDialectIcon or refreshSelectedUnitAndChapter is used. One Realm
 * instance is opened at construction, shared by every DAO call and closed in onCleared.
 */
package com.pelmebex.android.content.navigation.dialects

import android.app.Application
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.bugsnag.android.Bugsnag
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.auth.login.LoginManager
import com.pelmebex.android.auth.login.NewUser
import com.pelmebex.android.commons.Task
import com.pelmebex.android.content.data.courses.Course
import com.pelmebex.android.content.data.courses.RealmCourseDAO
import com.pelmebex.android.content.data.courses.RealmDialectDAO
import com.pelmebex.android.content.data.courses.fixCourseData
import com.pelmebex.android.content.data.courses.units.Unit
import com.pelmebex.android.content.data.courses.units.chapters.Chapter
import com.pelmebex.android.content.data.dialects.Dialect
import com.pelmebex.android.content.navigation.dialects.courses.CourseCompletions
import com.pelmebex.android.content.navigation.dialects.courses.units.chapters.lessons.LessonClickState
import com.pelmebex.android.network.ConnectionUtil
import com.pelmebex.android.network.ContentDownloadManager
import com.pelmebex.android.stats.model.CourseNavigation
import com.pelmebex.android.util.SingleLiveEvent

import io.realm.Realm

import javax.inject.Inject

import kotlin.Pair

class LearnTabVM(application: Application): AndroidViewModel(application) {
    /**
     * Objects read through this instance must not be used after onCleared closes it.
     */
    private val realm: Realm = Realm.getDefaultInstance()
    val courseNavigationLiveData = SingleLiveEvent<com.pelmebex.android.commons.Task<CourseNavigation>>()
    val refreshEvent = SingleLiveEvent<kotlin.Unit>()
    val progressLiveData = MutableLiveData<Int>()
    val lessonClickEvent = SingleLiveEvent<LessonClickState>()
    /**
     * The Boolean is true when the unit belongs to specialtyUnits, matching what findUnitById
     * returns.
     */
    val unitSelectionLiveData = MutableLiveData<Pair<Unit, Boolean>>()
    val chapterSelectionLiveData = MutableLiveData<Pair<Unit, Chapter>>()
    val navigationEvent = SingleLiveEvent<kotlin.Unit>()

    @Inject lateinit var dialectDAO: RealmDialectDAO

    @Inject lateinit var courseDAO: RealmCourseDAO

    @Inject lateinit var contentDownloadManager: ContentDownloadManager

    @Inject lateinit var connectionUtil: ConnectionUtil

    lateinit var sourceDialect: Dialect

    lateinit var targetDialect: Dialect

    lateinit var targetDialectLocale: String

    lateinit var sourceDialectLocale: String

    lateinit var courses: List<Course>

    var targetColor: Int = 0
        private set

    var dataLoaded: Boolean = false

    lateinit var courseCompletions: CourseCompletions

    /**
     * Insertion order follows course order and then unit order; keys come from the R.string.unit
     * format with the unit number, so two main courses with the same unit number leave only the
     * later unit.
     */
    var mainCourseUnits: LinkedHashMap<String, Unit> = LinkedHashMap()
        private set

    var specialtyUnits: LinkedHashMap<String, Unit> = LinkedHashMap()
        private set

    var currentCourse: Course? = null

    var offline: Boolean = false

    var dialectSwitching: Boolean = false

    init{
        MangoApp.component().injectLearnTabVM(this)
    }

    fun initCourseCompletions() {
        courseCompletions = CourseCompletions(courses)
    }

    val targetDialectIcon: Drawable
        get() = targetDialect.iconDrawable(getApplication<Application>())

    /**
     * Follows the last slide reference to its course, unit and chapter, and stops quietly if any
     * lookup returns null.
     */
    fun refreshSelectedUnitAndChapter() {
        courseCompletions.lastSlideRef()?.run {
            courseDAO.getCourse(realm, courseId)?.getUnitByNum(unitNum)?.run {
                getChapterByNum(chapterNum)?.let {
                    // Only selections that already hold a value are replaced, so this refreshes an
                    // existing selection but never makes the first one.
                    if (unitSelectionLiveData.value != null)
                        unitSelectionLiveData.n(Pair(this, specialtyUnits.containsValue(this)))
                    if (chapterSelectionLiveData.value != null)
                        chapterSelectionLiveData.n(Pair(this, it))
                }
            }
        }
    }

    fun setDialectLocales(targetDialectLocale: String, sourceDialectLocale: String) {
        Bugsnag.b("PVM-T: " + targetDialectLocale + " S: " + sourceDialectLocale)

        this.targetDialectLocale = targetDialectLocale
        this.sourceDialectLocale = sourceDialectLocale
        targetDialect = dialectDAO.getDialect(realm, targetDialectLocale)
        sourceDialect = dialectDAO.getDialect(realm, sourceDialectLocale)

        val sourceLocale: String = sourceDialectLocale
        // English courses are narrowed down to the ones taught from the chosen source dialect
        courses = if (targetDialectLocale == "en-US") {
            targetDialect.courses!!.filter { it.sourceDialect!!.locale == sourceLocale }
        } else {
            targetDialect.courses!!
        }

        courses = fixCourseData(courses, realm, 1)

        initCourseCompletions()
        // The unit maps are cleared before being filled, so calling this again with other
        // locales keeps only the new dialect's entries.
        mainCourseUnits.clear()
        specialtyUnits.clear()
        for(course in courses) {
            if(course.isMain)
                // Each call clears both maps first, so calling again with other locales keeps only
                // the new dialect's units.
                mainCourseUnits.putAll(course.unitsForLoggedInUser.associateBy { (getApplication<Application>() as MangoApp).getString(R.string.unit, it.number) })
            else {
                // Only the first unit of each non-main course is kept, and first() throws if that
                // course has no units; a repeated localized title keeps the later course.
                specialtyUnits.put(course.localizedTitle, course.unitsForLoggedInUser.first())
            }

        }

        // An empty main map is only reported, and loading goes on.
        if (mainCourseUnits.isEmpty())
            Bugsnag.notify(IllegalStateException("This account has no main courses!"))

        // Requires a logged-in user and a non-empty course list; courses[0] throws if the filter
        // above removed every course.
        val user: NewUser = LoginManager.currentUser()!!
        user.addLanguageProfile(courses[0].targetDialect!!.locale, courses[0].sourceDialect!!.locale)

        targetColor = resolveDialectColor(targetDialect.color)
    }

    override fun onCleared() {
        super.onCleared()

        realm.close()
    }

    /**
     * Main units are searched first, so an id found in both maps yields (unit, false); an id in
     * neither yields null.
     */
    fun findUnitById(unitId: Int): Pair<Unit, Boolean>? =
            mainCourseUnits.values.firstOrNull { it.unitId == unitId }?.let {
                Pair(it, false)
            } ?: specialtyUnits.values.firstOrNull { it.unitId == unitId }?.let {
                Pair(it, true)
            }

    @ColorInt
    fun resolveDialectColor(colorName: String): Int {
        with(getApplication<Application>()) {
            return when (colorName) {
                "russia" -> ContextCompat.getColor(this, R.color.dialect_russia)
                "bavaria" -> ContextCompat.getColor(this, R.color.dialect_bavaria)
                "ash" -> ContextCompat.getColor(this, R.color.dialect_ash)
                "osaka" -> ContextCompat.getColor(this, R.color.dialect_osaka)
                "paris" -> ContextCompat.getColor(this, R.color.dialect_paris)
                else -> ContextCompat.getColor(this, R.color.dialect_galapagos)
            }
        }
    }


}
