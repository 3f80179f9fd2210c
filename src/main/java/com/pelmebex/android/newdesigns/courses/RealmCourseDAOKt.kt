/*
 * Keeps the courses in a list whose courseNumber the current user may access, in their original
 * order. A logged-in user's allowed numbers come from their userCourses. Without a user, the
 * courses tagged as free trial set them.
 */
@file:JvmName("RealmCourseDAOKt")

package com.pelmebex.android.newdesigns.courses

import com.pelmebex.android.newdesigns.auth.login.LoginManager
import io.realm.Realm

fun List<Course>.filterUnallowedCoursesForCurrentUser(realm: Realm) : List<Course> {
    val courseIdsAllowedForUser =
      if (LoginManager.hasUser()) {
          LoginManager.loggedInUser!!.userCourses!!.values.map { it.courseNumber }
      } else {
          val freeTrailCourses = realm.where(Course::class.java)
            .contains("tagNames", Course.TAG_FREE_TRIAL_COURSE)
            .findAll()
         freeTrailCourses.map { it.courseNumber }
      }

    return this.filter { it.courseNumber in courseIdsAllowedForUser }
}
