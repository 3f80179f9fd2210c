/*
 * Injects the RealmCourseDAO into an EslCoursesActivity by resolving the stored provider inside
 * injectMembers and assigning it through the static setter.
 */
package com.pelmebex.android.newdesigns.courses;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EslCoursesActivity_MembersInjector implements MembersInjector<EslCoursesActivity> {
  private final Provider<RealmCourseDAO> courseDAOProvider;

  public EslCoursesActivity_MembersInjector(Provider<RealmCourseDAO> courseDAOProvider) {
    this.courseDAOProvider = courseDAOProvider;
  }

  public static MembersInjector<EslCoursesActivity> create(
      Provider<RealmCourseDAO> courseDAOProvider) {
    return new EslCoursesActivity_MembersInjector(courseDAOProvider);
  }

  @Override
  public void injectMembers(EslCoursesActivity instance) {
    injectCourseDAO(instance, courseDAOProvider.get());
  }

  /**
   * Also callable alone to set the field without a provider; any previous value is replaced and
   * null is written unchanged.
   */
  public static void injectCourseDAO(EslCoursesActivity instance, RealmCourseDAO courseDAO) {
    instance.courseDAO = courseDAO;
  }
}
