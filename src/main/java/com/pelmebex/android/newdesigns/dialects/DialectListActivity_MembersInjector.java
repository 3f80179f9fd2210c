/*
 * Fills a DialectListActivity's LessonDownloadUtil and GoogleAnalyticsAdapter fields.
 * injectMembers draws one value from each provider and passes it to a static setter that assigns
 * the field directly. The lesson download helper is set first and the analytics adapter second. No
 * null check is made, so a null supplied by a provider lands in the field as is.
 */
package com.pelmebex.android.newdesigns.dialects;

import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelmebex.android.network.LessonDownloadUtil;

public final class DialectListActivity_MembersInjector implements MembersInjector<DialectListActivity> {
  private final Provider<LessonDownloadUtil> lessonDownloadUtilProvider;

  private final Provider<GoogleAnalyticsAdapter> gaAdapterProvider;

  public DialectListActivity_MembersInjector(
      Provider<LessonDownloadUtil> lessonDownloadUtilProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider) {
    this.lessonDownloadUtilProvider = lessonDownloadUtilProvider;
    this.gaAdapterProvider = gaAdapterProvider;
  }

  public static MembersInjector<DialectListActivity> create(
      Provider<LessonDownloadUtil> lessonDownloadUtilProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider) {
    return new DialectListActivity_MembersInjector(lessonDownloadUtilProvider, gaAdapterProvider);
  }

  @Override
  public void injectMembers(DialectListActivity instance) {
    // Both providers are queried on every injectMembers call, so injecting the same activity again
    // replaces both fields with whatever the providers return at that moment.
    injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
    injectGaAdapter(instance, gaAdapterProvider.get());
  }

  /**
   * Usable on its own to set just this field, for example when only the download helper needs
   * replacing; it overwrites any earlier value.
   */
  public static void injectLessonDownloadUtil(
      DialectListActivity instance, LessonDownloadUtil lessonDownloadUtil) {
    instance.lessonDownloadUtil = lessonDownloadUtil;
  }

  public static void injectGaAdapter(
      DialectListActivity instance, GoogleAnalyticsAdapter gaAdapter) {
    instance.gaAdapter = gaAdapter;
  }
}
