/*
 * Pages through a map of units with one UnitFragment for each entry. Position n takes the map's
 * nth key for both the fragment's key and the page title, so the map's iteration order fixes the
 * order of the pages.
 */
package com.pelmebex.android.content.navigation.dialects.courses.units

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pelmebex.android.content.data.courses.units.Unit

class UnitPagerAdapter(fm: FragmentManager, var units: Map<String, Unit>): FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return units.size
    }

    override fun getItem(position: Int): Fragment {
        return UnitFragment.newInstance(units.keys.elementAt(position))
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The key at this position serves as the title
        return units.keys.elementAt(position)
    }
}
