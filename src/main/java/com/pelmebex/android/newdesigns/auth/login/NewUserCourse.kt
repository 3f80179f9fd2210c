/*
 * Holds a course entry read from JSON and splits its id into an app number and a course number at
 * construction.
 */
package com.pelmebex.android.newdesigns.auth.login

import com.fasterxml.jackson.annotation.JsonProperty

class NewUserCourse(
        @JsonProperty("id")
        var id: String,
        @JsonProperty("units")
        var units: Int,
        @JsonProperty("lesson_limit")
        var lessonLimit: Int
) {
    var appNumber: Int

    var courseNumber: Int

    /**
     * For id "3.12", appNumber is 3 and courseNumber is 12. An id without a dot or with
     * non-numeric parts throws here.
     */
    init {
        // id has the form "<app>.<course>"
        val list = id.split(".")
        appNumber = list[0].toInt()
        courseNumber = list[1].toInt()
    }
}
