/*
 * Lists one stats row per CourseNavigation. Each row's course title comes from the injected DAO
 * using the realm passed in, and its completed-lesson count comes from the stats manager. The
 * injected fields are filled in the initializer, so they are ready before any row is bound. The
 * inner view holder reads them along with the adapter's realm.
 */
package com.pelmebex.android.newdesigns

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelmebex.android.R
import com.pelmebex.android.common.model.CourseNavigation
import com.pelmebex.android.databinding.ItemCardStatsBinding
import com.pelmebex.android.newdesigns.courses.RealmCourseDAO
import com.pelmebex.android.stats.StatsCfgManager
import io.realm.Realm
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CourseStatsAdapter(val realm: Realm, val courseNavs: Array<CourseNavigation>) : RecyclerView.Adapter<CourseStatsAdapter.CourseStatsViewHolder>() {

    @Inject
    lateinit var realmCourseDAO: RealmCourseDAO

    @Inject
    lateinit var statsCfgManager: StatsCfgManager

    init {
        // Fills realmCourseDAO and statsCfgManager at construction. bindTo dereferences both
        // lateinit fields, so binding before this runs would throw.
        MangoApp.mangoAppComponent.inject(this)
    }

    /**
     * Splits totalTime, treated as milliseconds, into whole hours and leftover minutes. For
     * example, 5,400,000 ms is 90 minutes, giving 1 hour and 90 % 60 = 30, so "1hrs 30min".
     */
    private fun getTimeString(courseNavigation: CourseNavigation) : String {
        val timeMinutes = TimeUnit.MILLISECONDS.toMinutes(courseNavigation.totalTime)
        return String.format("%dhrs %dmin",
                TimeUnit.MILLISECONDS.toHours(courseNavigation.totalTime),
                timeMinutes % TimeUnit.HOURS.toMinutes(1)
        )
    }

    override fun getItemCount(): Int {
        return courseNavs.size
    }

    override fun onBindViewHolder(holder: CourseStatsViewHolder, position: Int) {
        holder.bindTo(courseNavs[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseStatsViewHolder {
        val binding: ItemCardStatsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_card_stats,
                parent,
                false
        )

        return CourseStatsViewHolder(binding)
    }

    /**
     * Declared inner so bindTo can reach the adapter's realm, its injected fields and
     * getTimeString.
     */
    inner class CourseStatsViewHolder(val itemCardStatsBinding: ItemCardStatsBinding): RecyclerView.ViewHolder(itemCardStatsBinding.root) {
        fun bindTo(courseNavigation: CourseNavigation) {
            val course = realmCourseDAO.courseWithNumber(realm, courseNavigation.courseId)
            itemCardStatsBinding.tvCourseTitle.setText(course.localizedTitle)
            itemCardStatsBinding.tvTime.setText(getTimeString(courseNavigation))
            itemCardStatsBinding.tvNumLessonsCompleted.setText(statsCfgManager.getNewUserStats().getCompleteLessons(courseNavigation.courseId).size.toString())
        }
    }
}
