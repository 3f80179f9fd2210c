/*
 * Provides MixPanelAdapter to Dagger by delegating to MangoUtilModule. A null from the module
 * becomes a NullPointerException instead of an injected null.
 */
package com.pelmebex.android.di;

import com.pelmebex.android.analytics.MixPanelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MangoUtilModule_MixPanelAdapter$app_releaseFactory implements Factory<MixPanelAdapter> {
  private final MangoUtilModule module;

  public MangoUtilModule_MixPanelAdapter$app_releaseFactory(MangoUtilModule module) {
    this.module = module;
  }

  @Override
  public MixPanelAdapter get() {
    // Routing through the static method keeps one null check for both the instance path and the
    // static path.
    return provideMixPanelAdapter(module);
  }

  public static MixPanelAdapter provideMixPanelAdapter(MangoUtilModule module) {
    return Preconditions.checkNotNull(
        module.mixPanelAdapter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory only stores the module, so calling create() is cheap and does not touch the
   * adapter.
   */
  public static MangoUtilModule_MixPanelAdapter$app_releaseFactory create(MangoUtilModule module) {
    return new MangoUtilModule_MixPanelAdapter$app_releaseFactory(module);
  }
}
