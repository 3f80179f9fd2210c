/*
 * Fills the two dependency fields of a CourseStatsAdapter: the constructor or create() keeps one
 * Provider per field, and injectMembers pulls a value from each provider and hands it to the
 * matching static setter, which writes the field directly. The static setters can also be called
 * on their own to set a single field without any provider.
 */
package com.pelmebex.android.newdesigns;

import com.pelmebex.android.newdesigns.courses.RealmCourseDAO;
import com.pelmebex.android.stats.StatsCfgManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseStatsAdapter_MembersInjector implements MembersInjector<CourseStatsAdapter> {
  private final Provider<StatsCfgManager> statsCfgManagerProvider;

  private final Provider<RealmCourseDAO> realmCourseDAOProvider;

  public CourseStatsAdapter_MembersInjector(
      Provider<StatsCfgManager> statsCfgManagerProvider,
      Provider<RealmCourseDAO> realmCourseDAOProvider) {
    this.statsCfgManagerProvider = statsCfgManagerProvider;
    this.realmCourseDAOProvider = realmCourseDAOProvider;
  }

  public static MembersInjector<CourseStatsAdapter> create(
      Provider<StatsCfgManager> statsCfgManagerProvider,
      Provider<RealmCourseDAO> realmCourseDAOProvider) {
    return new CourseStatsAdapter_MembersInjector(
        statsCfgManagerProvider, realmCourseDAOProvider);
  }

  @Override
  public void injectMembers(CourseStatsAdapter instance) {
    // Each call asks both providers again, so whether two adapters share one StatsCfgManager
    // depends on how that provider is scoped, not on this class.
    injectStatsCfgManager(instance, statsCfgManagerProvider.get());
    injectRealmCourseDAO(instance, realmCourseDAOProvider.get());
  }

  public static void injectStatsCfgManager(
      CourseStatsAdapter instance, StatsCfgManager statsCfgManager) {
    instance.statsCfgManager = statsCfgManager;
  }

  public static void injectRealmCourseDAO(
      CourseStatsAdapter instance, RealmCourseDAO realmCourseDAO) {
    instance.realmCourseDAO = realmCourseDAO;
  }
}
