/*
 * Draws pill-shaped text popups just above a target rectangle and removes them later. drawPhonetic
 * inflates, measures and places each popup in the given parent, then records it in popupViews;
 * clearPopups detaches every recorded popup, optionally after a delayed fade, and empties the
 * list. Running fades sit in a concurrent queue so cancelPopups can end them while their end
 * listeners remove themselves.
 */
package com.pelmebex.android.newdesigns.utils

import android.animation.Animator
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.pelmebex.android.R

import java.util.ArrayList
import java.util.concurrent.ConcurrentLinkedQueue

class PopupGenerator {
    private val popupViews: MutableList<View> = ArrayList()
    private val animationsInProgress: ConcurrentLinkedQueue<Animator> = ConcurrentLinkedQueue()

    /**
     * Needs a measured view: a radius of half the height rounds both ends fully, e.g. height 41
     * gives 41/2 = 20 in Int division.
     */
    private fun generatePopupBackground(targetView: View, backgroundColor: Int): GradientDrawable {
        val background = GradientDrawable()
        val height = Math.round(targetView.measuredHeight.toFloat())
        val radius = (height / 2).toFloat()
        background.shape = GradientDrawable.RECTANGLE
        background.cornerRadius = radius
        background.setColor(backgroundColor)
        return background
    }

    internal fun removePopup(v: View) {
        if (v.parent is ViewGroup) {
            (v.parent as ViewGroup).removeView(v)
        }
    }

    fun drawPhonetic(text: String, color: Int, rectF: RectF, phoneticViewParent: ViewGroup, addVerticalOffset: Boolean = true): Unit {
        val v = LayoutInflater.from(phoneticViewParent.context)
                .inflate(R.layout.layout_phonetic_popup, null)
        val popup = v as TextView
        popup.id = View.generateViewId()
        popup.text = text
        val pxPadHori = popup.context.resources.getDimension(R.dimen.phonetic_popup_padding_hori).toInt()
        val pxPadVerti = popup.context.resources.getDimension(R.dimen.phonetic_popup_padding_top).toInt()
        popup.setPadding(pxPadHori, pxPadVerti, pxPadHori, pxPadVerti)
        val screenWidth = UIUtil.getScreenWidth()
        // The width limit leaves the 20 px margin on each side, e.g. 1080 − 40 = 1040.
        val pxMargin = screenWidth - (2 * POPUP_HORIZONTAL_MARGIN).toInt()
        popup.maxWidth = pxMargin
        popup.measure(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.background = generatePopupBackground(popup, color)
        val params = FrameLayout.LayoutParams(popup.measuredWidth, popup.measuredHeight)
        val maxLeftMargin = (screenWidth - POPUP_HORIZONTAL_MARGIN - popup.measuredWidth)
        val preLeftMargin = (rectF.centerX()) - (popup.measuredWidth / 2)
        // Centres the popup on the rect, then clamps it between the left margin and maxLeftMargin;
        // with screen 1080 and width 200, centerX 1050 gives 950 clamped to 860, and centerX 50
        // gives −50 raised to 20.
        val postLeftMargin = Math.max(Math.min(preLeftMargin, maxLeftMargin), POPUP_HORIZONTAL_MARGIN)
        // The popup's bottom edge sits on the rect's top; the optional offset lifts it a further
        // 48 dp.
        val preTopMargin = (rectF.top - popup.measuredHeight).toInt()
        val postTopMargin = if (addVerticalOffset) {
            preTopMargin - UIUtil.pxFromDp(POPUP_VERTICAL_OFFSET_DP, phoneticViewParent.context).toInt()
        } else {
            preTopMargin
        }
        params.leftMargin = postLeftMargin.toInt()
        params.topMargin = postTopMargin
        popup.layoutParams = params
        phoneticViewParent.addView(popup)
        popupViews.add(popup)
        // The entrance animator isn't put in animationsInProgress, so cancelPopups doesn't end it.
        UIUtil.springUp(popup, UIUtil.pxFromDp(24f, popup.context), 275L, 0f, 1f).start()
    }

    fun drawPhonetic(text: String, color: Int, view: View, addVerticalOffset: Boolean = true): Unit {
        val topRect = Rect()
        // Global coordinates are paired with the root view as parent; the cast throws if the root
        // isn't a ViewGroup.
        view.getGlobalVisibleRect(topRect)
        val topRectF = RectF(topRect)
        drawPhonetic(text, color, topRectF, view.rootView as ViewGroup, addVerticalOffset)
    }

    fun cancelPopups() {
        clearPopups(false)
        for (anim in animationsInProgress) {
            anim.end()
        }
    }

    fun clearPopups(animate: Boolean = true) {
        for (popupView in popupViews) {
            if (animate) {
                val fadeOut = UIUtil.fadeOutAnimation(popupView, ANIMATE_OUT_DURATION)
                // On end the animator leaves the queue and the popup is detached, so a fading
                // popup stays in its parent until then.
                fadeOut.addListener(CustomAnimatorListener(mOnAnimationEnd = { animator ->
                    animationsInProgress.remove(animator)
                    removePopup(popupView)
                }))
                fadeOut.startDelay = ANIMATION_START_DELAY
                animationsInProgress.add(fadeOut)
                fadeOut.start()
            } else {
                removePopup(popupView)
            }
        }
        // The list is emptied at once even while fades run, so a later clearPopups call only
        // reaches popups drawn after this point.
        popupViews.clear()
    }

    companion object {
        private const val POPUP_HORIZONTAL_MARGIN = 20f
        private const val POPUP_VERTICAL_OFFSET_DP = 48f
        private const val ANIMATION_START_DELAY: Long = 500
        private const val ANIMATE_OUT_DURATION: Long = 1500
    }
}
