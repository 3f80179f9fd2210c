/*
 * Members injector for MangoFragmentActivity: it holds a StatsCfgManager provider and, on each
 * injectMembers or static injectStatsCfgManager call, assigns provider.get() to the activity's
 * package-private statsCfgManager field.
 */
package com.pelmebex.android;

import dagger.MembersInjector;

import com.pelmebex.android.stats.StatsCfgManager;

public final class MangoFragmentActivity_MembersInjector implements MembersInjector<MangoFragmentActivity> {
  private final javax.inject.Provider<StatsCfgManager> statsCfgManagerProvider;

  public MangoFragmentActivity_MembersInjector(javax.inject.Provider<StatsCfgManager> statsCfgManagerProvider) {
    assert statsCfgManagerProvider != null;
    this.statsCfgManagerProvider = statsCfgManagerProvider;
  }

  public static MembersInjector<MangoFragmentActivity> create(javax.inject.Provider<StatsCfgManager> statsCfgManagerProvider) {  
      return new MangoFragmentActivity_MembersInjector(statsCfgManagerProvider);
  }

  @Override
  public void injectMembers(MangoFragmentActivity instance) {
    // Rejecting a null instance here gives a clear message instead of a failure at the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.statsCfgManager = statsCfgManagerProvider.get();
  }

  /**
   * Static form that takes the provider as an argument, so an injector for a subclass can set this
   * inherited field.
   */
  public static void injectStatsCfgManager(MangoFragmentActivity instance, javax.inject.Provider<StatsCfgManager> statsCfgManagerProvider) {
    instance.statsCfgManager = statsCfgManagerProvider.get();
  }
}
