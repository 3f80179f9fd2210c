/*
 * Builds a ConnectivityManager for the injection graph. Each get() first pulls the MangoApp from
 * its provider, then passes that app to the module's provideConnectivityManager and rejects a null
 * result. The app provider is queried again on every call, so whether the same MangoApp is reused
 * depends on that provider and not on this class.
 */
package com.pelmebex.android.newdesigns.di;

import android.net.ConnectivityManager;

import com.pelmebex.android.newdesigns.MangoApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MangoUtilModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final MangoUtilModule module;

  private final Provider<MangoApp> mangoAppProvider;

  public MangoUtilModule_ProvideConnectivityManagerFactory(
      MangoUtilModule module, Provider<MangoApp> mangoAppProvider) {
    this.module = module;
    this.mangoAppProvider = mangoAppProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideInstance(module, mangoAppProvider);
  }

  public static ConnectivityManager provideInstance(
      MangoUtilModule module, Provider<MangoApp> mangoAppProvider) {
    // The MangoApp is resolved here, before the module call, so the module method receives a
    // concrete app rather than the provider.
    return proxyProvideConnectivityManager(module, mangoAppProvider.get());
  }

  public static ConnectivityManager proxyProvideConnectivityManager(
      MangoUtilModule instance, MangoApp mangoApp) {
    // A null from the module stops injection with a NullPointerException carrying the message
    // below, instead of passing null on to whatever asked for the ConnectivityManager.
    return Preconditions.checkNotNull(
        instance.provideConnectivityManager(mangoApp),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MangoUtilModule_ProvideConnectivityManagerFactory create(
      MangoUtilModule module, Provider<MangoApp> mangoAppProvider) {
    return new MangoUtilModule_ProvideConnectivityManagerFactory(module, mangoAppProvider);
  }
}
