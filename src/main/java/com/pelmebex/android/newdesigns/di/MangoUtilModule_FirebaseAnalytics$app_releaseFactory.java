/*
 * Supplies FirebaseAnalytics to the graph by calling MangoUtilModule.firebaseAnalytics$app_release
 * with the MangoApp taken from its provider. get() goes through provideInstance, which resolves
 * the app, then through the proxy, which calls the module method and null-checks the result.
 */
package com.pelmebex.android.newdesigns.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelmebex.android.newdesigns.MangoApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MangoUtilModule_FirebaseAnalytics$app_releaseFactory implements Factory<FirebaseAnalytics> {
  private final MangoUtilModule module;

  private final Provider<MangoApp> mangoAppProvider;

  public MangoUtilModule_FirebaseAnalytics$app_releaseFactory(MangoUtilModule module,
      Provider<MangoApp> mangoAppProvider) {
    this.module = module;
    this.mangoAppProvider = mangoAppProvider;
  }

  public static MangoUtilModule_FirebaseAnalytics$app_releaseFactory create(MangoUtilModule module,
      Provider<MangoApp> mangoAppProvider) {
    return new MangoUtilModule_FirebaseAnalytics$app_releaseFactory(module, mangoAppProvider);
  }

  public static FirebaseAnalytics provideInstance(MangoUtilModule module, Provider<MangoApp> mangoAppProvider) {
    return proxyFirebaseAnalytics$app_release(module, mangoAppProvider.get());
  }

  public static FirebaseAnalytics proxyFirebaseAnalytics$app_release(MangoUtilModule instance,
      MangoApp app) {
    // A null from the module method throws NullPointerException with this message, so it never
    // reaches an injection site.
    return Preconditions.checkNotNull(instance.firebaseAnalytics$app_release(app), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAnalytics get() {
    // Nothing is cached here: each call resolves the app and asks the module again, so any
    // single-instance behaviour must come from scoping around this factory.
    return provideInstance(module, mangoAppProvider);
  }
}
