/*
 * Fills six dependency fields of a SignupActivityVM after the object already exists, following
 * Dagger's MembersInjector contract. The constructor or create captures one Provider per
 * dependency and resolves none of them yet. Each injectMembers call asks every provider for a
 * value and hands it to a matching static setter that writes the field directly. The static
 * setters can also be called on their own to set one field without any provider.
 */
package com.pelmebex.android.newdesigns.auth.signup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;
import com.pelmebex.android.analytics.MixPanelAdapter;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.courses.RealmChapterDAO;
import com.pelmebex.android.stats.StatsCfgManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupActivityVM_MembersInjector implements MembersInjector<SignupActivityVM> {
  /**
   * Providers are stored unresolved and without a null check, so a null provider is accepted here
   * and only fails with a NullPointerException when injectMembers calls get().
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<GoogleAnalyticsAdapter> gaAdapterProvider;

  private final Provider<MixPanelAdapter> mixPanelAdapterProvider;

  private final Provider<StatsCfgManager> statsCfgManagerProvider;

  private final Provider<RealmChapterDAO> chapterDAOProvider;

  public SignupActivityVM_MembersInjector(
      Provider<LoginManager> loginManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider,
      Provider<StatsCfgManager> statsCfgManagerProvider,
      Provider<RealmChapterDAO> chapterDAOProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.gaAdapterProvider = gaAdapterProvider;
    this.mixPanelAdapterProvider = mixPanelAdapterProvider;
    this.statsCfgManagerProvider = statsCfgManagerProvider;
    this.chapterDAOProvider = chapterDAOProvider;
  }

  /**
   * Static factory equal to the constructor, with the same parameter order; because each Provider
   * has a distinct type argument, passing two of them in swapped positions does not compile.
   */
  public static MembersInjector<SignupActivityVM> create(
      Provider<LoginManager> loginManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider,
      Provider<StatsCfgManager> statsCfgManagerProvider,
      Provider<RealmChapterDAO> chapterDAOProvider) {
    return new SignupActivityVM_MembersInjector(loginManagerProvider, firebaseAnalyticsProvider, gaAdapterProvider, mixPanelAdapterProvider, statsCfgManagerProvider, chapterDAOProvider);
  }

  @Override
  public void injectMembers(SignupActivityVM instance) {
    // Fields are set in this fixed order; if one provider's get() throws, the fields before it
    // stay assigned and the rest keep their prior values, leaving the instance partly injected.
    injectLoginManager(instance, loginManagerProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectGaAdapter(instance, gaAdapterProvider.get());
    injectMixPanelAdapter(instance, mixPanelAdapterProvider.get());
    injectStatsCfgManager(instance, statsCfgManagerProvider.get());
    injectChapterDAO(instance, chapterDAOProvider.get());
  }

  /**
   * Each static setter writes the field with no null check, so a null from a provider is stored
   * as-is; the target fields cannot be private, since this separate class assigns them directly.
   */
  public static void injectLoginManager(SignupActivityVM instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectFirebaseAnalytics(SignupActivityVM instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectGaAdapter(SignupActivityVM instance, GoogleAnalyticsAdapter gaAdapter) {
    instance.gaAdapter = gaAdapter;
  }

  public static void injectMixPanelAdapter(SignupActivityVM instance,
      MixPanelAdapter mixPanelAdapter) {
    instance.mixPanelAdapter = mixPanelAdapter;
  }

  public static void injectStatsCfgManager(SignupActivityVM instance,
      StatsCfgManager statsCfgManager) {
    instance.statsCfgManager = statsCfgManager;
  }

  public static void injectChapterDAO(SignupActivityVM instance, RealmChapterDAO chapterDAO) {
    instance.chapterDAO = chapterDAO;
  }
}
