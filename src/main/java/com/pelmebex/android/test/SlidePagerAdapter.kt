/*
 * Supplies lesson slides to a pager. The lesson is fetched once at construction, the page count is
 * its slide count, and each page gets a fragment chosen by slide type with the position as its
 * slide number.
 */
package com.pelmebex.android.test

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.pelmebex.android.newdesigns.pathway.Lesson

class SlidePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    val lesson: Lesson = LessonService.getLesson()!!
    override fun getCount(): Int {
        return lesson.slides!!.size
    }

    override fun getItem(position: Int): Fragment {
        val slideType = lesson.slides!![position].type
        return SlideFragment.getSlideFragmentForType(position, slideType)
    }
}
