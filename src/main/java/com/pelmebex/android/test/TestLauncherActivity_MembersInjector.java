/*
 * Sets two fields of a TestLauncherActivity, a lesson download utility and a chapter DAO, each
 * from a provider kept since construction. injectMembers fetches one value per provider per call
 * and assigns them through the static methods, download utility first; if that provider throws,
 * the chapter DAO is left unset. Either static method can also assign a given value directly.
 */
package com.pelmebex.android.test;

import com.pelmebex.android.newdesigns.courses.RealmChapterDAO;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelmebex.android.network.LessonDownloadUtil;

public final class TestLauncherActivity_MembersInjector implements MembersInjector<TestLauncherActivity> {
  private final Provider<LessonDownloadUtil> lessonDownloadUtilProvider;

  private final Provider<RealmChapterDAO> chapterDAOProvider;

  public TestLauncherActivity_MembersInjector(Provider<LessonDownloadUtil> lessonDownloadUtilProvider, Provider<RealmChapterDAO> chapterDAOProvider) {  
    this.lessonDownloadUtilProvider = lessonDownloadUtilProvider;
    this.chapterDAOProvider = chapterDAOProvider;
  }

  public static MembersInjector<TestLauncherActivity> create(Provider<LessonDownloadUtil> lessonDownloadUtilProvider, Provider<RealmChapterDAO> chapterDAOProvider) {  
      return new TestLauncherActivity_MembersInjector(lessonDownloadUtilProvider, chapterDAOProvider);
  }

  @Override
  public void injectMembers(TestLauncherActivity instance) {  
    injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
    injectChapterDAO(instance, chapterDAOProvider.get());
  }

  /**
   * Writes the field directly with no null check, so it must stay visible from this package.
   */
  public static void injectLessonDownloadUtil(TestLauncherActivity instance, LessonDownloadUtil lessonDownloadUtil) {  
    instance.lessonDownloadUtil = lessonDownloadUtil;
  }

  public static void injectChapterDAO(TestLauncherActivity instance, RealmChapterDAO chapterDAO) {  
    instance.chapterDAO = chapterDAO;
  }
}
