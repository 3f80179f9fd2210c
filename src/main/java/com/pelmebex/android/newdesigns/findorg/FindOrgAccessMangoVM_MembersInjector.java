/*
 * Fills the login, Firebase and Google Analytics fields of a FindOrgAccessMangoVM that already
 * exists, instead of taking them through a constructor. The three providers are kept from
 * construction onward. Each injectMembers call asks every provider for a value and writes it
 * straight into the matching field through the static setters below. Callers that already hold a
 * value can also call those setters to set one field at a time.
 */
package com.pelmebex.android.newdesigns.findorg;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class FindOrgAccessMangoVM_MembersInjector implements MembersInjector<FindOrgAccessMangoVM> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<GoogleAnalyticsAdapter> gaAdapterProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public FindOrgAccessMangoVM_MembersInjector(
      Provider<LoginManager> loginManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.gaAdapterProvider = gaAdapterProvider;
  }

  public static MembersInjector<FindOrgAccessMangoVM> create(
      Provider<LoginManager> loginManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider) {
    return new FindOrgAccessMangoVM_MembersInjector(loginManagerProvider, firebaseAnalyticsProvider, gaAdapterProvider);
  }

  @Override
  public void injectMembers(FindOrgAccessMangoVM instance) {
    // Fields are written in this order, so if a get() throws, the earlier fields stay set and the
    // later ones keep whatever they held before.
    injectLoginManager(instance, loginManagerProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectGaAdapter(instance, gaAdapterProvider.get());
  }

  public static void injectLoginManager(FindOrgAccessMangoVM instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectFirebaseAnalytics(FindOrgAccessMangoVM instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectGaAdapter(FindOrgAccessMangoVM instance,
      GoogleAnalyticsAdapter gaAdapter) {
    instance.gaAdapter = gaAdapter;
  }
}
