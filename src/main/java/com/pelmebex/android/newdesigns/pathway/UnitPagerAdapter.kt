/*
 * Turns a map of units into pager pages, one per entry, using each key both as the page title and
 * as the argument for a new UnitFragment.
 */
package com.pelmebex.android.newdesigns.pathway

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.pelmebex.android.newdesigns.courses.Unit

class UnitPagerAdapter (fm: FragmentManager?, var units: Map<String, Unit>) : FragmentStatePagerAdapter(fm)  {

    override fun getCount(): Int {
        return units.size
    }

    override fun getItem(position: Int): Fragment {
        // Position indexes the map's key iteration order, so page order follows the map's order.
        val key = units.keys.elementAt(position)
        return UnitFragment.newInstance(key)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return units.keys.elementAt(position)
    }
}
