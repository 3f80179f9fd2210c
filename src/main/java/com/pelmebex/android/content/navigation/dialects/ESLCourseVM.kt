/*
 * Holds one Course and hands it back through a getter.
 */
package com.pelmebex.android.content.navigation.dialects

import com.pelmebex.android.content.room.Course

class ESLCourseVM(private val course: Course) {

    fun getCourse(): Course {
        return course
    }

}
