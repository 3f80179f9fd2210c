/*
 * Backs the dialect pathway screen: setup loads the target dialect from Realm, drops courses the
 * current user may not see and splits their units into main-course and specialty maps keyed by
 * display label. getCourseNavs then picks the most recent navigation record for each side and
 * publishes, through mainCoursesDisplayed, which side the screen should show. getCurrentCourseNav
 * and getCourseNavForUnit read those results back, using currentItem for the specialty side. setup
 * must run before getCourseNavs, because it fills courses and both unit maps. The Realm instance
 * opened at construction is shared by these calls and closed in onCleared.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Severity
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.auth.login.LoginManager
import com.pelmebex.android.commons.Task
import com.pelmebex.android.content.data.courses.Course
import com.pelmebex.android.content.data.courses.RealmDialectDAO
import com.pelmebex.android.content.data.courses.filterUnallowedCoursesForCurrentUser
import com.pelmebex.android.content.data.courses.units.Unit
import com.pelmebex.android.content.data.dialects.Dialect
import com.pelmebex.android.content.navigation.dialects.courses.units.chapters.lessons.LessonClickState
import com.pelmebex.android.stats.StatsWrapper
import com.pelmebex.android.stats.model.CourseNavigation
import com.pelmebex.android.subscriptions.Subscription

import io.realm.Realm

import javax.inject.Inject

class PathwayActivityVM (application: Application) : AndroidViewModel(application) {

	/**
	 * Filled by the injection in the first init block, so it is usable by the time setup runs.
	 */
	@Inject lateinit var dialectDAO: RealmDialectDAO

	var realm: Realm = Realm.getDefaultInstance()

	lateinit var targetDialectLocale: String
	lateinit var sourceDialectLocale: String
	lateinit var dialect: Dialect
	lateinit var courses: List<Course>

	/**
	 * Position in specialtyUnits' insertion order; only read while specialty courses are shown.
	 */
	var currentItem: Int = 0
	/**
	 * Keys are R.string.unit formatted with the unit number; getCourseNavs builds its lookup key
	 * the same way, so both formats must stay in step.
	 */
	lateinit var mainCourseUnits: LinkedHashMap<String, Unit>
	/**
	 * A null value counts as "main shown" in getCurrentCourseNav, and handleCourseSwitchClick
	 * turns null into true.
	 */
	var mainCoursesDisplayed = MutableLiveData<Boolean>()
	/**
	 * One entry per specialty course, keyed by its localized title and holding only its first
	 * unit.
	 */
	lateinit var specialtyUnits: LinkedHashMap<String, Unit>
	var unitToScrollTo = MutableLiveData<Unit>()

	var downloadTask = MutableLiveData<Task<CourseNavigation>>()
	var errorMessage = MutableLiveData<Int>()
	var lessonClickState = MutableLiveData<LessonClickState>()

	var mainCourseNav: CourseNavigation? = null
	var specialtyCourseNavs = ArrayList<CourseNavigation>()

	var languageSwitcherShowing: Boolean = false
	var color = 0

	var ltrCourse: Course? = null
	var subscription: Subscription? = null

	init {
		MangoApp.mangoAppComponent.inject(this)
	}

	/**
	 * Any exception, such as currentItem beyond the specialty count (index 2 with two units),
	 * gives null instead of crashing.
	 */
	fun getCurrentCourseNav(): CourseNavigation? {
		var courseNav: CourseNavigation?
		try {
			courseNav = if (mainCoursesDisplayed.value != false) mainCourseNav
			else {
				val unit = specialtyUnits.values.elementAt(currentItem)
				getCourseNavForUnit(unit.unitId)
			}
		} catch(e: Exception) {
			courseNav = null
		}
		return courseNav
	}

	/**
	 * Runs after the injection block, since init blocks and initializers run in declaration order.
	 */
	init {
		mainCourseUnits = LinkedHashMap()
		specialtyUnits = LinkedHashMap()
	}

	fun dialectName() = dialect.localizedName

	fun iconImageDrawable(): Drawable = dialect.iconDrawable(getApplication())

	fun handleCourseSwitchClick(view: View) {
		// With no specialty units the toggle is ignored, so the main side stays visible.
		if (specialtyUnits.size > 0) {
			mainCoursesDisplayed.setValue(mainCoursesDisplayed.value != true)
		}
	}

	fun getCourseNavForUnit(unitId: Int): CourseNavigation? {
		// The main navigation is checked first, so it wins if a specialty navigation shares its
		// unitId.
		if (mainCourseNav != null && mainCourseNav!!.unitId == unitId) return mainCourseNav
		for (curr in specialtyCourseNavs) {
			if (curr.unitId == unitId) return curr
		}
		return null
	}

	fun getCourseNavs() {
		var mainCourse: Course? = null
		for (course in courses) {
			if (course.tagNames.contains("main")) {
				mainCourse = course
				break
			}
		}
		// Starts from the main course's default navigation; the loop below may replace it with a
		// recorded one.
		mainCourseNav = if (mainCourse != null)
			CourseNavigation.getDefaultCourseNavForCourse(mainCourse)
		else null

		specialtyCourseNavs.clear()

		// Get the latest course navigation for every course in this dialect
		// If there isn't a course navigation for a course, skip it.
		for (course in courses) {
			val courseNavigation = StatsWrapper.getCourseNavOrNull(course)
			if (courseNavigation == null) {
				continue
			}

			if (course.tagNames.contains("main")) {
				val mainKey = getApplication<MangoApp>().getString(R.string.unit, courseNavigation.unitNumber)
				// A recorded main navigation whose unit label is not in mainCourseUnits discards
				// the current main navigation, default included.
				if (mainCourseUnits.containsKey(mainKey)) {
					if (mainCourseNav != null) {
						// Keeps only the newest main navigation by timestamp.
						if (mainCourseNav!!.timeStamp < courseNavigation.timeStamp) {
							mainCourseNav = courseNavigation
						}
					} else {
						mainCourseNav = courseNavigation
					}
				} else {
					mainCourseNav = null
				}
			} else {
				specialtyCourseNavs.add(courseNavigation)
			}
		}
		if (specialtyCourseNavs.size > 1) {
			// Newest first, so index 0 is the most recent specialty navigation.
			specialtyCourseNavs.sortByDescending { it.timeStamp }
		}

		var showMainCoursesOnly = false
		val mainCourseNavTemp = mainCourseNav
		if (mainCourseUnits.isEmpty() && specialtyUnits.isNotEmpty()) {
			showMainCoursesOnly = false
		} else if (mainCourseUnits.isNotEmpty() && specialtyUnits.isEmpty()) {
			showMainCoursesOnly = true
		} else if (mainCourseNavTemp != null && specialtyCourseNavs.isNotEmpty()) {
			// Example: specialty at 200 and main at 150 gives false, so specialty courses show;
			// equal timestamps favour main.
			showMainCoursesOnly = specialtyCourseNavs[0].timeStamp <= mainCourseNavTemp.timeStamp
		} else {
			showMainCoursesOnly = true
		}
		mainCoursesDisplayed.setValue(showMainCoursesOnly)
	}

	override fun onCleared() {
		super.onCleared()
		realm.close()
	}

	/**
	 * A null source locale falls back to English.
	 */
	fun setup(targetDialectLocale: String, sourceDialectLocale: String?) {
		Bugsnag.leaveBreadcrumb("PVM-T: $targetDialectLocale S: $sourceDialectLocale")

		this.targetDialectLocale = targetDialectLocale
		this.sourceDialectLocale = sourceDialectLocale ?: Dialect.ENGLISH_DIALECT_LOCALE
		dialect = dialectDAO.dialectWithLocale(realm, targetDialectLocale)

		courses = if (targetDialectLocale == Dialect.ENGLISH_DIALECT_LOCALE) {
			// For an English target, only courses from the requested source dialect are kept; a
			// null source is compared as the English default.
			dialect.courses!!.filter { it.sourceDialect!!.locale == this.sourceDialectLocale }.toMutableList()
		} else {
			dialect.courses!!
		}

        // Remove any unallowed courses. The units in mainCourseUnits and
        // specialtyUnits must be allowed.
        courses = courses.filterUnallowedCoursesForCurrentUser(realm)

		for (course in courses) {
			if (course.tagNames.contains("main")) {
				// Units from all main courses merge into one map; a later unit with the same label
				// replaces an earlier one.
				mainCourseUnits += course.unitsForLoggedInUser.associateBy { getApplication<MangoApp>().getString(R.string.unit, it.number) }
			} else {
				// first() throws for a course with no units for the user, and specialty courses
				// with equal titles overwrite each other.
				specialtyUnits[course.localizedTitle] = course.unitsForLoggedInUser.first()
			}
		}

		if (mainCourseUnits.isEmpty()) {
			Bugsnag.notify(IllegalStateException("This account has no main courses!"), Severity.WARNING)
		}

		// Make sure this dialect is part of the user's language profile
		LoginManager.getLoggedInUser()!!.addLanguageProfile(courses[0].targetDialect!!.locale,
				courses[0].sourceDialect!!.locale)
		color = getColor(dialect.color)
	}

	/**
	 * On a duplicate key the specialty entry wins, and a missing key throws.
	 */
	fun getUnitForKey(key: String) = (mainCourseUnits + specialtyUnits)[key]!!

	fun getColor(colorName: String): Int {
		// Any unrecognised colour name maps to the galapagos colour.
		val colorId = when (colorName) {
			"osaka" -> R.color.dialect_osaka
			"paris" -> R.color.dialect_paris
			"bavaria" -> R.color.dialect_bavaria
			"russia" -> R.color.dialect_russia
			"ash" -> R.color.dialect_ash
			else -> R.color.dialect_galapagos
		}
		return ContextCompat.getColor(getApplication(), colorId)
	}

}
