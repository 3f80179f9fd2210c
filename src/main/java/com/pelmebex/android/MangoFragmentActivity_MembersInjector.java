package com.pelmebex.android;

import a.a_2;

import com.pelmebex.android.stats.StatsCfgManager;

/**
 * Sets the single injectable field of MangoFragmentActivity; the provider is read afresh on every
 * injection.
 */
public final class MangoFragmentActivity_MembersInjector implements a_2<MangoFragmentActivity> {
  private final c.a.a_2<StatsCfgManager> statsCfgManagerProvider;

  public MangoFragmentActivity_MembersInjector(c.a.a_2<StatsCfgManager> statsCfgManagerProvider) {
    assert statsCfgManagerProvider != null;
    this.statsCfgManagerProvider = statsCfgManagerProvider;
  }

  public static a_2<MangoFragmentActivity> create(c.a.a_2<StatsCfgManager> statsCfgManagerProvider) {  
      return new MangoFragmentActivity_MembersInjector(statsCfgManagerProvider);
  }

  @Override
  public void injectMembers(MangoFragmentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.statsCfgManager = statsCfgManagerProvider.get();
  }

  /**
   * Lets injectors of subclasses set the inherited statsCfgManager field from their own provider.
   */
  public static void injectStatsCfgManager(MangoFragmentActivity instance, c.a.a_2<StatsCfgManager> statsCfgManagerProvider) {
    instance.statsCfgManager = statsCfgManagerProvider.get();
  }
}
