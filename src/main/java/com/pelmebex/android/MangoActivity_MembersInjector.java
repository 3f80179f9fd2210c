package com.pelmebex.android;

import a.a_2;

import com.pelmebex.android.stats.StatsCfgManager;

/**
 * Fills MangoActivity's injectable fields from a provider; subclass injectors reuse
 * injectStatsCfgManager for the inherited field.
 */
public final class MangoActivity_MembersInjector implements a_2<MangoActivity> {
  private final c.a.a_2<StatsCfgManager> statsCfgManagerProvider;

  public MangoActivity_MembersInjector(c.a.a_2<StatsCfgManager> statsCfgManagerProvider) {
    assert statsCfgManagerProvider != null;
    this.statsCfgManagerProvider = statsCfgManagerProvider;
  }

  public static a_2<MangoActivity> create(c.a.a_2<StatsCfgManager> statsCfgManagerProvider) {  
      return new MangoActivity_MembersInjector(statsCfgManagerProvider);
  }

  @Override
  public void injectMembers(MangoActivity instance) {
    // A null instance fails fast with a message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.statsCfgManager = statsCfgManagerProvider.get();
  }

  /**
   * Static so subclass injectors can set the inherited field without creating this injector.
   */
  public static void injectStatsCfgManager(MangoActivity instance, c.a.a_2<StatsCfgManager> statsCfgManagerProvider) {
    instance.statsCfgManager = statsCfgManagerProvider.get();
  }
}
