package com.pelmebex.android.newdesigns.auth.login

/**
 * A course id of the form "<app>.<course>", e.g. "1.42" (see [NewUserCourse]).
 */
typealias CourseId = String
