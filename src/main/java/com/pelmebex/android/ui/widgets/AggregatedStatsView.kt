/*
 * Fills a stats card with a total study time shown as hours and minutes and a count of completed
 * lessons, with setData passing the raw values through formatDuration and into the bound text
 * views.
 */
package com.pelmebex.android.ui.widgets

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelmebex.android.databinding.ItemCardStatsBinding
import com.pelmebex.android.stats.StatsWrapper
import java.util.concurrent.TimeUnit

/**
 * [AggregatedStatsView] class which has methods to set total study time
 * and total number of lessons completed
 */
class AggregatedStatsView protected constructor() : ConstraintLayout(null, null) {
    lateinit var itemCardStatsBinding: ItemCardStatsBinding
        private set

    @SuppressLint("DefaultLocale")
    private fun formatDuration(millis: Long) : String {
        // Hours are not capped and leftover seconds are dropped: 5,400,000 ms gives 1 hour and 90
        // % 60 = 30 minutes, so "1hrs 30min", while 90,000,000 ms gives "25hrs 0min".
        val aggregateDuration = String.format("%dhrs %dmin"
                , TimeUnit.MILLISECONDS.toHours(millis)
                , TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1)
        )
        return aggregateDuration
    }

    /**
     * Writes both values straight into the bound text views, so it can be called again to refresh
     * the card.
     */
    fun setData(aggregateCourseStatsData: StatsWrapper.AggregateCourseStatsData) {
        itemCardStatsBinding.tvTime.text = formatDuration(aggregateCourseStatsData.totalStudyTime)
        itemCardStatsBinding.tvNumLessonsCompleted.text = aggregateCourseStatsData.numLessonsCompleted.toString()
    }


}
