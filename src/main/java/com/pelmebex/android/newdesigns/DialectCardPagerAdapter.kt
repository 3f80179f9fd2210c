/*
 * Gives one CourseCardFragment per dialect locale plus a final card built with
 * "ALL_LANGUAGES_DIALECT". For example, three locales give a count of four, with position 3 as the
 * final card.
 */
package com.pelmebex.android.newdesigns

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.PagerAdapter

class DialectCardPagerAdapter(fm: FragmentManager?, val dialectLocales: List<String>) : FragmentStatePagerAdapter(fm) {

    override fun getCount() = dialectLocales.size + 1

    override fun getItem(position: Int): Fragment {
        return if (position == dialectLocales.size)
            CourseCardFragment.newInstanceWithDialectLocale("ALL_LANGUAGES_DIALECT")
        else
            CourseCardFragment.newInstanceWithDialectLocale(dialectLocales[position])
    }

    /**
     * POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
