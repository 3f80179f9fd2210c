package com.pelmebex.android.ui.widgets

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.pelmebex.android.R

/**
 * Back arrow of the screen headers: a tap goes back in the activity that hosts it.
 */
class MangoBackButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageButton(context, attrs, defStyleAttr) {

    init {
        // The layout may give its own icon; the back arrow is the default.
        if (drawable == null) setImageResource(R.drawable.ic_back)
        setOnClickListener {
            var c: Context? = context
            // Views inflated in a themed wrapper reach the activity through the base contexts.
            while (c is ContextWrapper && c !is Activity) c = c.baseContext
            (c as? Activity)?.onBackPressed()
        }
    }
}
