/*
 * Supplies the course card that stands for all languages. It has a fixed localized title, no info
 * button and the default card image, and tapping it opens the dialect list. Every call
 * dereferences the fragment's context or activity with !!, so each one throws if the fragment is
 * detached.
 */
package com.pelmebex.android.newdesigns.courses

import android.content.Intent
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.view.View

import com.pelmebex.android.R
import com.pelmebex.android.newdesigns.CourseCardFragment
import com.pelmebex.android.newdesigns.dialects.DialectListActivity

class AllDialectVM(fragment: CourseCardFragment): BaseCardVM(fragment){


    override fun getTargetDialectLocalizedName(): String {
        return fragment.context!!.getString(R.string.all_languages)
    }

    override fun infoButtonVisibility(): Int {
        return View.GONE
    }

    /**
     * The !! throws if the default card drawable cannot be loaded.
     */
    override fun getCardDrawble(): Drawable {
        return ContextCompat.getDrawable(fragment.context!!,
                R.drawable.default_dialect_card)!!
    }

    override fun onClickHandler(view: View) {

        val intent = Intent(fragment.context, DialectListActivity::class.java)
        // CLEAR_TOP means that if a DialectListActivity is already in the back stack, the
        // activities above it are removed instead of stacking a second copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        fragment.activity!!.startActivity(intent)


    }


}
