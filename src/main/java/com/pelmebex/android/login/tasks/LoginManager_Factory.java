package com.pelmebex.android.login.tasks;

import a.a.b_2;

import android.content.SharedPreferences;

import c.a.a_2;

import com.pelmebex.android.analytics.AnalyticsDelegate;
import com.pelmebex.android.stats.StatsCfgManager;

public final class LoginManager_Factory implements b_2<LoginManager> {
  private final a_2<SharedPreferences> sharedPreferencesProvider;

  private final a_2<IApiEndpoint> apiInterfaceProvider;

  private final a_2<StatsCfgManager> statsCfgManagerProvider;

  private final a_2<AnalyticsDelegate> analyticsDelegateProvider;

  public LoginManager_Factory(
      a_2<SharedPreferences> sharedPreferencesProvider,
      a_2<IApiEndpoint> apiInterfaceProvider,
      a_2<StatsCfgManager> statsCfgManagerProvider,
      a_2<AnalyticsDelegate> analyticsDelegateProvider) {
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
    return new LoginManager(
        sharedPreferencesProvider.get(),
        apiInterfaceProvider.get(),
        statsCfgManagerProvider.get(),
        analyticsDelegateProvider.get());
  }

  public static b_2<LoginManager> create(
      a_2<SharedPreferences> sharedPreferencesProvider,
      a_2<IApiEndpoint> apiInterfaceProvider,
      a_2<StatsCfgManager> statsCfgManagerProvider,
      a_2<AnalyticsDelegate> analyticsDelegateProvider) {
    return new LoginManager_Factory(
        sharedPreferencesProvider,
        apiInterfaceProvider,
        statsCfgManagerProvider,
        analyticsDelegateProvider);
  }
}
