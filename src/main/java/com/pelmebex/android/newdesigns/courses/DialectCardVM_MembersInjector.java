/*
 * Wires three collaborators into an existing DialectCardVM: a LessonDownloadUtil and two analytics
 * handles, FirebaseAnalytics and GoogleAnalyticsAdapter. The three providers are captured at
 * construction and stay unresolved until injectMembers runs. That method pulls one value from each
 * provider and passes it to a per-field static setter that assigns the field directly.
 */
package com.pelmebex.android.newdesigns.courses;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelmebex.android.network.LessonDownloadUtil;

public final class DialectCardVM_MembersInjector implements MembersInjector<DialectCardVM> {
  private final Provider<LessonDownloadUtil> lessonDownloadUtilProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<GoogleAnalyticsAdapter> gaAdapterProvider;

  public DialectCardVM_MembersInjector(
      Provider<LessonDownloadUtil> lessonDownloadUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider) {
    this.lessonDownloadUtilProvider = lessonDownloadUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.gaAdapterProvider = gaAdapterProvider;
  }

  public static MembersInjector<DialectCardVM> create(
      Provider<LessonDownloadUtil> lessonDownloadUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider) {
    // Arguments are forwarded in declaration order; since each Provider carries a distinct type
    // argument, a misordered call fails to compile rather than crossing fields.
    return new DialectCardVM_MembersInjector(lessonDownloadUtilProvider, firebaseAnalyticsProvider, gaAdapterProvider);
  }

  @Override
  public void injectMembers(DialectCardVM instance) {
    // Order matters only on failure: a throwing get() leaves the earlier fields set and the later
    // ones untouched.
    injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectGaAdapter(instance, gaAdapterProvider.get());
  }

  public static void injectLessonDownloadUtil(DialectCardVM instance,
      LessonDownloadUtil lessonDownloadUtil) {
    instance.lessonDownloadUtil = lessonDownloadUtil;
  }

  public static void injectFirebaseAnalytics(DialectCardVM instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectGaAdapter(DialectCardVM instance, GoogleAnalyticsAdapter gaAdapter) {
    instance.gaAdapter = gaAdapter;
  }
}
