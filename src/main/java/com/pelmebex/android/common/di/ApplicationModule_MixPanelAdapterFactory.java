/*
 * Factory that hands the dependency graph a MixPanelAdapter by calling the module's
 * mixPanelAdapter method.
 */
package com.pelmebex.android.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.pelmebex.android.analytics.MixPanelAdapter;

public final class ApplicationModule_MixPanelAdapterFactory implements Factory<MixPanelAdapter> {  private final ApplicationModule module;

  public ApplicationModule_MixPanelAdapterFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MixPanelAdapter get() {  
    // The module creates a new adapter on every get(). A null return is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.mixPanelAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MixPanelAdapter> create(ApplicationModule module) {  
      return new ApplicationModule_MixPanelAdapterFactory(module);
  }
}
