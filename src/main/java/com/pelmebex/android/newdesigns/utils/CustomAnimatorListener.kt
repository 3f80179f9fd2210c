/*
 * Adapts Kotlin lambdas to Animator.AnimatorListener so callers supply only the callbacks they
 * need, and each override passes the animator to its lambda unchanged.
 */
package com.pelmebex.android.newdesigns.utils

import android.animation.Animator

/**
 * Each lambda defaults to a no-op, so a named argument such as mOnAnimationEnd = { ... } leaves
 * the other three events ignored.
 */
class CustomAnimatorListener(val mOnAnimationRepeat: (Animator?) -> Unit = { },
                             val mOnAnimationEnd: (Animator?) -> Unit = { },
                             val mOnAnimationCancel: (Animator?) -> Unit = { },
                             val mOnAnimationStart: (Animator?) -> Unit = { }) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator?) {
        mOnAnimationRepeat.invoke(animator)
    }

    override fun onAnimationEnd(animator: Animator?) {
        mOnAnimationEnd.invoke(animator)
    }

    override fun onAnimationCancel(animator: Animator?) {
        mOnAnimationCancel.invoke(animator)
    }

    override fun onAnimationStart(animator: Animator?) {
        mOnAnimationStart.invoke(animator)
    }


}
