/*
 * A compound primary button: a ConstraintLayout that inflates a layout holding a button, a Lottie
 * loading animation and a progress bar, styles them from XML attributes, and switches between a
 * labelled state and a loading state. The last label set is kept in buttonText so that
 * setLoading(false) can restore it after the spinner blanked it. Callers wire clicks through
 * setButtonAction, and download progress reaches the progress bar through the companion's
 * getBinding.
 */
package com.pelmebex.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.pelmebex.android.R
import com.pelmebex.android.databinding.ButtonMultistatePrimaryBinding
import com.pelmebex.android.ui.util.setLottieColor

class ButtonMultistatePrimary(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private var buttonText: String? = null

    /**
     * Declared before init so the binding exists when init styles its views; attachToRoot true
     * adds the inflated views as children of this layout.
     */
    private val binding = DataBindingUtil.inflate<ButtonMultistatePrimaryBinding>(
        LayoutInflater.from(context),
        R.layout.button_multistate_primary,
        this,
        true
    )

    init {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.ButtonMultistatePrimary, 0, 0)

        // logic to inflate custom attributes and their defaults
        setButtonText(attributes.getString(R.styleable.ButtonMultistatePrimary_primaryText))
        with(binding.primaryButton) {
            // Without the attributes, the text colour falls back to white and the background to
            // the selector drawable, so a button declared with no custom attributes still gets
            // both.
            setTextColor(
                attributes.getColorStateList(R.styleable.ButtonMultistatePrimary_primaryTextColor)
                    ?: ContextCompat.getColorStateList(context, R.color.white)
            )
            background = attributes.getDrawable(R.styleable.ButtonMultistatePrimary_primaryBackground)
                ?: ContextCompat.getDrawable(context, R.drawable.selector_button_primary)

        }
        applyShadow(attributes.getBoolean(R.styleable.ButtonMultistatePrimary_primaryShadow, false))
        // The progress colour is read as a resource id rather than a resolved colour, and the
        // default id is white.
        setLottieColor(
            binding.loadingAnimation, attributes.getResourceId(
                R.styleable.ButtonMultistatePrimary_primaryProgressColor,
                R.color.white
            )
        )
        // this statement must come last, always
        attributes.recycle()
    }

    private fun applyShadow(showShadow: Boolean) {
        // Shadow defaults to off; true gives an elevation of 4, which View.elevation reads as
        // pixels, not dp.
        binding.primaryButton.elevation = if (showShadow) 4f else 0f
    }

    private fun setButtonText(value: String?) {
        buttonText = value
        binding.primaryButton.text = value
    }

    fun setButtonEnabled(isEnabled: Boolean) {
        binding.primaryButton.isEnabled = isEnabled
    }

    /**
     * Disables the button while loading so it can't be pressed again; false cancels and hides the
     * animation and restores the label saved in buttonText.
     */
    fun setLoading(showSpinner: Boolean = true) {
        setButtonEnabled(!showSpinner)
        if (showSpinner) {
            binding.loadingAnimation.visibility = View.VISIBLE
            // the label is blanked while the spinner is shown
            binding.primaryButton.text = " "
            binding.loadingAnimation.playAnimation()
        } else {
            binding.loadingAnimation.cancelAnimation()
            binding.loadingAnimation.visibility = View.GONE
            binding.primaryButton.text = buttonText
        }
    }

    fun setButtonAction(callback: () -> Unit) {
        binding.primaryButton.setOnClickListener { callback.invoke() }
    }

    fun setText(text: String) {
        setButtonText(text)
    }

    companion object {
        // gives the lesson download subscribers access to the binding
        @JvmStatic
        fun getBinding(primary: ButtonMultistatePrimary): ButtonMultistatePrimaryBinding {
            return primary.binding
        }
    }
}
