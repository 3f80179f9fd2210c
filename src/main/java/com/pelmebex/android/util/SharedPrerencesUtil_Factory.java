/*
 * A Dagger factory that builds SharedPrerencesUtil. get() asks both providers for a fresh Context
 * and SharedPreferences on every call and constructs a new instance each time. create wraps the
 * providers, and newInstance builds the object directly from values the caller already has.
 */
package com.pelmebex.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrerencesUtil_Factory implements Factory<SharedPrerencesUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public SharedPrerencesUtil_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SharedPrerencesUtil get() {
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static SharedPrerencesUtil_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new SharedPrerencesUtil_Factory(contextProvider, preferencesProvider);
  }

  public static SharedPrerencesUtil newInstance(Context context, SharedPreferences preferences) {
    return new SharedPrerencesUtil(context, preferences);
  }
}
