/*
 * Dagger Factory that creates a new LoginManager on every get(), resolving its four dependencies
 * from their Providers at call time rather than at construction.
 */
package com.pelmebex.android.login.tasks;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import javax.inject.Provider;

import com.pelmebex.android.analytics.AnalyticsDelegate;
import com.pelmebex.android.stats.StatsCfgManager;

public final class LoginManager_Factory implements Factory<LoginManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IApiEndpoint> apiInterfaceProvider;

  private final Provider<StatsCfgManager> statsCfgManagerProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  public LoginManager_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IApiEndpoint> apiInterfaceProvider,
      Provider<StatsCfgManager> statsCfgManagerProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is caught only
    // when get() dereferences it.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert apiInterfaceProvider != null;
    this.apiInterfaceProvider = apiInterfaceProvider;
    assert statsCfgManagerProvider != null;
    this.statsCfgManagerProvider = statsCfgManagerProvider;
    assert analyticsDelegateProvider != null;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public LoginManager get() {
    // Each call builds a separate LoginManager, and each one registers itself with the
    // StatsCfgManager the provider returns.
    return new LoginManager(
        sharedPreferencesProvider.get(),
        apiInterfaceProvider.get(),
        statsCfgManagerProvider.get(),
        analyticsDelegateProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance typed as Factory.
   */
  public static Factory<LoginManager> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IApiEndpoint> apiInterfaceProvider,
      Provider<StatsCfgManager> statsCfgManagerProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    return new LoginManager_Factory(
        sharedPreferencesProvider,
        apiInterfaceProvider,
        statsCfgManagerProvider,
        analyticsDelegateProvider);
  }
}
