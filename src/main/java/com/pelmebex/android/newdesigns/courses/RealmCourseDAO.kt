/*
 * Realm queries that select Course rows by identifiers or by dialect locales, each running on the
 * Realm the caller passes in. The two dialect lookups that take a locale pair or a dialect id
 * filter their results through filterUnallowedCoursesForCurrentUser, so the current user's access
 * limits what they return.
 */
package com.pelmebex.android.newdesigns.courses

import com.pelmebex.android.newdesigns.auth.login.LanguageProfile
import io.realm.Realm

class RealmCourseDAO {

    fun courseWithId(realm: Realm, courseId: String): Course? {
        return realm.where(Course::class.java).equalTo("courseId", courseId).findFirst()
    }

    /**
     * Throws if no course has this number, so callers must know that it exists.
     */
    fun courseWithNumber(realm: Realm, courseNumber: Int): Course {
        return realm.where(Course::class.java)
          .equalTo("courseNumber", courseNumber)
          .findFirst()!!
    }

    fun coursesByIds(realm: Realm, coursesIds: Collection<Int>): List<Course>? {
        // An empty collection returns an empty list without running a query.
        return if (!coursesIds.isEmpty()) {
            realm.where(Course::class.java)
              .`in`("courseNumber", coursesIds.toTypedArray())
              .findAll()
        } else {
            ArrayList()
        }
    }

    fun coursesByLanguageProfiles(realm: Realm, languageProfiles: List<LanguageProfile>?): List<Course> {
        if (languageProfiles == null) {
            return listOf()
        }

        // After the first usable profile, each later one adds its conditions after an or(). For
        // example, the profiles [target en-US with source es-ES, target fr-FR] match source es-ES
        // with target en-US, or target fr-FR.
        var coursesQuery = realm.where(Course::class.java)
        var morethanFirst = false
        for (languageProfile in languageProfiles) {
            // The match is case-insensitive. English targets also need a source dialect, so
            // profiles without one are skipped.
            if (languageProfile.targetDialect.equals("en-US", true)) {
                if (languageProfile.sourceDialect == null) {
                    continue
                }
                if (morethanFirst) {
                    coursesQuery = coursesQuery.or()
                }
                coursesQuery.equalTo("sourceDialect.locale", languageProfile.sourceDialect)
                coursesQuery.equalTo("targetDialect.locale", languageProfile.targetDialect)
                morethanFirst = true
            } else {
                if (morethanFirst) {
                    coursesQuery = coursesQuery.or()
                }
                coursesQuery.equalTo("targetDialect.locale", languageProfile.targetDialect)
                morethanFirst = true
            }
        }

        // A query with no conditions would match every course, so an empty list is returned
        // instead.
        return if (morethanFirst) {
            coursesQuery.findAll()
        } else {
            listOf()
        }
    }

    // This method returns all courses that are available for the source and target dialect locales,
    // limited to only those that the user is allowed to see.
    fun coursesForSourceTargetPair(realm: Realm, targetDialectLocale: String?, sourceDialectLocale: String?): List<Course>? {
        // Returns null, not an empty list, when either locale is missing.
        if (targetDialectLocale != null && sourceDialectLocale != null) {
            val courses = realm.where(Course::class.java)
              .equalTo("targetDialect.locale", targetDialectLocale)
              .equalTo("sourceDialect.locale", sourceDialectLocale)
              .findAll()

            return courses.filterUnallowedCoursesForCurrentUser(realm)
        }
        return null
    }

    /**
     * Matches on the target dialect's numeric id and ignores the source dialect.
     */
    fun coursesForTargetDialect(realm: Realm, dialectId: Int): List<Course> {
        val courses = realm.where(Course::class.java)
          .equalTo("targetDialect.dialectId", dialectId)
          .findAll()

        return courses.filterUnallowedCoursesForCurrentUser(realm)
    }
}
