/*
 * Fills three dependency fields of a CoursesActivity from providers stored at construction.
 * injectMembers reads each provider once per call and passes the value to a static setter that
 * assigns the activity field. Because the setters are public and static, one field can be set
 * alone without building the injector.
 */
package com.pelmebex.android.newdesigns;

import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil;
import com.pelmebex.android.stats.StatsCfgManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelmebex.android.network.LessonDownloadUtil;

public final class CoursesActivity_MembersInjector implements MembersInjector<CoursesActivity> {
  private final Provider<StatsCfgManager> statsCfgManagerProvider;

  private final Provider<LessonDownloadUtil> lessonDownloadUtilProvider;

  private final Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider;

  public CoursesActivity_MembersInjector(
      Provider<StatsCfgManager> statsCfgManagerProvider,
      Provider<LessonDownloadUtil> lessonDownloadUtilProvider,
      Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider) {
    this.statsCfgManagerProvider = statsCfgManagerProvider;
    this.lessonDownloadUtilProvider = lessonDownloadUtilProvider;
    this.sharedPrerencesUtilProvider = sharedPrerencesUtilProvider;
  }

  public static MembersInjector<CoursesActivity> create(
      Provider<StatsCfgManager> statsCfgManagerProvider,
      Provider<LessonDownloadUtil> lessonDownloadUtilProvider,
      Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider) {
    return new CoursesActivity_MembersInjector(
        statsCfgManagerProvider, lessonDownloadUtilProvider, sharedPrerencesUtilProvider);
  }

  @Override
  public void injectMembers(CoursesActivity instance) {
    // Fields are set in the order statsCfgManager, lessonDownloadUtil, sharedPrerencesUtil, so a
    // provider that throws leaves the later fields unset on the activity.
    injectStatsCfgManager(instance, statsCfgManagerProvider.get());
    injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
    injectSharedPrerencesUtil(instance, sharedPrerencesUtilProvider.get());
  }

  /**
   * The static setters assign without a null check, so a null argument simply clears the field.
   * They compile only because the activity's fields are reachable from this package.
   */
  public static void injectStatsCfgManager(
      CoursesActivity instance, StatsCfgManager statsCfgManager) {
    instance.statsCfgManager = statsCfgManager;
  }

  public static void injectLessonDownloadUtil(
      CoursesActivity instance, LessonDownloadUtil lessonDownloadUtil) {
    instance.lessonDownloadUtil = lessonDownloadUtil;
  }

  public static void injectSharedPrerencesUtil(
      CoursesActivity instance, SharedPrerencesUtil sharedPrerencesUtil) {
    instance.sharedPrerencesUtil = sharedPrerencesUtil;
  }
}
