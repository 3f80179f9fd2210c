/*
 * Serves as the base for course-card view models. Subclasses provide the title, the info-button
 * visibility, the card image and the click behaviour. The base class hides the start-learning
 * label by default and works out the card margin from the device type and orientation.
 */
package com.pelmebex.android.newdesigns.courses

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.View

import com.pelmebex.android.newdesigns.CourseCardFragment
import com.pelmebex.android.newdesigns.utils.UIUtil

abstract class BaseCardVM(val fragment: CourseCardFragment) {

    /**
     * Subclasses can override this to show the label, which stays hidden unless they do.
     */
    open fun tvStartLearningVisibility(): Int {
        return  View.GONE
    }

    abstract fun infoButtonVisibility():Int

    abstract fun getTargetDialectLocalizedName():String

    abstract fun onClickHandler(view: View)

    abstract fun getCardDrawble(): Drawable

    /**
     * Phones always use a fraction of 0.075, whatever the orientation. Other devices use 0.08 in
     * portrait and 0.09 in any other orientation. The context !! throws if the fragment is
     * detached.
     */
    fun cardMargin(): Float {
        return if(UIUtil.isPhone(fragment.context!!)){
            UIUtil.percentageWidth(0.075f)
        }else{
            if(UIUtil.getOrientation(fragment.context!!) == Configuration.ORIENTATION_PORTRAIT) {
                UIUtil.percentageWidth(0.08F)
            }else{
                UIUtil.percentageWidth(0.09f)
            }
        }
    }

}
