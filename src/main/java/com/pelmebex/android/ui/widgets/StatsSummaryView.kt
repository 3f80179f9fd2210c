package com.pelmebex.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.pelmebex.android.R
import com.pelmebex.android.databinding.StatsSummaryViewBinding

/**
 * One figure of the learner's stats summary: its two bars and two texts.
 */
class StatsSummaryView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        DataBindingUtil.inflate<StatsSummaryViewBinding>(
            LayoutInflater.from(context), R.layout.stats_summary_view, this, true)
    }
}
