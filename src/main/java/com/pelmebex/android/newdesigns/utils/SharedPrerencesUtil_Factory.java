/*
 * Constructs SharedPrerencesUtil objects for Dagger from a Context, a SharedPreferences and a
 * GoogleAnalyticsAdapter. The factory stores the three providers. Each time get() is called,
 * provideInstance resolves them in that order and passes the results to the constructor, so every
 * call yields a new helper. The static newSharedPrerencesUtil takes values that are already
 * resolved, and create is the static way to obtain the factory. The analytics adapter is a
 * constructor argument, so building a helper this way always resolves an analytics client as well.
 */
package com.pelmebex.android.newdesigns.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrerencesUtil_Factory implements Factory<SharedPrerencesUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GoogleAnalyticsAdapter> googleAnalyticsAdapterProvider;

  public SharedPrerencesUtil_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GoogleAnalyticsAdapter> googleAnalyticsAdapterProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.googleAnalyticsAdapterProvider = googleAnalyticsAdapterProvider;
  }

  @Override
  public SharedPrerencesUtil get() {
    return provideInstance(contextProvider, sharedPreferencesProvider, googleAnalyticsAdapterProvider);
  }

  public static SharedPrerencesUtil_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GoogleAnalyticsAdapter> googleAnalyticsAdapterProvider) {
    return new SharedPrerencesUtil_Factory(contextProvider, sharedPreferencesProvider, googleAnalyticsAdapterProvider);
  }

  public static SharedPrerencesUtil provideInstance(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GoogleAnalyticsAdapter> googleAnalyticsAdapterProvider) {
    // Arguments are resolved left to right, matching the constructor's parameter order. An
    // exception from an earlier provider stops the later ones from being asked.
    return new SharedPrerencesUtil(contextProvider.get(), sharedPreferencesProvider.get(), googleAnalyticsAdapterProvider.get());
  }

  public static SharedPrerencesUtil newSharedPrerencesUtil(Context context,
      SharedPreferences sharedPreferences, GoogleAnalyticsAdapter googleAnalyticsAdapter) {
    return new SharedPrerencesUtil(context, sharedPreferences, googleAnalyticsAdapter);
  }
}
