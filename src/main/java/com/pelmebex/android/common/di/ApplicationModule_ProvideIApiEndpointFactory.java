/*
 * Factory that gives the graph an IApiEndpoint built by the module's provideIApiEndpoint method.
 */
package com.pelmebex.android.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.pelmebex.android.login.tasks.IApiEndpoint;

public final class ApplicationModule_ProvideIApiEndpointFactory implements Factory<IApiEndpoint> {  private final ApplicationModule module;

  public ApplicationModule_ProvideIApiEndpointFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IApiEndpoint get() {  
    // Each get() makes the module build a fresh Retrofit client and endpoint proxy. A null result
    // raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideIApiEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IApiEndpoint> create(ApplicationModule module) {  
      return new ApplicationModule_ProvideIApiEndpointFactory(module);
  }
}
