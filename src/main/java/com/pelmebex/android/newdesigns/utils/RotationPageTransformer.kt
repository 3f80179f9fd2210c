/*
 * Gives each ViewPager page a depth effect: the farther a page's center sits from the pager's
 * center, the smaller it is drawn, the more it is pulled back toward the center and the more it
 * tilts. The amount of tilt is set by rotationScaleFactor.
 */
package com.pelmebex.android.newdesigns.utils

import android.content.Context
import android.support.v4.view.ViewPager
import android.view.View

class RotationPageTransformer(context: Context, rotationScaleFactor: Float = 5f) :
    ViewPager.PageTransformer {

    private val maxTranslateOffsetX: Int = dp2px(context, 180f)
    private var viewPager: ViewPager? = null
    var rotationScaleFactor: Float = rotationScaleFactor

    private fun dp2px(context: Context, dipValue: Float): Int {
        val m = context.resources.displayMetrics
        return (dipValue * m.density + 0.5f).toInt()
    }

    override fun transformPage(view: View, position: Float) {
        val width = view.measuredWidth
        if (viewPager == null) {
            // The page's parent must be a ViewPager; it is looked up on the first call and reused
            // for every later call.
            viewPager = view.parent as ViewPager
        }
        val viewStart = view.left - viewPager!!.scrollX + width / 2 //当前View中心点到ViewPager左边的距离
        val moveToCenter = viewStart - viewPager!!.measuredWidth / 2 //View中心点到ViewPager中心点的距离
        val moveToCenterScale = moveToCenter * 0.38f / viewPager!!.measuredWidth  //View中心点应该移动的x的比例
        // Example: in a 1000px-wide pager, a page whose center is 500px right of the pager center
        // gets moveToCenterScale = 500*0.38/1000 = 0.19 and offset = 1 - 0.19/1.7 ≈ 0.888.
        val offset = 1 - Math.abs(moveToCenterScale) / 1.7f
        if (offset > 0) {
            view.scaleX = offset
            view.scaleY = offset
        } else {
            // When offset is not positive, no scale, translation or rotation is applied to this
            // page.
            return
        }
        view.translationX = -maxTranslateOffsetX * moveToCenterScale
        view.rotation = position * Math.abs(moveToCenterScale) * rotationScaleFactor
    }
}
