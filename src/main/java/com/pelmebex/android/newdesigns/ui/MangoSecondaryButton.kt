/*
 * An outlined pill-shaped button with no fill color set. init reads the border color and stroke
 * width from MangoSecondaryButton attributes into a stroked rectangle drawable. onMeasure then
 * sets its corner radius to half the measured height and makes it the background.
 */
package com.pelmebex.android.newdesigns.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet
import com.pelmebex.android.R

class MangoSecondaryButton : AppCompatButton {

    var borderColor: Int = Color.RED
    var bg: GradientDrawable = GradientDrawable()
    var borderStrokeSize: Int = 0

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {

        val attr = context.obtainStyledAttributes(attrs, R.styleable.MangoSecondaryButton, defStyle, 0)

        borderColor = attr.getColor(R.styleable.MangoSecondaryButton_msb_borderColor, borderColor)

        // A missing attribute gives a zero-width stroke, and the dimension is rounded to whole
        // pixels.
        borderStrokeSize = attr.getDimensionPixelSize(R.styleable.MangoSecondaryButton_msb_borderStrokeSize, 0)

        attr.recycle()

        bg.shape = GradientDrawable.RECTANGLE
        bg.setStroke(borderStrokeSize, borderColor)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The rounded height is halved with integer division, so 45 px gives a radius of 22.
        val radius = (Math.round(measuredHeight.toFloat()) / 2).toFloat()

        bg.cornerRadius = radius

        background = bg
    }

}
