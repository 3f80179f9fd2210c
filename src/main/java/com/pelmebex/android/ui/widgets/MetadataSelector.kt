package com.pelmebex.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.pelmebex.android.R
import com.pelmebex.android.databinding.MetadataSelectorBinding

/**
 * One metadata category of a card: its title (the layout's android:title) over its options.
 */
class MetadataSelector(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = DataBindingUtil.inflate<MetadataSelectorBinding>(
        LayoutInflater.from(context), R.layout.metadata_selector, this, true)

    init {
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title))
        binding.titleText.text = attributes.getText(0)
        attributes.recycle()
    }
}
