/*
 * Slides a title-and-message banner down from above its own top edge and back up, using two
 * translationY animators built once the view has been measured. show() picks a red or blue
 * gradient background and plays the slide-in, and hide() plays the slide-out, optionally after a
 * delay. The public hidden flag is shared by these calls and the animator listeners. Each call
 * changes it at once, which stops the same animation from starting twice. When auto-hide is on,
 * the end of the slide-in posts a hide() five seconds later on the view's handler, and that posted
 * hide() checks the flag first.
 */
package com.pelmebex.android.newdesigns.customviews

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import com.pelmebex.android.R
import com.pelmebex.android.newdesigns.utils.CustomAnimatorListener
import com.pelmebex.android.newdesigns.utils.MangoUtil
import com.pelmebex.android.newdesigns.utils.UIUtil

/**
 * AUTO HIDING BANNER
 */

class MangoBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val tvTitle: TextView
    private val tvMessage: TextView
    /**
     * True while the banner is off screen or leaving it; show() and hide() only animate when the
     * flag is in the opposite state.
     */
    var hidden = true
    private var hideAnimation: Animator? = null
    private var showAnimation: Animator? = null
    /**
     * Read by initAnimations to decide whether the slide-in gets the auto-dismiss listener;
     * setAutoHide updates it and rewires an animator that is already built.
     */
    private var autoHide = true
    private var firstOnMeasure = true
    private val bgView: View
    /**
     * Milliseconds the banner stays visible after sliding in before auto-hide fires.
     */
    val DURATION_STAY_ON_SCREEN = 5000

    init {
        val typedArr = context.obtainStyledAttributes(attrs, R.styleable.MangoBannerView, 0, 0)

        // get values specified in xml
        val title = typedArr.getString(R.styleable.MangoBannerView_bv_title)
        val message = typedArr.getString(R.styleable.MangoBannerView_bv_message)
        // Any of these may be null when the attribute is missing from XML.
        val background = typedArr.getDrawable(R.styleable.MangoBannerView_bv_bg_drawable)

        //cleanup
        typedArr.recycle()

        //inflate layout
        ConstraintLayout.inflate(context, R.layout.mango_banner_view_layout, this)
        bgView = findViewById(R.id.bgView)
        tvTitle = findViewById(R.id.tvTitle)
        tvMessage = findViewById(R.id.tvMessage)

        //apply default or xml-specified values
        bgView.background = background
        tvTitle.text = title
        tvMessage.text = message

        //apply font
        tvTitle.typeface = ResourcesCompat.getFont(context, R.font.proximanova_bold)
        tvMessage.typeface = ResourcesCompat.getFont(context, R.font.proximanova_regular)

        // provide additional top margin on the title (to accommodate status bar)
        val titleParams = tvTitle.layoutParams as ConstraintLayout.LayoutParams
        // The status bar height is added only when MangoUtil.isAbove19() reports true; reassigning
        // the params afterwards makes the view pick up the changed margin.
        if (MangoUtil.isAbove19()) {
            titleParams.topMargin += UIUtil.getStatusBarHeight(context)
        }

        tvTitle.layoutParams = titleParams
    }

    /**
     * Before the first measure the animator is null and only the flag is set. hidden becomes true
     * at once, not when the slide-out ends, so a second hide() or a pending auto-hide does
     * nothing.
     */
    fun hide(startDelay: Long = 0) {
        if (!hidden) {
            this.clearAnimation()
            hideAnimation?.startDelay = startDelay
            hideAnimation?.start()
        }
        hidden = true
    }

    fun initAnimations() {
        // Both animators move between 0 and minus the height measured at this moment, so the
        // banner travels exactly its own height out of view; a later size change is not reflected.
        hideAnimation = ObjectAnimator.ofFloat(this, "translationY", 0f, -this.measuredHeight.toFloat())
        hideAnimation?.interpolator = AccelerateInterpolator()
        hideAnimation?.duration = UIUtil.DURATION_MEDIUM
        hideAnimation?.addListener(CustomAnimatorListener(
                mOnAnimationEnd = {
                    hidden = true
                }
        ))


        showAnimation = ObjectAnimator.ofFloat(this, "translationY", -this.measuredHeight.toFloat(), 0f)
        showAnimation?.interpolator = AccelerateInterpolator()
        showAnimation?.duration = UIUtil.DURATION_MEDIUM

        //if set to auto hide, dismiss after DURATION_STAY_ON_SCREEN milliseconds
        if (autoHide) {
            showAnimation?.addListener(CustomAnimatorListener(
                    mOnAnimationEnd = {
                        hidden = false
                        handler?.postDelayed({
                            kotlin.run {
                                if (!hidden) {
                                    hide()
                                }
                            }
                        }, DURATION_STAY_ON_SCREEN.toLong())
                    }
            ))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        //animations and positioning cannot occur until the view has been given its measures
        if (firstOnMeasure) {
            initAnimations()
            // Starting off screen means the first show() slides in from the position that hidden =
            // true already claims.
            positionOffScreen()

            firstOnMeasure = !firstOnMeasure
        }
    }

    fun positionOffScreen() {
        this.translationY = -this.measuredHeight.toFloat()
    }

    fun setAutoHide(autoHide: Boolean) {
        //if switching from showing forever to auto hide, reapply the animation that includes the auto dismiss listener
        if (showAnimation != null) {
            // Every listener is removed, so with autoHide false the slide-in no longer sets hidden
            // on end; show() sets it instead. Before the first measure there is no animator, and
            // only the flag is stored for initAnimations.
            showAnimation?.removeAllListeners()

            //if set to auto hide, dismiss after DURATION_STAY_ON_SCREEN milliseconds
            if (autoHide) {

                showAnimation?.addListener(CustomAnimatorListener(
                        mOnAnimationEnd = {
                            hidden = false
                            handler?.postDelayed({
                                kotlin.run {
                                    if (!hidden) {
                                        hide()
                                    }
                                }
                            }, (DURATION_STAY_ON_SCREEN).toLong())
                        }
                ))
            }
        }
        this.autoHide = autoHide
    }

    fun setMessage(message: CharSequence) {
        tvMessage.text = message
    }

    fun setTitleText(title: CharSequence) {
        tvTitle.text = title
    }

    fun show(asError: Boolean = false) {
        if (hidden) {
            this.clearAnimation()

            //set background based on error or successful state
            if (asError) {
                bgView.background = ContextCompat.getDrawable(context, R.drawable.banner_gradient_red)
            } else {
                bgView.background = ContextCompat.getDrawable(context, R.drawable.banner_gradient_blue)
            }

            //show
            showAnimation?.start()
        }
        // hidden is cleared immediately, so a second show() during the slide-in neither restarts
        // it nor swaps the background.
        hidden = false
    }

    fun showError(message: CharSequence, title: CharSequence = "Error") {
        setTitleText(title)
        setMessage(message)

        show(true)
        // show() has just cleared hidden, so this hide() is not skipped: it queues the slide-out
        // with a 2000 ms start delay while the slide-in is still playing.
        hide(2000)
    }
}
