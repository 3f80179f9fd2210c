/*
 * Fills the three injected fields of a GoogleAnalyticsAdapter from providers. injectMembers pulls
 * one value from each provider on every call and assigns the app, then the tracker, then the
 * course DAO. The static inject methods each set one field and need no injector instance.
 */
package com.pelmebex.android.analytics;

import com.google.android.gms.analytics.Tracker;
import com.pelmebex.android.newdesigns.MangoApp;
import com.pelmebex.android.newdesigns.courses.RealmCourseDAO;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger generated class that injects dependencies into the corresponding class.
 */
public final class GoogleAnalyticsAdapter_MembersInjector implements MembersInjector<GoogleAnalyticsAdapter> {
  /**
   * Each provider is queried once per injectMembers call, so whether the adapter gets a shared or
   * a fresh value depends on how the provider is scoped.
   */
  private final Provider<MangoApp> appProvider;

  private final Provider<Tracker> googleAnalyticsTrackerProvider;

  private final Provider<RealmCourseDAO> realmCourseDAOProvider;

  public GoogleAnalyticsAdapter_MembersInjector(
      Provider<MangoApp> appProvider,
      Provider<Tracker> googleAnalyticsTrackerProvider,
      Provider<RealmCourseDAO> realmCourseDAOProvider) {
    this.appProvider = appProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.realmCourseDAOProvider = realmCourseDAOProvider;
  }

  /**
   * Static alternative to the constructor that takes the same three providers.
   */
  public static MembersInjector<GoogleAnalyticsAdapter> create(
      Provider<MangoApp> appProvider,
      Provider<Tracker> googleAnalyticsTrackerProvider,
      Provider<RealmCourseDAO> realmCourseDAOProvider) {
    return new GoogleAnalyticsAdapter_MembersInjector(
        appProvider, googleAnalyticsTrackerProvider, realmCourseDAOProvider);
  }

  @Override
  public void injectMembers(GoogleAnalyticsAdapter instance) {
    injectApp(instance, appProvider.get());
    injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    injectRealmCourseDAO(instance, realmCourseDAOProvider.get());
  }

  public static void injectApp(GoogleAnalyticsAdapter instance, MangoApp app) {
    instance.app = app;
  }

  /**
   * Assigns straight to a package-visible field, so GoogleAnalyticsAdapter must keep
   * googleAnalyticsTracker non-private.
   */
  public static void injectGoogleAnalyticsTracker(
      GoogleAnalyticsAdapter instance, Tracker googleAnalyticsTracker) {
    instance.googleAnalyticsTracker = googleAnalyticsTracker;
  }

  public static void injectRealmCourseDAO(
      GoogleAnalyticsAdapter instance, RealmCourseDAO realmCourseDAO) {
    instance.realmCourseDAO = realmCourseDAO;
  }
}
