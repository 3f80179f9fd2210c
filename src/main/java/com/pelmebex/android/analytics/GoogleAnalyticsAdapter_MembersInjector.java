package com.pelmebex.android.analytics;

import com.google.android.gms.analytics.Tracker;
import com.pelmebex.android.MangoApp;
import com.pelmebex.android.content.data.courses.RealmCourseDAO;

import dagger.MembersInjector;

/**
 * Dagger generated class that injects dependencies into the corresponding class.
 */
public final class GoogleAnalyticsAdapter_MembersInjector implements MembersInjector<GoogleAnalyticsAdapter> {

  /**
   * Assigns straight to a package-visible field, so GoogleAnalyticsAdapter must keep tracker
   * non-private.
   */
  public static void injectTracker(GoogleAnalyticsAdapter instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectApp(GoogleAnalyticsAdapter instance, MangoApp app) {
    instance.app = app;
  }

  /**
   * Injected fields need package access; making them private would break these assignments.
   */
  public static void injectCourseDao(GoogleAnalyticsAdapter instance, RealmCourseDAO courseDao) {
    instance.courseDao = courseDao;
  }
}
