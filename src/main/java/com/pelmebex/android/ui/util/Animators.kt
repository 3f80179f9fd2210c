package com.pelmebex.android.ui.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

fun scaleXAnimator(view : View, values : FloatArray) : Animator =
    ObjectAnimator.ofFloat(view, View.SCALE_X, *values)

fun scaleYAnimator(view : View, values : FloatArray) : Animator =
    ObjectAnimator.ofFloat(view, View.SCALE_Y, *values)
