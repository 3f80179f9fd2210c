/*
 * Data binding adapters that let layout XML set a MangoEditText's hint and input type, and a
 * view's horizontal margins or width.
 */
@file:JvmName("CustomSetterKt")

package com.pelmebex.android.newdesigns.utils

import android.databinding.BindingAdapter
import android.view.View
import android.view.ViewGroup
import com.pelmebex.android.newdesigns.customviews.MangoEditText

@BindingAdapter("hint_text")
public fun MangoEditText._setHintText(text: String) {
    setHintText(text)
}

@BindingAdapter("input_type")
public fun MangoEditText._setInputType(inputType: Int) {
    setInputType(inputType)
}

@BindingAdapter("app:horizontalMargin")
public fun View.setHorizontalMargin(margin: Int) {
    // The cast throws unless the view already has MarginLayoutParams.
    var params = layoutParams as ViewGroup.MarginLayoutParams
    params.marginStart = margin
    params.marginEnd = margin
    // Assigning layoutParams back makes the view request a new layout with the changed values.
    layoutParams = params
}

@BindingAdapter("android:layout_width")
public fun View.setLayoutWidth(width: Int) {
    var params = layoutParams
    params.width = width
    layoutParams = params
}
