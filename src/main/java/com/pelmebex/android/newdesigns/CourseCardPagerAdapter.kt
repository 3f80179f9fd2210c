/*
 * Feeds the card pager with one CourseCardFragment per profile entry, plus a final all-languages
 * card, building each page through the fragment's Bundle-based factories.
 */
package com.pelmebex.android.newdesigns

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import com.pelmebex.android.common.model.CourseNavigation
import com.pelmebex.android.newdesigns.auth.login.LanguageProfile

class CourseCardPagerAdapter(fm: FragmentManager?, val courseNavs: List<Map.Entry<LanguageProfile, Array<CourseNavigation>>> ) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        // There is one extra page past the course entries. For example, 3 entries give 4 pages,
        // with the all-languages card at position 3.
        return courseNavs.size+1
    }

    override fun getItem(position: Int): Fragment {
        // The page after the last course card shows all languages
        if (position == courseNavs.size) {
            return CourseCardFragment.newInstanceWithDialectLocale(CourseCardFragment.ALL_LANGUAGES_DIALECT)
        } else {
            return CourseCardFragment.newInstance(courseNavs[position])
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting POSITION_NONE makes the pager destroy and recreate every page on
        // notifyDataSetChanged, so changed courseNavs show up.
        return POSITION_NONE
    }

}
