package com.pelmebex.android.analytics;

import com.pelmebex.android.content.data.courses.RealmCourseDAO;

import dagger.MembersInjector;

public final class KochavaAdapter_MembersInjector implements MembersInjector<KochavaAdapter> {

  /**
   * The parameter name differs from the field name; the target field is realmCourseDAO.
   */
  public static void injectCourseDao(KochavaAdapter instance, RealmCourseDAO courseDao) {
    instance.realmCourseDAO = courseDao;
  }
}
