/*
 * Builds three title and explanation string pairs from resources, and maps a list position to
 * FIRST, MIDDLE or LAST.
 */
package com.pelmebex.android.auth.signup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.pelmebex.android.R

class DifferentiatorFragmentVM(application: Application) : AndroidViewModel(application) {
    enum class PositionType { FIRST, MIDDLE, LAST }

    val items = listOf(
            Pair(application.getString(R.string.mandarin),
                    application.getString(R.string.mandarin_explanation)),
            Pair(application.getString(R.string.focused_courses),
                    application.getString(R.string.focused_course_explanation)),
            Pair(application.getString(R.string.real_life_scenarios),
                    application.getString(R.string.real_life_scenarios_explanation))
    )

    /**
     * 0 is tested before items.size - 1, so with three items 0 is FIRST, 1 is MIDDLE and 2 is
     * LAST. A position outside the list, such as 5, falls through to MIDDLE.
     */
    fun getPositionType(position: Int): PositionType {
        return when (position) {
            0 -> PositionType.FIRST
            items.size - 1 -> PositionType.LAST
            else -> PositionType.MIDDLE
        }
    }
}
