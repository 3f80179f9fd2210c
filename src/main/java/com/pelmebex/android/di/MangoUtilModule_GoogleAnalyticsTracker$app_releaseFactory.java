/*
 * Provides the analytics Tracker to Dagger. On each get(), it resolves MangoApp from a Provider,
 * passes it to the module's tracker method, and throws NullPointerException if the result is null.
 */
package com.pelmebex.android.di;

import com.google.android.gms.analytics.Tracker;
import com.pelmebex.android.MangoApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MangoUtilModule_GoogleAnalyticsTracker$app_releaseFactory implements Factory<Tracker> {
  private final MangoUtilModule module;

  /**
   * Holding a Provider rather than the app itself defers resolving MangoApp until get() runs, not
   * construction.
   */
  private final Provider<MangoApp> appProvider;

  public MangoUtilModule_GoogleAnalyticsTracker$app_releaseFactory(
      MangoUtilModule module, Provider<MangoApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Tracker get() {
    // The app is fetched anew on every call, and the factory keeps no Tracker between calls.
    return provideGoogleAnalyticsTracker(module, appProvider.get());
  }

  public static Tracker provideGoogleAnalyticsTracker(MangoUtilModule module, MangoApp app) {
    return Preconditions.checkNotNull(
        module.googleAnalyticsTracker$app_release(app), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MangoUtilModule_GoogleAnalyticsTracker$app_releaseFactory create(
      MangoUtilModule module, Provider<MangoApp> appProvider) {
    return new MangoUtilModule_GoogleAnalyticsTracker$app_releaseFactory(module, appProvider);
  }
}
