/*
 * Gives an existing ChapterAdapter its LessonDownloadUtil. injectMembers resolves the provider
 * kept since construction and writes the result into the adapter's field through the static
 * setter, which is also usable by itself.
 */
package com.pelmebex.android.newdesigns.pathway;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelmebex.android.network.LessonDownloadUtil;

@SuppressWarnings("KotlinInternalInJava")
public final class ChapterAdapter_MembersInjector implements MembersInjector<ChapterAdapter> {
  private final Provider<LessonDownloadUtil> lessonDownloadUtilProvider;

  public ChapterAdapter_MembersInjector(Provider<LessonDownloadUtil> lessonDownloadUtilProvider) {
    this.lessonDownloadUtilProvider = lessonDownloadUtilProvider;
  }

  /**
   * Works the same as the constructor but returns the MembersInjector type, so callers do not
   * depend on this class.
   */
  public static MembersInjector<ChapterAdapter> create(
      Provider<LessonDownloadUtil> lessonDownloadUtilProvider) {
    return new ChapterAdapter_MembersInjector(lessonDownloadUtilProvider);
  }

  @Override
  public void injectMembers(ChapterAdapter instance) {
    injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
  }

  public static void injectLessonDownloadUtil(ChapterAdapter instance,
      LessonDownloadUtil lessonDownloadUtil) {
    instance.lessonDownloadUtil = lessonDownloadUtil;
  }
}
