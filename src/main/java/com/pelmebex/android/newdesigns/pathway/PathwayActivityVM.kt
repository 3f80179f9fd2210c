/*
 * Loads one target dialect's courses from Realm and sorts their units into main and specialty
 * groups, keyed by display labels. It then uses saved course-navigation timestamps to choose which
 * group the screen shows. setup must run first: it fills the lateinit dialect and courses and the
 * two unit maps, which getCourseNavs, the lookups and the switch handler all read. Results reach
 * the observing screen through the MutableLiveData fields. The Realm opened at construction is
 * closed in onCleared.
 */
package com.pelmebex.android.newdesigns.pathway

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.MutableLiveData
import android.content.Intent
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.view.View
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Severity
import com.pelmebex.android.R
import com.pelmebex.android.Task
import com.pelmebex.android.common.model.CourseNavigation
import com.pelmebex.android.content.navigation.dialects.courses.units.chapters.lessons.LessonClickState
import com.pelmebex.android.newdesigns.CoursesActivity
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.courses.Course
import com.pelmebex.android.newdesigns.courses.RealmDialectDAO
import com.pelmebex.android.newdesigns.courses.Unit
import com.pelmebex.android.newdesigns.courses.filterUnallowedCoursesForCurrentUser
import com.pelmebex.android.newdesigns.dialects.Dialect
import com.pelmebex.android.stats.StatsCfgManager
import io.realm.Realm
import javax.inject.Inject

class PathwayActivityVM(application: Application) : AndroidViewModel(application) {

    var unitToScrollTo = MutableLiveData<Unit>()
    var downloadTask = MutableLiveData<Task<CourseNavigation>>()
    var errorMessage = MutableLiveData<String>()

    lateinit var targetDialectLocale: String
    /**
     * Opened once per ViewModel; dialect and courses are read through it, so they should not be
     * used after onCleared closes it.
     */
    var realm: Realm = Realm.getDefaultInstance()

    @Inject lateinit var dialectDAO: RealmDialectDAO
    @Inject lateinit var statsCfgManager: StatsCfgManager

    lateinit var dialect : Dialect
    var color: Int = 0;

    init {
        // Injection runs at construction, so dialectDAO and statsCfgManager are set before setup
        // uses them.
        MangoApp.mangoAppComponent.inject(this)
    }

    lateinit var courses: List<Course>

    var mainCoursesDisplayed = MutableLiveData<Boolean>()
    var lessonClickState = MutableLiveData<LessonClickState>()

    /**
     * Insertion order keeps units in course order. Main units are keyed by their formatted unit
     * label, so a later main course's "unit 1" replaces an earlier one's.
     */
    var mainCourseUnits: LinkedHashMap<String, Unit> = LinkedHashMap<String, Unit>()
    var specialtyUnits: LinkedHashMap<String, Unit> = LinkedHashMap<String, Unit>()

    var mainCourseNavs = ArrayList<CourseNavigation>()
    var specialtyCourseNavs = ArrayList<CourseNavigation>()

    fun getUnitForKey(key: String): Unit {
        // On a key present in both maps the specialty unit wins; an unknown key throws at the !!
        // instead of returning null.
        val unit = (mainCourseUnits + specialtyUnits)[key]
        return unit!!
    }

    fun dialectName(): String {
        return dialect.localizedName
    }

    fun iconImageDrawable(): Drawable {
        return dialect.iconDrawable(getApplication())
    }

