/*
 * Supplies a MixPanelAdapter to the injection graph by asking the stored MangoUtilModule for one
 * on every get() call. The call passes straight down from get() through provideInstance to the
 * proxy method, which is the only place the module is actually invoked; the constructor and create
 * only store the module.
 */
package com.pelmebex.android.newdesigns.di;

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
    return provideInstance(module);
  }

  public static MixPanelAdapter provideInstance(MangoUtilModule module) {
    return proxyMixPanelAdapter$app_release(module);
  }

  public static MixPanelAdapter proxyMixPanelAdapter$app_release(MangoUtilModule instance) {
    // checkNotNull throws a NullPointerException with the message below if the module method
    // returns null, so a caller of get() never receives null.
    return Preconditions.checkNotNull(
        instance.mixPanelAdapter$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MangoUtilModule_MixPanelAdapter$app_releaseFactory create(MangoUtilModule module) {
    return new MangoUtilModule_MixPanelAdapter$app_releaseFactory(module);
  }
}
