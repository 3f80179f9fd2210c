/*
 * Fills four fields of a LessonService (a chapter DAO, a lesson download utility, a stats config
 * manager and a shared preferences utility), each from its own provider held since construction.
 * injectMembers asks each provider for one value per call and assigns it through the static
 * per-field methods in a fixed order, so if a provider throws, the fields after it stay as they
 * were. The static methods can also set a single field directly without a provider.
 */
package com.pelmebex.android.test;

import com.pelmebex.android.newdesigns.courses.RealmChapterDAO;
import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil;
import com.pelmebex.android.stats.StatsCfgManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelmebex.android.network.LessonDownloadUtil;

public final class LessonService_MembersInjector implements MembersInjector<LessonService> {
  private final Provider<RealmChapterDAO> chapterDAOProvider;

  private final Provider<LessonDownloadUtil> lessonDownloadUtilProvider;

  private final Provider<StatsCfgManager> statsCfgManagerProvider;

  private final Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider;

  /**
   * Provider order here and in create must match the parameter order; all four have different
   * types, so a swap fails to compile.
   */
  public LessonService_MembersInjector(Provider<RealmChapterDAO> chapterDAOProvider, Provider<LessonDownloadUtil> lessonDownloadUtilProvider, Provider<StatsCfgManager> statsCfgManagerProvider, Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider) {  
    this.chapterDAOProvider = chapterDAOProvider;
    this.lessonDownloadUtilProvider = lessonDownloadUtilProvider;
    this.statsCfgManagerProvider = statsCfgManagerProvider;
    this.sharedPrerencesUtilProvider = sharedPrerencesUtilProvider;
  }

  public static MembersInjector<LessonService> create(Provider<RealmChapterDAO> chapterDAOProvider, Provider<LessonDownloadUtil> lessonDownloadUtilProvider, Provider<StatsCfgManager> statsCfgManagerProvider, Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider) {  
      return new LessonService_MembersInjector(chapterDAOProvider, lessonDownloadUtilProvider, statsCfgManagerProvider, sharedPrerencesUtilProvider);
  }

  @Override
  public void injectMembers(LessonService instance) {  
    injectChapterDAO(instance, chapterDAOProvider.get());
    injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
    injectStatsCfgManager(instance, statsCfgManagerProvider.get());
    injectSharedPrerencesUtil(instance, sharedPrerencesUtilProvider.get());
  }

  /**
   * Assigns the package-visible field directly, with no null check, so a null from a provider is
   * stored as is.
   */
  public static void injectChapterDAO(LessonService instance, RealmChapterDAO chapterDAO) {  
    instance.chapterDAO = chapterDAO;
  }

  public static void injectLessonDownloadUtil(LessonService instance, LessonDownloadUtil lessonDownloadUtil) {  
    instance.lessonDownloadUtil = lessonDownloadUtil;
  }

  public static void injectStatsCfgManager(LessonService instance, StatsCfgManager statsCfgManager) {  
    instance.statsCfgManager = statsCfgManager;
  }

  public static void injectSharedPrerencesUtil(LessonService instance, SharedPrerencesUtil sharedPrerencesUtil) {  
    instance.sharedPrerencesUtil = sharedPrerencesUtil;
  }
}
