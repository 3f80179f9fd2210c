/*
 * Sets the RealmDialectDAO field of a CourseCardVM through Dagger's MembersInjector, resolving the
 * stored provider each time injectMembers runs.
 */
package com.pelmebex.android.newdesigns.courses;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCardVM_MembersInjector implements MembersInjector<CourseCardVM> {
  private final Provider<RealmDialectDAO> dialectDAOProvider;

  public CourseCardVM_MembersInjector(Provider<RealmDialectDAO> dialectDAOProvider) {
    this.dialectDAOProvider = dialectDAOProvider;
  }

  public static MembersInjector<CourseCardVM> create(Provider<RealmDialectDAO> dialectDAOProvider) {
    return new CourseCardVM_MembersInjector(dialectDAOProvider);
  }

  @Override
  public void injectMembers(CourseCardVM instance) {
    injectDialectDAO(instance, dialectDAOProvider.get());
  }

  /**
   * Plain assignment: the DAO passed in replaces any value the field already held, and null is
   * written unchanged.
   */
  public static void injectDialectDAO(CourseCardVM instance, RealmDialectDAO dialectDAO) {
    instance.dialectDAO = dialectDAO;
  }
}
