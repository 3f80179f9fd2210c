package com.pelmebex.android.analytics;

import com.pelmebex.android.MangoApp;
import com.pelmebex.android.content.data.courses.RealmCourseDAO;

import dagger.MembersInjector;

/**
 * Sets MixPanelAdapter fields directly, so courseDao and app must stay non-private in that class.
 */
public final class MixPanelAdapter_MembersInjector implements MembersInjector<MixPanelAdapter> {

  public static void injectCourseDao(MixPanelAdapter instance, RealmCourseDAO courseDao) {
    instance.courseDao = courseDao;
  }

  /**
   * The app field is injected separately from courseDao, and each setter writes one field only.
   */
  public static void injectApp(MixPanelAdapter instance, MangoApp app) {
    instance.app = app;
  }
}
