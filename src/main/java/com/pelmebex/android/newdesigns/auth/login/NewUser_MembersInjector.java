/*
 * Fills a NewUser's two Realm data access fields, one for dialects and one for courses, from
 * providers held since construction. injectMembers reads each provider once per call, and the
 * static setters assign the results directly.
 */
package com.pelmebex.android.newdesigns.auth.login;

import com.pelmebex.android.newdesigns.courses.RealmCourseDAO;
import com.pelmebex.android.newdesigns.courses.RealmDialectDAO;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewUser_MembersInjector implements MembersInjector<NewUser> {
  private final Provider<RealmDialectDAO> dialectDAOProvider;

  private final Provider<RealmCourseDAO> courseDAOProvider;

  public NewUser_MembersInjector(
      Provider<RealmDialectDAO> dialectDAOProvider,
      Provider<RealmCourseDAO> courseDAOProvider) {
    this.dialectDAOProvider = dialectDAOProvider;
    this.courseDAOProvider = courseDAOProvider;
  }

  public static MembersInjector<NewUser> create(
      Provider<RealmDialectDAO> dialectDAOProvider,
      Provider<RealmCourseDAO> courseDAOProvider) {
    return new NewUser_MembersInjector(dialectDAOProvider, courseDAOProvider);
  }

  @Override
  public void injectMembers(NewUser instance) {
    // The dialect DAO is set first, so if its provider throws, the course DAO field is left as it
    // was.
    injectDialectDAO(instance, dialectDAOProvider.get());
    injectCourseDAO(instance, courseDAOProvider.get());
  }

  public static void injectDialectDAO(NewUser instance, RealmDialectDAO dialectDAO) {
    instance.dialectDAO = dialectDAO;
  }

  public static void injectCourseDAO(NewUser instance, RealmCourseDAO courseDAO) {
    instance.courseDAO = courseDAO;
  }
}
