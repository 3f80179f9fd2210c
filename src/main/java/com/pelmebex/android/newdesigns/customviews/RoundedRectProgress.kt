/*
 * Draws a pill-shaped progress bar: a full-size rounded background with a rounded bar over it
 * whose width follows prog as a percentage. updateProgress either sets prog at once or animates it
 * over UIUtil.DURATION_MEDIUM on a decelerating curve. Each animation frame calls updateProgress
 * again without animation to store the step and redraw. The drawing rects are created on the first
 * measure, so onDraw depends on a measure pass having run first. Progress is saved and restored
 * through a Bundle that wraps the superclass state.
 */
package com.pelmebex.android.newdesigns.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

import com.pelmebex.android.R
import com.pelmebex.android.newdesigns.utils.UIUtil

class RoundedRectProgress : ProgressBar {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint.style = Paint.Style.FILL
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true
        paint.color = ContextCompat.getColor(context, R.color.sour_green)
        progressAnimator.duration = UIUtil.DURATION_MEDIUM
        progressAnimator.interpolator = DecelerateInterpolator()
    }

    /**
     * One Paint is shared by the background and the bar, and onDraw sets its color before each of
     * the two fills.
     */
    private val paint = Paint()
    private var firstMeasure = true
    private lateinit var rect: RectF
    private val path = Path()
    private lateinit var progRect: RectF
    private val progPath = Path()
    private val progressAnimator =  ValueAnimator.ofFloat(0F, 1F)

    /**
     * Assigning prog directly does not trigger a redraw; updateProgress calls invalidate.
     */
    var prog = 0

    override fun onDraw(canvas: Canvas?) {

        //background
        rect.right = measuredWidth.toFloat()
        rect.bottom = measuredHeight.toFloat()
        paint.color = ContextCompat.getColor(context, R.color.green)
        path.reset()
        // A corner radius of half the height makes both ends semicircular.
        path.addRoundRect(rect, measuredHeight.toFloat() / 2, measuredHeight.toFloat() / 2, Path.Direction.CW)
        canvas?.drawPath(path, paint)

        //progress
        if (prog > 0) {
            progRect.bottom = measuredHeight.toFloat()
            // Values of 100 or more are clamped to the full width.
            if (prog >= 100) {
                progRect.right = measuredWidth.toFloat()
            } else {
                // The bar is never narrower than its height, so any positive progress shows at
                // least a full circle. For example, with width 300 and height 20, prog 5 gives
                // max(20, 15) = 20, and prog 50 gives 150.
                progRect.right = Math.max(measuredHeight.toFloat(), measuredWidth * (prog.toFloat() / 100))
            }
            progPath.reset()
            progPath.addRoundRect(progRect, measuredHeight.toFloat() / 2, measuredHeight.toFloat() / 2, Path.Direction.CW)
            paint.color = ContextCompat.getColor(context, R.color.tangy_lime_original)
            canvas?.drawPath(progPath, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The rects are allocated only once. onDraw overwrites their right and bottom edges from
        // the current measured size, so later size changes still take effect.
        if (firstMeasure) {
            rect = RectF(0F, 0F, measuredWidth.toFloat(), measuredHeight.toFloat())
            progRect = RectF(0F, 0F, 0F, measuredHeight.toFloat())
            firstMeasure = false
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {

        var parcelable: Parcelable? = null
        if (state is Bundle) {
            // Uses the default animate = true, so the restored value animates up from the current
            // prog.
            updateProgress(state.getInt("progress"))
            parcelable = state.getParcelable<Parcelable>("superState")
        }
        super.onRestoreInstanceState(parcelable)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putInt("progress", prog)
        bundle.putParcelable("superState", super.onSaveInstanceState())
        return bundle
    }

    fun updateProgress(progress: Int, animate: Boolean = true) {

        if (!animate) {
            this.prog = progress
            this.invalidate()
        } else {
            // The start value and the difference are captured once, so every frame is measured
            // from the same origin. Going from 20 to 80, an animated value of 0.5 gives 20 + 30 =
            // 50, and toInt truncates any fraction.
            val initialProgress = prog
            val progressDifference = progress - initialProgress
            // Each call replaces the previous listener and restarts the animator from 0 to 1.
            progressAnimator.cancel()
            progressAnimator.removeAllUpdateListeners()
            progressAnimator.addUpdateListener { animator ->
                val newProgress = initialProgress + (animator.animatedValue as Float * progressDifference).toInt()
                // Calling with animate false only stores the frame's value and invalidates, so the
                // running animator is not restarted.
                updateProgress(newProgress, false)
            }
            // A new target starts a fresh run from the current progress.
            progressAnimator.start()
        }
    }
}
