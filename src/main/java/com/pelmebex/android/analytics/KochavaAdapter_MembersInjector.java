/*
 * Sets a KochavaAdapter's course DAO field from a provider, taking one value from the provider on
 * each injectMembers call.
 */
package com.pelmebex.android.analytics;

import com.pelmebex.android.content.data.courses.RealmCourseDAO;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KochavaAdapter_MembersInjector implements MembersInjector<KochavaAdapter> {
  private final Provider<RealmCourseDAO> courseDaoProvider;

  public KochavaAdapter_MembersInjector(Provider<RealmCourseDAO> courseDaoProvider) {
    this.courseDaoProvider = courseDaoProvider;
  }

  @Override
  public void injectMembers(KochavaAdapter instance) {
    injectCourseDao(instance, courseDaoProvider.get());
  }

  /**
   * The parameter is called courseDao, but the field it writes is realmCourseDAO.
   */
  public static void injectCourseDao(KochavaAdapter instance, RealmCourseDAO courseDao) {
    instance.realmCourseDAO = courseDao;
  }
}
