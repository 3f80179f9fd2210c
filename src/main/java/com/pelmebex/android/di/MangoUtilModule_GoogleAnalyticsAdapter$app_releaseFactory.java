/*
 * Provides GoogleAnalyticsAdapter to Dagger by calling MangoUtilModule and rejecting a null
 * result. Both the instance get() and the static provide method run through that one null check.
 */
package com.pelmebex.android.di;

import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MangoUtilModule_GoogleAnalyticsAdapter$app_releaseFactory implements Factory<GoogleAnalyticsAdapter> {
  private final MangoUtilModule module;

  public MangoUtilModule_GoogleAnalyticsAdapter$app_releaseFactory(MangoUtilModule module) {
    this.module = module;
  }

  @Override
  public GoogleAnalyticsAdapter get() {
    // Nothing is cached here, so every get() asks the module again.
    return provideGoogleAnalyticsAdapter(module);
  }

  public static GoogleAnalyticsAdapter provideGoogleAnalyticsAdapter(MangoUtilModule module) {
    // A null from the module throws NullPointerException with this message, so null never reaches
    // an injection site.
    return Preconditions.checkNotNull(
        module.googleAnalyticsAdapter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MangoUtilModule_GoogleAnalyticsAdapter$app_releaseFactory create(MangoUtilModule module) {
    return new MangoUtilModule_GoogleAnalyticsAdapter$app_releaseFactory(module);
  }
}
