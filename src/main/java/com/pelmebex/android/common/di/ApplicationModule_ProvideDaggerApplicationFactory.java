/*
 * Factory that exposes the module's DaggerApplication to the graph, typed as Application.
 */
package com.pelmebex.android.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

public final class ApplicationModule_ProvideDaggerApplicationFactory implements Factory<Application> {  private final ApplicationModule module;

  public ApplicationModule_ProvideDaggerApplicationFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {  
    // Always returns the same application object the module was constructed with. It throws only
    // if that object was null.
    return Preconditions.checkNotNull(
        module.provideDaggerApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(ApplicationModule module) {  
      return new ApplicationModule_ProvideDaggerApplicationFactory(module);
  }
}
