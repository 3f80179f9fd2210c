package com.pelmebex.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Bar that shows how well a card is remembered: its progress is the card's memory strength.
 */
class MemoryIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
