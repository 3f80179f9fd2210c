/*
 * Injects StatsCurrPositionTask's stats config manager from a provider given at construction.
 * StatsCurrPositionTask calls the app component for this inside its own constructor.
 */
package com.pelmebex.android.slides.refactor;

import com.pelmebex.android.stats.StatsCfgManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatsCurrPositionTask_MembersInjector implements MembersInjector<StatsCurrPositionTask> {
  private final Provider<StatsCfgManager> statsCfgManagerProvider;

  public StatsCurrPositionTask_MembersInjector(Provider<StatsCfgManager> statsCfgManagerProvider) {
    this.statsCfgManagerProvider = statsCfgManagerProvider;
  }

  public static MembersInjector<StatsCurrPositionTask> create(
      Provider<StatsCfgManager> statsCfgManagerProvider) {
    return new StatsCurrPositionTask_MembersInjector(statsCfgManagerProvider);
  }

  @Override
  public void injectMembers(StatsCurrPositionTask instance) {
    // Asks the provider for a value on every injection, so each task receives whatever the
    // provider supplies.
    injectStatsCfgManager(instance, statsCfgManagerProvider.get());
  }

  /**
   * Static setter that writes the field directly, so the field must stay non-private.
   */
  public static void injectStatsCfgManager(StatsCurrPositionTask instance,
      StatsCfgManager statsCfgManager) {
    instance.statsCfgManager = statsCfgManager;
  }
}
