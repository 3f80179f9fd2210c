package com.pelmebex.android.ui.widgets

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Draws a round bullet of bulletRadius in the text colour before the first line of the span,
 * followed by gapWidth of space.
 */
class BulletSpan(private val gapWidth: Int, private val bulletRadius: Int) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = 2 * bulletRadius + gapWidth

    override fun drawLeadingMargin(canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int,
                                   bottom: Int, text: CharSequence, start: Int, end: Int, first: Boolean,
                                   layout: Layout?) {
        if ((text as Spanned).getSpanStart(this) == start) {
            val style = paint.style
            paint.style = Paint.Style.FILL
            canvas.drawCircle((x + dir * bulletRadius).toFloat(), (top + bottom) / 2f, bulletRadius.toFloat(), paint)
            paint.style = style
        }
    }
}
