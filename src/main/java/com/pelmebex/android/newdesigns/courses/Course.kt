/*
 * A course model that Realm persists and Jackson reads through CourseDeserializer, holding an
 * ordered list of units plus locale and dialect data. Units are found by their number field rather
 * than by list position, and lookups that must succeed fall back to unit 1. The login state
 * decides which units are shown: a logged-in user sees only the leading units allowed by the count
 * stored for this course in their userCourses map.
 */
package com.pelmebex.android.newdesigns.courses

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.auth.login.NewUser
import com.pelmebex.android.newdesigns.dialects.Dialect
import com.pelmebex.android.newdesigns.pathway.Lesson

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@JsonDeserialize(using = CourseDeserializer::class)
@RealmClass
open class Course(
        @JsonProperty("course_id") courseId: String = "",
        appNumber: Int = 0,
        courseNumber: Int = 0,
        @JsonProperty("localized_title") localizedTitle: String = "",
        @JsonProperty("tag_names") tagNames: String = "",
        @JsonProperty("json_path") jsonPath: String = "",
        units: RealmList<Unit>? = null,
        @JsonProperty("target_locale") targetDialectLocale: String = "",
        @JsonProperty("source_locale") sourceDialectLocale: String = "",
        targetDialect: Dialect? = null,
        sourceDialect: Dialect? = null

) : RealmObject(), Comparable<Course> {

    /**
     * courseId is also the key looked up in a user's userCourses and the only field used for
     * ordering.
     */
    @PrimaryKey
    var courseId: String

    var appNumber: Int

    var courseNumber: Int

    var localizedTitle: String

    var tagNames: String

    var targetDialectLocale: String

    var sourceDialectLocale: String

    var jsonPath: String

    var units: RealmList<Unit>?

    var targetDialect: Dialect?

    var sourceDialect: Dialect?

    val firstLesson: Lesson
        get() = units!![0]!!.chapters[0]!!.firstLesson

    /**
     * This is a linear scan that returns the first unit whose number matches, or null when units
     * is null or nothing matches.
     */
    fun getUnitByNum(unitNum: Int): Unit? {
        for (unit in units ?: return null) {
            if (unit.number == unitNum) {
                return unit
            }
        }
        return null
    }

    /**
     * If neither the requested number nor unit 1 exists, the !! throws a NullPointerException.
     */
    fun getUnitByNumOrFirst(unitNum: Int): Unit {
        return (getUnitByNum(unitNum) ?: getUnitByNum(1))!!
    }

    /**
     * This wraps around: in a course with units 1 to 3, the unit after 3 asks for 4 and gets unit
     * 1.
     */
    fun getNextUnit(unit: Unit): Unit {
        return getUnitByNumOrFirst(unit.number + 1)
    }

    private fun getUnitLimitForUser(user: NewUser): Int {
        return if (user.userCourses != null &&
                (user.userCourses?.get(courseId)) != null) {
            user.userCourses?.get(courseId)!!.units
        } else {
            // without course info for the user, no units are unlocked
            0
        }
    }

    /**
     * Say there are 10 units and the limit is 3: the first three list entries are returned. A
     * limit of 0 gives an empty list. With no logged-in user, units must not be null.
     */
    fun getUnitsForLoggedInUser(): List<Unit> {
        val loggedInUser = LoginManager.loggedInUser
        if (loggedInUser != null) {
            return if (units != null) {
                val restrictedSize = Math.min(units!!.size, getUnitLimitForUser(loggedInUser))
                units!!.subList(0, restrictedSize)
            } else ArrayList()
        } else {
            return units!!
        }
    }

    /**
     * The properties have no initializers, so each one must be assigned here.
     */
    init {
        this.courseId = courseId
        this.appNumber = appNumber
        this.courseNumber = courseNumber
        this.localizedTitle = localizedTitle
        this.tagNames = tagNames
        this.jsonPath = jsonPath
        this.units = units
        this.targetDialectLocale = targetDialectLocale
        this.sourceDialectLocale = sourceDialectLocale
        this.targetDialect = targetDialect
        this.sourceDialect = sourceDialect
    }
    /**
     * The ids compare as strings, so "c10" sorts before "c2".
     */
    override operator fun compareTo(other: Course): Int {
        return courseId.compareTo(other.courseId)
    }

    override fun toString(): String {
        return "Course(courseId='$courseId', appNumber=$appNumber, courseNumber=$courseNumber, localizedTitle='$localizedTitle', tagNames='$tagNames', jsonPath='$jsonPath', units=$units, targetDialect=$targetDialect, sourceDialect=$sourceDialect)"
    }

    companion object {

        val TAG_SPECIALTY_COURSE = "special"
        val TAG_FREE_TRIAL_COURSE = "mobile_trial"

        val EXTRA_DIALECT_LOCALE = " Extra:DialectLocale"
        val EXTRA_SOURCE_DIALECT_LOCALE = "Extra:SourceDialectLocale"
        val EXTRA_COURSENAV = "Extra:CourseNav"
    }
}
