package com.pelmebex.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.pelmebex.android.R
import com.pelmebex.android.databinding.ButtonSpinnerBinding

/**
 * Button with a spinner over it for actions that wait on the server; shows the layout's
 * android:text on the button.
 */
class SpinnerButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = DataBindingUtil.inflate<ButtonSpinnerBinding>(
        LayoutInflater.from(context), R.layout.button_spinner, this, true)

    init {
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        binding.mButton.text = attributes.getText(0)
        attributes.recycle()
        // Hidden until an action waits.
        binding.mSpinner.visibility = GONE
        binding.mProgressBar.visibility = GONE
    }
}
