package com.pelmebex.android.ui.util

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.widget.TextView

object AnimationUtil {

    /**
     * Fades the text colour of textView from colorFrom to colorTo; the caller sets the duration and
     * starts it.
     */
    fun animateColor(textView : TextView, colorFrom : Int, colorTo : Int) : Animator {
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        animator.addUpdateListener { textView.setTextColor(it.animatedValue as Int) }
        return animator
    }
}
