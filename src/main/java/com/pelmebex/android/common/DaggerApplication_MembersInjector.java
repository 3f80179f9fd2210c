/*
 * Fills a DaggerApplication's sharedPreferences, statsCfgManager and analyticsDelegate fields from
 * three Providers. The fields are assigned directly, so they must be visible from this package.
 * The constructor only stores the providers. No provider is called until injectMembers or one of
 * the static inject helpers runs, and each call makes one get() per field. Whether that yields a
 * new object or a shared one is up to each Provider.
 */
package com.pelmebex.android.common;

import dagger.MembersInjector;

import android.content.SharedPreferences;

import javax.inject.Provider;

import com.pelmebex.android.analytics.AnalyticsDelegate;
import com.pelmebex.android.stats.StatsCfgManager;

public final class DaggerApplication_MembersInjector implements MembersInjector<DaggerApplication> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<StatsCfgManager> statsCfgManagerProvider;
  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  public DaggerApplication_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider, Provider<StatsCfgManager> statsCfgManagerProvider, Provider<AnalyticsDelegate> analyticsDelegateProvider) {  
    // These asserts only run when Java assertions are enabled. Otherwise a null provider is
    // stored, and it fails later on its first get().
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert statsCfgManagerProvider != null;
    this.statsCfgManagerProvider = statsCfgManagerProvider;
    assert analyticsDelegateProvider != null;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  public static MembersInjector<DaggerApplication> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<StatsCfgManager> statsCfgManagerProvider, Provider<AnalyticsDelegate> analyticsDelegateProvider) {  
      return new DaggerApplication_MembersInjector(sharedPreferencesProvider, statsCfgManagerProvider, analyticsDelegateProvider);
  }

  @Override
  public void injectMembers(DaggerApplication instance) {  
    // Rejects a null target with an explicit message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.statsCfgManager = statsCfgManagerProvider.get();
    instance.analyticsDelegate = analyticsDelegateProvider.get();
  }

  /**
   * Sets just one field, with no null check on instance. A null target throws as soon as the field
   * is assigned.
   */
  public static void injectSharedPreferences(DaggerApplication instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectStatsCfgManager(DaggerApplication instance, Provider<StatsCfgManager> statsCfgManagerProvider) {
    instance.statsCfgManager = statsCfgManagerProvider.get();
  }

  public static void injectAnalyticsDelegate(DaggerApplication instance, Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    instance.analyticsDelegate = analyticsDelegateProvider.get();
  }
}
