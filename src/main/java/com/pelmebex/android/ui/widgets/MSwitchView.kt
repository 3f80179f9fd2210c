package com.pelmebex.android.ui.widgets

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.pelmebex.android.R
import com.pelmebex.android.ui.util.AnimationUtil
import com.pelmebex.android.ui.util.UIUtil

import kotlin.math.roundToInt

/**
 * View with two notebook style panes and a sliding indicator to select one or the other of the
 * two panes.
 */
class MSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Any value other than POS_LEFT is treated as the right pane by toggle, onMeasure and the
     * description.
     */
    val POS_LEFT = 0
    val POS_RIGHT = 1

    // Colors
    internal var secondaryColor: Int                    // Colored indicator behind the selected pane
    internal var selectedTextColor: Int                 // Color for the selected text
    internal var unselectedTextColor: Int               // Color for the unselected text

    // Stroke
    internal var strokeWidth: Float = 0f                // Outline stroke width
    private val strokeBounds = RectF()                  // Rect where the stroke will be drawn
    private val strokePaint: Paint                      // Paint for the stroke

    // Indicator for the selected pane
    private var indicatorWidth = 0                      // width of the currently selected pane (indicator)
    internal var pos: Int = 0                           // This view's current pos (POS_LEFT or POS_RIGHT)
    private val indicatorRect = RectF()                 // Rectangle in which we'll draw the curved edged indicator
    private val fillPaint: Paint                        // Paint for the indicator

    var cornerRadius = 0f                               // The radius for the curved edges

    // Animation
    var animating = false                               // While set, toggle() does nothing
    var cdOverlay: View                                 // Carries the content description
    var tvLeft: TextView                                // Left pane content text
    var tvRight: TextView                               // Right pane content text

    /**
     * Get main halfStrokeWidth.
     * @return Returns halfStrokeWidth value.
     */
    private val halfStrokeWidth: Float
        get() = strokeWidth / 2

    init {
        // Set defaults for color values
        secondaryColor = ContextCompat.getColor(context, R.color.blue)
        selectedTextColor = ContextCompat.getColor(context, android.R.color.white)
        unselectedTextColor = ContextCompat.getColor(context, R.color.blue)

        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.mango_switch_two, this, true)
        // The child views must exist before readAttributes, which sets their padding, size and
        // labels.
        cdOverlay = findViewById(R.id.cd_overlay)
        tvLeft = findViewById(R.id.tv_left)
        tvRight = findViewById(R.id.tv_right)

        // Without attrs, the panes keep the layout's own labels, padding and text size and
        // strokeWidth stays zero.
        if (attrs != null) {
            readAttributes(context, attrs)
        }

        // Init and save the stroke paint to be used later while drawing the stroke rect.
        strokePaint = Paint()
        strokePaint!!.color = ContextCompat.getColor(context, R.color.blue)
        strokePaint!!.style = Paint.Style.STROKE
        strokePaint!!.isAntiAlias = true
        // Must come after readAttributes, which may replace the default zero stroke width.
        strokePaint!!.strokeWidth = strokeWidth

        // Init and save the fill paint to be used later while drawing the indicator.
        fillPaint = Paint()
        // Reads secondaryColor after attributes are applied; readAttributes never sets it, so the
        // indicator stays the default colour.
        fillPaint!!.color = secondaryColor
        fillPaint!!.isAntiAlias = true
        fillPaint!!.style = Paint.Style.FILL
        // A layout skips its own onDraw unless told otherwise, and onDraw draws the outline and
        // the indicator.
        setWillNotDraw(false)

        updateContentDescription()
    }

    /**
     * Fetch the attributes set in the view's container layout. Defaults are set if the attribute is not found
     */
    private fun readAttributes(context: Context, attrs: AttributeSet) {
        // Populate the fields using the custom attributes fetched in the context
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MSwitchView, 0, 0)

        // Get Stroke Width, Color, and Text Color.
        strokeWidth = typedArray.getDimension(R.styleable.MSwitchView_msStrokeWidth, context.resources.getDimension(R.dimen.stroke))
        selectedTextColor = typedArray.getColor(R.styleable.MSwitchView_msSelectedTextColor, selectedTextColor)
        unselectedTextColor = typedArray.getColor(R.styleable.MSwitchView_msUnselectedTextColor, unselectedTextColor)

        val padding =
            typedArray.getDimension(R.styleable.MSwitchView_msPadding, UIUtil.dpToPx(16f, context)).roundToInt()

        tvLeft.setPadding(padding, tvLeft.paddingTop, padding, tvLeft.paddingBottom)
        tvRight.setPadding(padding, tvRight.paddingTop, padding, tvRight.paddingBottom)

        val textSize = typedArray.getDimension(
            R.styleable.MSwitchView_msTextSize
            , context.resources.getDimension(R.dimen.rl_text_size_medium)
        )

        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        // Set the labels
        tvLeft.text = typedArray.getText(R.styleable.MSwitchView_msTitleLeft)
        tvRight.text = typedArray.getText(R.styleable.MSwitchView_msTitleRight)

        // Text colours assume the view starts on the left pane, matching the initial pos.
        tvLeft.setTextColor(selectedTextColor)
        tvRight.setTextColor(unselectedTextColor)

        // Recycling returns the array to the pool; no value may be read from it after this.
        typedArray.recycle()
    }

    /**
     * Update the content description
     */
    private fun updateContentDescription() {
        val description = context.getString(
            R.string.cd_toggle_and_selected,
            if (pos == POS_LEFT) tvLeft.text else tvRight.text
        )
        cdOverlay.contentDescription = description
    }

    fun setIndicatorPosition(left: Float, shouldInvalidate: Boolean) {
        // Clamps the left edge to the left pane's width, the largest value the position animator
        // produces in either direction.
        indicatorRect.left = Math.min(left, tvLeft.measuredWidth.toFloat())
        // Keeps the right edge one indicator width past the unclamped left, so during the width
        // animation both edges move together.
        indicatorRect.right = left + indicatorWidth

        if (shouldInvalidate) {
            invalidate()
        }
    }


    /**
     * Set main indicatorWidth.
     * @param width The indicatorWidth to set.
     */
    fun setIndicatorWidth(width: Int, shouldInvalidate: Boolean) {
        this.indicatorWidth = width
        indicatorRect.right = indicatorRect.left + width

        if (shouldInvalidate) {
            invalidate()
        }
    }

    fun toggle(animationDur: Long = UIUtil.defaultAnimDuration()) {

        // The animators never set or clear this flag, so toggle() is only blocked while a caller
        // holds it true.
        if (!animating) {
            val animatedIndicatorWidth: ValueAnimator
            val animatedIndicatorPosition: ValueAnimator
            val leftTextAnimator: Animator
            val rightTextAnimator: Animator

            if (pos == POS_LEFT) {
                // Left -> Right transition

                // Indicator animation for width
                animatedIndicatorWidth = ValueAnimator.ofInt(
                    tvLeft.measuredWidth
                    , tvRight.measuredWidth
                )
                animatedIndicatorWidth.duration = animationDur
                // setIndicatorWidth is told not to invalidate because the listener invalidates
                // once itself.
                animatedIndicatorWidth.addUpdateListener { valueAnimator ->
                    setIndicatorWidth(
                        valueAnimator.animatedValue as Int
                        , false
                    )
                    // The width animator has no interpolator set, so it uses the platform default
                    // while the position one is set explicitly.
                    invalidate()
                }

                // Indicator animation for position
                animatedIndicatorPosition = ValueAnimator.ofFloat(
                    0f
                    , tvLeft.measuredWidth.toFloat()
                )
                animatedIndicatorPosition.duration = animationDur
                animatedIndicatorPosition.addUpdateListener { valueAnimator ->
                    setIndicatorPosition(
                        valueAnimator.animatedValue as Float
                        , false
                    )
                    invalidate()
                }
                animatedIndicatorPosition.interpolator = AccelerateDecelerateInterpolator()

                // Text color animation for display
                leftTextAnimator = AnimationUtil.animateColor(
                    tvLeft
                    , selectedTextColor
                    , unselectedTextColor
                )
                leftTextAnimator.duration = animationDur
                leftTextAnimator.start()

                rightTextAnimator =
                    AnimationUtil.animateColor(
                        tvRight
                        , unselectedTextColor
                        , selectedTextColor
                    )
                rightTextAnimator.duration = animationDur
                rightTextAnimator.start()

                // Both indicator animators start together with the same duration so the width and
                // position changes stay in step.
                animatedIndicatorWidth.start()
                animatedIndicatorPosition.start()
                // pos flips as soon as the animators start, not when they finish, so a measure
                // pass mid-animation snaps the indicator to the new pane.
                pos = POS_RIGHT
            } else {
                // Right -> Left transition

                // Indicator animation for width
                animatedIndicatorWidth = ValueAnimator.ofInt(
                    tvRight.measuredWidth
                    , tvLeft.measuredWidth
                )
                animatedIndicatorWidth.duration = animationDur
                animatedIndicatorWidth.addUpdateListener { valueAnimator ->
                    setIndicatorWidth(
                        valueAnimator.animatedValue as Int
                        , false
                    )
                    invalidate()
                }

                // Indicator animation for position
                animatedIndicatorPosition = ValueAnimator.ofFloat(
                    tvLeft.measuredWidth.toFloat()
                    , 0f
                )
                animatedIndicatorPosition.duration = animationDur
                animatedIndicatorPosition.addUpdateListener { valueAnimator ->
                    setIndicatorPosition(
                        valueAnimator.animatedValue as Float
                        , false
                    )
                    invalidate()
                }
                animatedIndicatorPosition.interpolator = AccelerateDecelerateInterpolator()

                // Text color animation for display
                rightTextAnimator =
                    AnimationUtil.animateColor(
                        tvRight
                        , selectedTextColor
                        , unselectedTextColor
                    )
                rightTextAnimator.duration = animationDur
                rightTextAnimator.start()

                leftTextAnimator =
                    AnimationUtil.animateColor(
                        tvLeft
                        , unselectedTextColor
                        , selectedTextColor
                    )

                leftTextAnimator.duration = animationDur
                leftTextAnimator.start()

                animatedIndicatorWidth.start()
                animatedIndicatorPosition.start()
                pos = POS_LEFT
            }

            // Runs after pos has flipped, so the description names the newly selected pane.
            updateContentDescription()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the component borders
        canvas.drawRoundRect(
            this.strokeBounds // the rect where the stoke will be drawn
            , cornerRadius    // X axis corner radius
            , cornerRadius    // Y axis corner radius
            , strokePaint!!         // Use the paint we initialized earlier
        )

        // Draw the colored indicator over the selected pane
        canvas.drawRoundRect(indicatorRect, cornerRadius, cornerRadius, fillPaint!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Adjust the component bounds using the currently selected pane
        val left: Float
        val right: Float

        if (pos == POS_LEFT) {
            // Width and left edge are taken from the pane measured in this pass, so the indicator
            // is rebuilt from the current layout; any in-flight animation values are overwritten
            // here.
            indicatorWidth = tvLeft.measuredWidth
            left = 0f
            right = indicatorWidth.toFloat()
        } else {
            indicatorWidth = tvRight.measuredWidth
            // The right pane starts where the left pane ends, e.g. a 120px left pane and 80px
            // right pane give an indicator from 120 to 200.
            left = tvLeft.measuredWidth.toFloat()
            right = left + indicatorWidth
        }

        // Set the bounds for the stroke first to account for the stroke width
        strokeBounds.set(
            halfStrokeWidth,
            halfStrokeWidth,
            measuredWidth - halfStrokeWidth,
            measuredHeight - halfStrokeWidth
        )

        // Set the indicator rectangle using the pane's width
        indicatorRect.set(
            left,
            0f,
            right,
            measuredHeight.toFloat()
        )

        // Update corner radius as a factor of half current height
        cornerRadius = (measuredHeight / 2).toFloat()
    }
}
