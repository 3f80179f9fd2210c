/*
 * Dagger members injector that fills MangoActivity.statsCfgManager from a provider, either through
 * injectMembers on an instance or through the static helper that subclass injectors call for the
 * inherited field.
 */
package com.pelmebex.android;

import dagger.MembersInjector;

import com.pelmebex.android.stats.StatsCfgManager;

public final class MangoActivity_MembersInjector implements MembersInjector<MangoActivity> {
  private final javax.inject.Provider<StatsCfgManager> statsCfgManagerProvider;

  public MangoActivity_MembersInjector(javax.inject.Provider<StatsCfgManager> statsCfgManagerProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert statsCfgManagerProvider != null;
    this.statsCfgManagerProvider = statsCfgManagerProvider;
  }

  public static MembersInjector<MangoActivity> create(javax.inject.Provider<StatsCfgManager> statsCfgManagerProvider) {  
      return new MangoActivity_MembersInjector(statsCfgManagerProvider);
  }

  @Override
  public void injectMembers(MangoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.statsCfgManager = statsCfgManagerProvider.get();
  }

  /**
   * AboutActivity_MembersInjector calls this to set the inherited field; unlike injectMembers it
   * does no null check of its own.
   */
  public static void injectStatsCfgManager(MangoActivity instance, javax.inject.Provider<StatsCfgManager> statsCfgManagerProvider) {
    instance.statsCfgManager = statsCfgManagerProvider.get();
  }
}
