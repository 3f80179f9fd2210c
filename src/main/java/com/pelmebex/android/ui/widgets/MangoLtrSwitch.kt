package com.pelmebex.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * Switch that adds a card to (or takes it from) long-term review.
 */
class MangoLtrSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle)
    : SwitchCompat(context, attrs, defStyleAttr)
