/*
 * Builds a SharedPreferences object for the injection graph. Each get() first pulls the MangoApp
 * from its provider, then hands it to the module's provideSharedPreferences and rejects a null
 * result. The app provider is queried on every call, so reuse of the MangoApp is decided by that
 * provider, not by this class.
 */
package com.pelmebex.android.newdesigns.di;

import android.content.SharedPreferences;

import com.pelmebex.android.newdesigns.MangoApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MangoUtilModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final MangoUtilModule module;

  private final Provider<MangoApp> mangoAppProvider;

  public MangoUtilModule_ProvideSharedPreferencesFactory(
      MangoUtilModule module, Provider<MangoApp> mangoAppProvider) {
    this.module = module;
    this.mangoAppProvider = mangoAppProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, mangoAppProvider);
  }

  public static SharedPreferences provideInstance(
      MangoUtilModule module, Provider<MangoApp> mangoAppProvider) {
    // The app is fetched before the module method runs, so the module sees a concrete MangoApp and
    // never the provider itself.
    return proxyProvideSharedPreferences(module, mangoAppProvider.get());
  }

  public static SharedPreferences proxyProvideSharedPreferences(
      MangoUtilModule instance, MangoApp mangoApp) {
    // A null from the module ends injection with a NullPointerException carrying the message
    // below, so consumers never see a null SharedPreferences.
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(mangoApp),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MangoUtilModule_ProvideSharedPreferencesFactory create(
      MangoUtilModule module, Provider<MangoApp> mangoAppProvider) {
    return new MangoUtilModule_ProvideSharedPreferencesFactory(module, mangoAppProvider);
  }
}
