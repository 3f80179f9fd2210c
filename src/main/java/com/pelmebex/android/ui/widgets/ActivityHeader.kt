package com.pelmebex.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.pelmebex.android.R
import com.pelmebex.android.databinding.ComponentActivityHeaderBinding

/**
 * Header of a screen: back button, image, and the layout's android:title and android:subtitle.
 */
class ActivityHeader(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = DataBindingUtil.inflate<ComponentActivityHeaderBinding>(
        LayoutInflater.from(context), R.layout.component_activity_header, this, true)

    init {
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title, android.R.attr.subtitle))
        binding.mTitle.text = attributes.getText(0)
        binding.mSubtitle.text = attributes.getText(1)
        attributes.recycle()
    }
}
