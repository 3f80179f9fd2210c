/*
 * Dagger injector that fills the lessonDownloadUtil and connectionUtil fields of a LessonAdapter
 * from two providers. Each injectMembers call takes one value from each provider and passes it to
 * the static setters. Those setters write the adapter's fields directly, so the fields must not be
 * private. The adapter's fields stay unset until injection runs.
 */
package com.pelmebex.android.content.navigation.dialects.courses.units.chapters.lessons;

import com.pelmebex.android.network.ConnectionUtil;
import com.pelmebex.android.network.LessonDownloadUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonAdapter_MembersInjector implements MembersInjector<LessonAdapter> {
  private final Provider<LessonDownloadUtil> lessonDownloadUtilProvider;

  private final Provider<ConnectionUtil> connectionUtilProvider;

  public LessonAdapter_MembersInjector(Provider<LessonDownloadUtil> lessonDownloadUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    this.lessonDownloadUtilProvider = lessonDownloadUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  /**
   * Only wraps the two providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<LessonAdapter> create(
      Provider<LessonDownloadUtil> lessonDownloadUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    return new LessonAdapter_MembersInjector(lessonDownloadUtilProvider, connectionUtilProvider);
  }

  @Override
  public void injectMembers(LessonAdapter instance) {
    // Each get() may return a new or a shared instance, depending on the provider's scope;
    // lessonDownloadUtil is set before connectionUtil.
    injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
    injectConnectionUtil(instance, connectionUtilProvider.get());
  }

  public static void injectLessonDownloadUtil(LessonAdapter instance,
      LessonDownloadUtil lessonDownloadUtil) {
    instance.lessonDownloadUtil = lessonDownloadUtil;
  }

  public static void injectConnectionUtil(LessonAdapter instance, ConnectionUtil connectionUtil) {
    instance.connectionUtil = connectionUtil;
  }
}
