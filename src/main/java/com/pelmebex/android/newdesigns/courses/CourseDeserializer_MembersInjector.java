/*
 * Gives a CourseDeserializer its RealmCourseDAO after construction: the provider captured by
 * create or the constructor is resolved inside injectMembers and handed to the static setter.
 */
package com.pelmebex.android.newdesigns.courses;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDeserializer_MembersInjector implements MembersInjector<CourseDeserializer> {
  private final Provider<RealmCourseDAO> courseDAOProvider;

  public CourseDeserializer_MembersInjector(Provider<RealmCourseDAO> courseDAOProvider) {
    // No null check here; a null provider surfaces only as a NullPointerException when
    // injectMembers calls get().
    this.courseDAOProvider = courseDAOProvider;
  }

  public static MembersInjector<CourseDeserializer> create(
      Provider<RealmCourseDAO> courseDAOProvider) {
    return new CourseDeserializer_MembersInjector(courseDAOProvider);
  }

  @Override
  public void injectMembers(CourseDeserializer instance) {
    injectCourseDAO(instance, courseDAOProvider.get());
  }

  public static void injectCourseDAO(CourseDeserializer instance, RealmCourseDAO courseDAO) {
    instance.courseDAO = courseDAO;
  }
}
