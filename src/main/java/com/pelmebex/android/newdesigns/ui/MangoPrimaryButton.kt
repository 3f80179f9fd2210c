/*
 * A pill-shaped filled button whose fill, pressed and ripple colors come from MangoPrimaryButton
 * styled attributes. init fills a rectangle drawable once. Each onMeasure then rounds its corners
 * to half the measured height and installs it as the background, wrapped in a RippleDrawable when
 * MangoUtil.isAboveApi21() is true.
 */
package com.pelmebex.android.newdesigns.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet
import com.pelmebex.android.R
import com.pelmebex.android.newdesigns.utils.MangoUtil
import com.pelmebex.android.newdesigns.utils.UIUtil

class MangoPrimaryButton : AppCompatButton {

    var color: Int = Color.RED
    var pressedColor: Int = Color.parseColor("#42ffffff")
    var rippleColor: Int = Color.parseColor("#42ffffff")
    /**
     * Only read when onMeasure rebuilds the background, and not updated when pressedColor is
     * assigned. init recomputes it after reading the attributes.
     */
    var pressedColorStateList: ColorStateList = ColorStateList.valueOf(pressedColor)
    var bg: GradientDrawable = GradientDrawable()
    var rippleColorDrawable: Drawable? = null

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }


    @Suppress("DEPRECATION")
    private fun init(attrs: AttributeSet?, defStyle: Int) {

        val attr = context.obtainStyledAttributes(attrs, R.styleable.MangoPrimaryButton, defStyle, 0)

        color = attr.getColor(R.styleable.MangoPrimaryButton_mpb_solidColor, color)
        // The pressed and ripple colors fall back to the ripple_color resource, while the fill
        // falls back to red.
        pressedColor = attr.getColor(R.styleable.MangoPrimaryButton_mpb_pressedColor, ContextCompat.getColor(context, R.color.ripple_color))
        rippleColor = attr.getColor(R.styleable.MangoPrimaryButton_mpb_rippleColor, ContextCompat.getColor(context, R.color.ripple_color))
        pressedColorStateList = ColorStateList.valueOf(pressedColor)

        attr.recycle()


        bg.shape = GradientDrawable.RECTANGLE
        bg.setColor(color)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Math.round yields an Int, so the halving is integer division: a 45 px height gives a
        // radius of 22.
        val radius = (Math.round(measuredHeight.toFloat()) / 2).toFloat()

        bg.cornerRadius = radius


        if (MangoUtil.isAboveApi21()) {
            rippleColorDrawable = UIUtil.getRippleColor(rippleColor, radius)

            // pressedColorStateList supplies the ripple color, bg is the content, and
            // rippleColorDrawable is the mask.
            background = RippleDrawable(pressedColorStateList, bg, rippleColorDrawable)
        } else {
            background = bg
        }
    }

}
