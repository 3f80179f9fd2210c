package com.pelmebex.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Completion of a unit or chapter: its progress is the share of the lessons done.
 */
class MangoCompletionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