    fun getCourseNavForUnit(unitId: Int): CourseNavigation? {
        // Searches main navigations before specialty ones and returns the first whose unit id
        // matches.
        for (courseNav in (mainCourseNavs + specialtyCourseNavs)) {
            if (courseNav.getUnitId() == unitId) {
                return courseNav
            }
        }
        return null
    }
    /**
     * Needs courses from setup; a course with no stored navigation adds nothing to either list.
     */
    fun getCourseNavs() {

        mainCourseNavs.clear()
        specialtyCourseNavs.clear()

        for (course in courses) {
            val courseNav = statsCfgManager.getCourseNavOrNull(course)
            if (courseNav != null) {
                if (course.tagNames.contains("main")) {
                    mainCourseNavs.add(courseNav)
                } else {
                    specialtyCourseNavs.add(courseNav)
                }
            }
        }

        // Newest first, so index 0 holds each group's most recent navigation.
        if (mainCourseNavs.size > 1)  { mainCourseNavs.sortByDescending { it.timeStamp }}
        if (specialtyCourseNavs.size > 1) { specialtyCourseNavs.sortByDescending { it.timeStamp }}

        var showMainCourse = false

        // Sets showMainCourses to TRUE if there is a current course based on
        // which courses are available and time stamps
        if(mainCourseUnits.isEmpty() && !specialtyUnits.isEmpty()) {
            showMainCourse = false
        } else if(!mainCourseUnits.isEmpty() && specialtyUnits.isEmpty()) {
            showMainCourse = true
        } else if (!mainCourseNavs.isEmpty() && !specialtyCourseNavs.isEmpty()) {
            // A tie goes to main: timestamps 100 and 100 show main, while specialty at 120 against
            // main at 100 leaves false.
            if (specialtyCourseNavs[0].getTimeStamp() <= mainCourseNavs[0].getTimeStamp()) {
                showMainCourse = true
            }
        } else {
            // Reached when a navigation list is empty: main is shown unless only specialty
            // navigations exist, so with none at all main is shown.
            showMainCourse = !(mainCourseNavs.isEmpty() && !specialtyCourseNavs.isEmpty())
        }

        mainCoursesDisplayed.value = showMainCourse
    }



    fun getColor(colorName: String): Int {
        // Any unrecognized name falls back to the galapagos color.
        val colorResource = when(colorName){
            "galapagos" -> R.color.galapagos
            "russia" -> R.color.russia
            "bavaria" -> R.color.bavaria
            "ash" -> R.color.ash
            "osaka" -> R.color.osaka
            "paris" -> R.color.paris
            "space" -> R.color.space
            else -> R.color.galapagos
        }
        return ContextCompat.getColor(getApplication(), colorResource)
    }

    fun setup(targetDialectLocale: String, sourceDialectLocale: String?) {
        Bugsnag.leaveBreadcrumb("PVM-T: $targetDialectLocale S: $sourceDialectLocale")
        this.targetDialectLocale = targetDialectLocale
        dialect = dialectDAO.dialectWithLocale(realm, targetDialectLocale)
        // English targets are narrowed to courses taught from the given source locale; other
        // targets keep every course.
        if (targetDialectLocale == Dialect.ENGLISH_DIALECT_LOCALE) {
            val targetDialectCourses = dialect.courses!!.toList()
            courses = targetDialectCourses.filter { it -> it.sourceDialect!!.locale == sourceDialectLocale }.toMutableList()
        } else {
            courses = dialect.courses!!
        }
        courses = courses.filterUnallowedCoursesForCurrentUser(realm)
        for (course in courses) {
            if (course.tagNames.contains("main")) {
                mainCourseUnits.putAll(course.getUnitsForLoggedInUser().associateBy({getApplication<MangoApp>().getString(R.string.unit, it.number)}, {it}))
            } else {
                // Each specialty course contributes only its first unit, under its title; first()
                // throws if the course has no units.
                specialtyUnits.put(course.localizedTitle, course.getUnitsForLoggedInUser().first())
            }
        }

        if (mainCourseUnits.isEmpty()) {
            // Reported as a warning only; setup continues with an empty main map.
            Bugsnag.notify(IllegalStateException("This account has no main courses!"), Severity.WARNING)
        }

        if (LoginManager.hasUser()) {
            val loggedInUser = LoginManager.loggedInUser!!
            // Uses the first allowed course, so an empty filtered list throws here.
            loggedInUser.addLanguageProfile(courses[0].targetDialect!!.locale, courses[0].sourceDialect!!.locale)
        }
        color = getColor(dialect.color)
    }

    override fun onCleared() {
        super.onCleared()
        realm.close()
    }

    fun handleCourseIconClick(view: View) {
        val intent = Intent(getApplication(), CoursesActivity::class.java)
        // Starting from the application context needs NEW_TASK; CLEAR_TASK drops the current
        // task's activities so back does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        getApplication<MangoApp>().startActivity(intent)
    }

    fun handleCourseSwitchClick(view: View) {
        if (specialtyUnits.size > 0) {
            // Switching only applies when there are specialty units
            val mainCourseDisplayed = mainCoursesDisplayed.value == true
            val newDisplayed = !mainCourseDisplayed
            mainCoursesDisplayed.value = newDisplayed
        }
    }
}
