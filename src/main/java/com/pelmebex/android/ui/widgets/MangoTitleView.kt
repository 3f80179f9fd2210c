package com.pelmebex.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.pelmebex.android.R
import com.pelmebex.android.databinding.MangoTitleViewBinding

/**
 * Title block of a form: the layout's android:title and android:subtitle over a divider.
 */
class MangoTitleView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = DataBindingUtil.inflate<MangoTitleViewBinding>(
        LayoutInflater.from(context), R.layout.mango_title_view, this, true)

    init {
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title, android.R.attr.subtitle))
        binding.title.text = attributes.getText(0)
        binding.subtitle.text = attributes.getText(1)
        attributes.recycle()
    }
}
