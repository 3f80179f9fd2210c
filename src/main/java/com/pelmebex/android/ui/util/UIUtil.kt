package com.pelmebex.android.ui.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

class UIUtil {
    companion object {
        private const val DURATION_MEDIUM = 300L

        fun defaultAnimDuration() : Long = DURATION_MEDIUM

        fun dpToPx(dp : Float, context : Context) : Float {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
        }

        /**
         * The given fraction of the screen width in pixels, e.g. .04f of a 1000px wide screen is 40.
         */
        fun fractionOfScreen(fraction : Float) : Int {
            return (Resources.getSystem().displayMetrics.widthPixels * fraction).toInt()
        }

        fun screenFraction(fraction : Float) : Int = fractionOfScreen(fraction)
    }
}
