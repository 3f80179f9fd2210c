/*
 * Gives an existing PathwayActivityVM a RealmDialectDAO and a StatsCfgManager. Both providers are
 * kept from construction. Each injectMembers call resolves them and writes the results into the
 * view model's fields through the two static setters, which can also be called one at a time.
 */
package com.pelmebex.android.newdesigns.pathway;

import com.pelmebex.android.newdesigns.courses.RealmDialectDAO;
import com.pelmebex.android.stats.StatsCfgManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class PathwayActivityVM_MembersInjector implements MembersInjector<PathwayActivityVM> {
  private final Provider<RealmDialectDAO> dialectDAOProvider;

  private final Provider<StatsCfgManager> statsCfgManagerProvider;

  public PathwayActivityVM_MembersInjector(Provider<RealmDialectDAO> dialectDAOProvider,
      Provider<StatsCfgManager> statsCfgManagerProvider) {
    this.dialectDAOProvider = dialectDAOProvider;
    this.statsCfgManagerProvider = statsCfgManagerProvider;
  }

  public static MembersInjector<PathwayActivityVM> create(
      Provider<RealmDialectDAO> dialectDAOProvider,
      Provider<StatsCfgManager> statsCfgManagerProvider) {
    return new PathwayActivityVM_MembersInjector(dialectDAOProvider, statsCfgManagerProvider);
  }

  @Override
  public void injectMembers(PathwayActivityVM instance) {
    // The DAO is set before the stats manager, so if the second provider throws, dialectDAO is
    // already set.
    injectDialectDAO(instance, dialectDAOProvider.get());
    injectStatsCfgManager(instance, statsCfgManagerProvider.get());
  }

  /**
   * Replaces any DAO already held by the instance.
   */
  public static void injectDialectDAO(PathwayActivityVM instance, RealmDialectDAO dialectDAO) {
    instance.dialectDAO = dialectDAO;
  }

  public static void injectStatsCfgManager(PathwayActivityVM instance,
      StatsCfgManager statsCfgManager) {
    instance.statsCfgManager = statsCfgManager;
  }
}
