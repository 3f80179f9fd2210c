/*
 * Supplies GoogleAnalyticsAdapter by delegating to
 * MangoUtilModule.googleAnalyticsAdapter$app_release, which takes no dependencies. get() calls
 * provideInstance, which calls the proxy, which invokes the module method and rejects a null
 * result.
 */
package com.pelmebex.android.newdesigns.di;

import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MangoUtilModule_GoogleAnalyticsAdapter$app_releaseFactory implements Factory<GoogleAnalyticsAdapter> {
  private final MangoUtilModule module;

  public MangoUtilModule_GoogleAnalyticsAdapter$app_releaseFactory(MangoUtilModule module) {
    this.module = module;
  }

  public static MangoUtilModule_GoogleAnalyticsAdapter$app_releaseFactory create(
      MangoUtilModule module) {
    return new MangoUtilModule_GoogleAnalyticsAdapter$app_releaseFactory(module);
  }

  public static GoogleAnalyticsAdapter provideInstance(MangoUtilModule module) {
    return proxyGoogleAnalyticsAdapter$app_release(module);
  }

  public static GoogleAnalyticsAdapter proxyGoogleAnalyticsAdapter$app_release(
      MangoUtilModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null. Any
    // non-null adapter passes through unchanged.
    return Preconditions.checkNotNull(instance.googleAnalyticsAdapter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GoogleAnalyticsAdapter get() {
    // Each call reaches the module method again. Whether callers share one adapter depends on the
    // module or on scoping, not on this factory.
    return provideInstance(module);
  }
}
