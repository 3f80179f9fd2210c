/*
 * Gives an existing NewUnitVM three dependencies: a StatsCfgManager, a LessonDownloadUtil and an
 * Android Context. The providers are stored at construction and resolved only when injectMembers
 * runs. Each value is then written straight into the matching field, always in the same order. The
 * static setters let a caller set any one field directly without going through a provider.
 */
package com.pelmebex.android.newdesigns.pathway;

import android.content.Context;

import com.pelmebex.android.stats.StatsCfgManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelmebex.android.network.LessonDownloadUtil;

@SuppressWarnings("KotlinInternalInJava")
public final class NewUnitVM_MembersInjector implements MembersInjector<NewUnitVM> {
  private final Provider<StatsCfgManager> statsCfgManagerProvider;

  private final Provider<LessonDownloadUtil> lessonDownloadUtilProvider;

  private final Provider<Context> contextProvider;

  /**
   * The arguments are kept in this order, and create passes them in the same order.
   */
  public NewUnitVM_MembersInjector(Provider<StatsCfgManager> statsCfgManagerProvider,
      Provider<LessonDownloadUtil> lessonDownloadUtilProvider, Provider<Context> contextProvider) {
    this.statsCfgManagerProvider = statsCfgManagerProvider;
    this.lessonDownloadUtilProvider = lessonDownloadUtilProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NewUnitVM> create(Provider<StatsCfgManager> statsCfgManagerProvider,
      Provider<LessonDownloadUtil> lessonDownloadUtilProvider, Provider<Context> contextProvider) {
    return new NewUnitVM_MembersInjector(statsCfgManagerProvider, lessonDownloadUtilProvider, contextProvider);
  }

  @Override
  public void injectMembers(NewUnitVM instance) {
    // The stats manager, the download helper and then the context are requested and set; if the
    // second get() throws, only statsCfgManager has been set.
    injectStatsCfgManager(instance, statsCfgManagerProvider.get());
    injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectStatsCfgManager(NewUnitVM instance, StatsCfgManager statsCfgManager) {
    instance.statsCfgManager = statsCfgManager;
  }

  public static void injectLessonDownloadUtil(NewUnitVM instance,
      LessonDownloadUtil lessonDownloadUtil) {
    instance.lessonDownloadUtil = lessonDownloadUtil;
  }

  /**
   * Stores the Context as given, with no null check here.
   */
  public static void injectContext(NewUnitVM instance, Context context) {
    instance.context = context;
  }
}
