/*
 * Dagger factory that holds providers for the Context and ConnectionUtil and builds
 * StatsCfgManager from their current values. Each get or provideInstance call constructs a new
 * manager, which also registers its own connectivity receiver. Single-instance use therefore
 * depends on the component's scoping, not on this class.
 */
package com.pelmebex.android.stats;

import android.content.Context;

import com.pelmebex.android.newdesigns.utils.ConnectionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsCfgManager_Factory implements Factory<StatsCfgManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ConnectionUtil> connectionUtilProvider;

  public StatsCfgManager_Factory(Provider<Context> contextProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    this.contextProvider = contextProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  @Override
  public StatsCfgManager get() {
    return provideInstance(contextProvider, connectionUtilProvider);
  }

  public static StatsCfgManager provideInstance(Provider<Context> contextProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    return new StatsCfgManager(contextProvider.get(), connectionUtilProvider.get());
  }

  public static StatsCfgManager_Factory create(Provider<Context> contextProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    return new StatsCfgManager_Factory(contextProvider, connectionUtilProvider);
  }

  /**
   * Builds the manager directly from given values, bypassing the providers.
   */
  public static StatsCfgManager newStatsCfgManager(Context context, ConnectionUtil connectionUtil) {
    return new StatsCfgManager(context, connectionUtil);
  }
}
