/*
 * Factory that hands the dependency graph a GoogleAnalyticsAdapter by calling the module's
 * googleAnalyticsAdapter method.
 */
package com.pelmebex.android.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;

public final class ApplicationModule_GoogleAnalyticsAdapterFactory implements Factory<GoogleAnalyticsAdapter> {  private final ApplicationModule module;

  public ApplicationModule_GoogleAnalyticsAdapterFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public GoogleAnalyticsAdapter get() {  
    // Each get() asks the module again, which makes a new adapter. A null from the module raises a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.googleAnalyticsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleAnalyticsAdapter> create(ApplicationModule module) {  
      return new ApplicationModule_GoogleAnalyticsAdapterFactory(module);
  }
}
