/*
 * Supplies MixPanelAdapter objects for dependency injection: create wraps a MangoApp provider in a
 * factory, and get fetches the app from it and passes it to newInstance, which builds the adapter.
 */
package com.pelmebex.android.analytics;

import com.pelmebex.android.MangoApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MixPanelAdapter_Factory implements Factory<MixPanelAdapter> {
  private final Provider<MangoApp> appProvider;

  public MixPanelAdapter_Factory(Provider<MangoApp> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MixPanelAdapter get() {
    // Each call reads the provider again and constructs a fresh adapter, so this factory keeps no
    // instance of its own.
    return newInstance(appProvider.get());
  }

  public static MixPanelAdapter_Factory create(Provider<MangoApp> appProvider) {
    return new MixPanelAdapter_Factory(appProvider);
  }

  public static MixPanelAdapter newInstance(MangoApp app) {
    return new MixPanelAdapter(app);
  }
}
