/*
 * Fills a MixPanelAdapter's app and course DAO fields from two providers, app first, taking a new
 * value from each provider on every injectMembers call.
 */
package com.pelmebex.android.analytics;

import com.pelmebex.android.newdesigns.MangoApp;
import com.pelmebex.android.newdesigns.courses.RealmCourseDAO;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MixPanelAdapter fields directly, so app and realmCourseDAO must stay non-private in that
 * class.
 */
public final class MixPanelAdapter_MembersInjector implements MembersInjector<MixPanelAdapter> {
  private final Provider<MangoApp> appProvider;

  private final Provider<RealmCourseDAO> realmCourseDAOProvider;

  public MixPanelAdapter_MembersInjector(
      Provider<MangoApp> appProvider, Provider<RealmCourseDAO> realmCourseDAOProvider) {
    this.appProvider = appProvider;
    this.realmCourseDAOProvider = realmCourseDAOProvider;
  }

  /**
   * Static alternative to the constructor that takes the same two providers.
   */
  public static MembersInjector<MixPanelAdapter> create(
      Provider<MangoApp> appProvider, Provider<RealmCourseDAO> realmCourseDAOProvider) {
    return new MixPanelAdapter_MembersInjector(appProvider, realmCourseDAOProvider);
  }

  @Override
  public void injectMembers(MixPanelAdapter instance) {
    injectApp(instance, appProvider.get());
    injectRealmCourseDAO(instance, realmCourseDAOProvider.get());
  }

  /**
   * Each static setter writes one field and can be called on its own without building an injector.
   */
  public static void injectApp(MixPanelAdapter instance, MangoApp app) {
    instance.app = app;
  }

  public static void injectRealmCourseDAO(MixPanelAdapter instance, RealmCourseDAO realmCourseDAO) {
    instance.realmCourseDAO = realmCourseDAO;
  }
}
