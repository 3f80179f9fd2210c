@file:JvmName("CustomSetterKt")

package com.pelmebex.android.ui.util

import android.animation.LayoutTransition
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

/**
 * Lets a layout animate the changes of its children's sizes (app:animateChanges="@{true}"), not
 * only their appearing and disappearing.
 */
@BindingAdapter("animateChanges")
fun ViewGroup.setBooleanAttribute(animate: Boolean) {
    if (animate) {
        layoutTransition = layoutTransition ?: LayoutTransition()
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    } else {
        layoutTransition?.disableTransitionType(LayoutTransition.CHANGING)
    }
}
