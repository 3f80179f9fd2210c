/*
 * Supplies the Google Analytics Tracker by passing the MangoApp from its provider to
 * MangoUtilModule.googleAnalyticsTracker$app_release. get() calls provideInstance, which resolves
 * the app, then the proxy, which calls the module and null-checks the returned tracker.
 */
package com.pelmebex.android.newdesigns.di;

import com.google.android.gms.analytics.Tracker;
import com.pelmebex.android.newdesigns.MangoApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MangoUtilModule_GoogleAnalyticsTracker$app_releaseFactory implements Factory<Tracker> {
  private final MangoUtilModule module;

  private final Provider<MangoApp> mangoAppProvider;

  public MangoUtilModule_GoogleAnalyticsTracker$app_releaseFactory(MangoUtilModule module,
      Provider<MangoApp> mangoAppProvider) {
    this.module = module;
    this.mangoAppProvider = mangoAppProvider;
  }

  public static MangoUtilModule_GoogleAnalyticsTracker$app_releaseFactory create(
      MangoUtilModule module, Provider<MangoApp> mangoAppProvider) {
    return new MangoUtilModule_GoogleAnalyticsTracker$app_releaseFactory(module, mangoAppProvider);
  }

  public static Tracker provideInstance(MangoUtilModule module,
      Provider<MangoApp> mangoAppProvider) {
    // The app is fetched from its provider on every call, so the tracker is built from whatever
    // MangoApp that provider yields at that moment.
    return proxyGoogleAnalyticsTracker$app_release(module, mangoAppProvider.get());
  }

  public static Tracker proxyGoogleAnalyticsTracker$app_release(MangoUtilModule instance,
      MangoApp app) {
    // A null tracker from the module fails here with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.googleAnalyticsTracker$app_release(app), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Tracker get() {
    // No result is stored in this factory, so repeated get() calls may yield distinct trackers
    // unless the module or a scope caches one.
    return provideInstance(module, mangoAppProvider);
  }
}
