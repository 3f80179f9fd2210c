/*
 * Holds one Int, set at construction and exposed read-only as state.
 */
package com.pelmebex.android.content.navigation.dialects.courses.units.chapters.lessons

class LessonClickState(val state: Int) {
    companion object
}
