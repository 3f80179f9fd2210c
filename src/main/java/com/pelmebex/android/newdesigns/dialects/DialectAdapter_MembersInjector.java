/*
 * Fills the five injectable fields of a DialectAdapter: a LessonDownloadUtil, FirebaseAnalytics, a
 * RealmDialectDAO, a GoogleAnalyticsAdapter and a MixPanelAdapter. injectMembers pulls one value
 * from each stored provider and hands it to a matching static setter, which writes the field
 * directly, so those fields must be reachable from this package. The providers are read in a fixed
 * order on each call. No null check is made here, so a null supplied by a provider is written into
 * the field as null.
 */
package com.pelmebex.android.newdesigns.dialects;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;
import com.pelmebex.android.analytics.MixPanelAdapter;
import com.pelmebex.android.newdesigns.courses.RealmDialectDAO;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelmebex.android.network.LessonDownloadUtil;

public final class DialectAdapter_MembersInjector implements MembersInjector<DialectAdapter> {
  private final Provider<LessonDownloadUtil> lessonDownloadUtilProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<RealmDialectDAO> dialectDAOProvider;

  private final Provider<GoogleAnalyticsAdapter> gaAdapterProvider;

  private final Provider<MixPanelAdapter> mixPanelAdapterProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs, so building the
   * injector creates no dependencies.
   */
  public DialectAdapter_MembersInjector(
      Provider<LessonDownloadUtil> lessonDownloadUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<RealmDialectDAO> dialectDAOProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    this.lessonDownloadUtilProvider = lessonDownloadUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.dialectDAOProvider = dialectDAOProvider;
    this.gaAdapterProvider = gaAdapterProvider;
    this.mixPanelAdapterProvider = mixPanelAdapterProvider;
  }

  public static MembersInjector<DialectAdapter> create(
      Provider<LessonDownloadUtil> lessonDownloadUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<RealmDialectDAO> dialectDAOProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    return new DialectAdapter_MembersInjector(lessonDownloadUtilProvider, firebaseAnalyticsProvider, dialectDAOProvider, gaAdapterProvider, mixPanelAdapterProvider);
  }

  @Override
  public void injectMembers(DialectAdapter instance) {
    // Each provider's get() runs once per injectMembers call, in this order. Whether two adapters
    // share the same objects depends on the providers, not on this injector.
    injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectDialectDAO(instance, dialectDAOProvider.get());
    injectGaAdapter(instance, gaAdapterProvider.get());
    injectMixPanelAdapter(instance, mixPanelAdapterProvider.get());
  }

  /**
   * The static setters let a caller assign one field without a full injection pass; each one
   * overwrites whatever the field already holds.
   */
  public static void injectLessonDownloadUtil(
      DialectAdapter instance, LessonDownloadUtil lessonDownloadUtil) {
    instance.lessonDownloadUtil = lessonDownloadUtil;
  }

  public static void injectFirebaseAnalytics(
      DialectAdapter instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectDialectDAO(DialectAdapter instance, RealmDialectDAO dialectDAO) {
    instance.dialectDAO = dialectDAO;
  }

  public static void injectGaAdapter(DialectAdapter instance, GoogleAnalyticsAdapter gaAdapter) {
    instance.gaAdapter = gaAdapter;
  }

  public static void injectMixPanelAdapter(
      DialectAdapter instance, MixPanelAdapter mixPanelAdapter) {
    instance.mixPanelAdapter = mixPanelAdapter;
  }
}
