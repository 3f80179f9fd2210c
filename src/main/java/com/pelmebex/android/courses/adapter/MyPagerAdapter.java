/*
 * Supplies the three course-category pages of a swipeable pager, creating each page's fragment
 * only when the pager asks for it.
 */
package com.pelmebex.android.courses.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelmebex.android.courses.controller.EnglishCoursesFragment;
import com.pelmebex.android.courses.controller.ForeignCoursesFragment;
import com.pelmebex.android.courses.controller.SpecialtyCoursesFragment;

import roboguice.fragment.RoboFragment;

public class MyPagerAdapter extends FragmentStatePagerAdapter {

  public MyPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override public Fragment getItem(int i) {
    RoboFragment fragment = null;
    // Pages 0, 1 and 2 map to the foreign, English and specialty fragments in that order; any
    // other index gives null, and getCount keeps the pager within 0 to 2.
    switch (i) {
      case 0:
        fragment = new ForeignCoursesFragment();
        break;
      case 1:
        fragment = new EnglishCoursesFragment();
        break;
      case 2:
        fragment = new SpecialtyCoursesFragment();
        break;
    }
    return fragment;
  }

  @Override public int getCount() {
    return 3;
  }
}
