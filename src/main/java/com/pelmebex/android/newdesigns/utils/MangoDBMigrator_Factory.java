/*
 * Creates MangoDBMigrator objects from a Context and a SharedPreferences through Dagger's Factory
 * interface. get() delegates to provideInstance, which asks both providers for values, context
 * first, and passes them to the constructor. newMangoDBMigrator skips the providers for callers
 * that already hold both values.
 */
package com.pelmebex.android.newdesigns.utils;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MangoDBMigrator_Factory implements Factory<MangoDBMigrator> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MangoDBMigrator_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MangoDBMigrator get() {
    return provideInstance(contextProvider, sharedPreferencesProvider);
  }

  public static MangoDBMigrator_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MangoDBMigrator_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static MangoDBMigrator provideInstance(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // A fresh migrator is built on every call. If the context provider throws, the preferences
    // provider is never asked.
    return new MangoDBMigrator(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static MangoDBMigrator newMangoDBMigrator(Context context,
      SharedPreferences sharedPreferences) {
    return new MangoDBMigrator(context, sharedPreferences);
  }
}
