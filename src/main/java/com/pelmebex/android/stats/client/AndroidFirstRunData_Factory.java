/*
 * Dagger factory that builds AndroidFirstRunData from a Context provider. Every get or
 * provideInstance call creates a new instance, so sharing one instance relies on the component's
 * scoping.
 */
package com.pelmebex.android.stats.client;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidFirstRunData_Factory implements Factory<AndroidFirstRunData> {
  private final Provider<Context> contextProvider;

  public AndroidFirstRunData_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidFirstRunData get() {
    return provideInstance(contextProvider);
  }

  public static AndroidFirstRunData provideInstance(Provider<Context> contextProvider) {
    return new AndroidFirstRunData(contextProvider.get());
  }

  public static AndroidFirstRunData_Factory create(Provider<Context> contextProvider) {
    return new AndroidFirstRunData_Factory(contextProvider);
  }

  /**
   * Constructs directly from a given Context, without a provider.
   */
  public static AndroidFirstRunData newAndroidFirstRunData(Context context) {
    return new AndroidFirstRunData(context);
  }
}
