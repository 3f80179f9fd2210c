/*
 * Fills the download helper and the two analytics adapters, for Google Analytics and Mixpanel, of
 * an ESLCourseAdapter instance through Dagger's MembersInjector. create and the constructor only
 * store the providers. injectMembers resolves each provider in turn and routes the value through a
 * static setter that writes the matching field.
 */
package com.pelmebex.android.newdesigns.courses;

import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;
import com.pelmebex.android.analytics.MixPanelAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelmebex.android.network.LessonDownloadUtil;

public final class ESLCourseAdapter_MembersInjector implements MembersInjector<ESLCourseAdapter> {
  private final Provider<LessonDownloadUtil> lessonDownloadUtilProvider;

  private final Provider<GoogleAnalyticsAdapter> gaAdapterProvider;

  private final Provider<MixPanelAdapter> mixPanelAdapterProvider;

  public ESLCourseAdapter_MembersInjector(
      Provider<LessonDownloadUtil> lessonDownloadUtilProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    this.lessonDownloadUtilProvider = lessonDownloadUtilProvider;
    this.gaAdapterProvider = gaAdapterProvider;
    this.mixPanelAdapterProvider = mixPanelAdapterProvider;
  }

  public static MembersInjector<ESLCourseAdapter> create(
      Provider<LessonDownloadUtil> lessonDownloadUtilProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    return new ESLCourseAdapter_MembersInjector(lessonDownloadUtilProvider, gaAdapterProvider, mixPanelAdapterProvider);
  }

  @Override
  public void injectMembers(ESLCourseAdapter instance) {
    // Each get() happens at injection time, so an instance injected twice receives whatever the
    // providers return on the second call, overwriting the first values.
    injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
    injectGaAdapter(instance, gaAdapterProvider.get());
    injectMixPanelAdapter(instance, mixPanelAdapterProvider.get());
  }

  public static void injectLessonDownloadUtil(ESLCourseAdapter instance,
      LessonDownloadUtil lessonDownloadUtil) {
    instance.lessonDownloadUtil = lessonDownloadUtil;
  }

  public static void injectGaAdapter(ESLCourseAdapter instance, GoogleAnalyticsAdapter gaAdapter) {
    instance.gaAdapter = gaAdapter;
  }

  /**
   * Like the other setters, this assigns without checking for null and needs the field to be
   * non-private, since it is written from this class.
   */
  public static void injectMixPanelAdapter(ESLCourseAdapter instance,
      MixPanelAdapter mixPanelAdapter) {
    instance.mixPanelAdapter = mixPanelAdapter;
  }
}
