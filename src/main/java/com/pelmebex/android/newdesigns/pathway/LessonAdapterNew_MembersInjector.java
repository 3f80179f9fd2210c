/*
 * Supplies a LessonAdapterNew with a LessonDownloadUtil and a ConnectionUtil after it has been
 * created. Both providers are held from construction. injectMembers resolves them one after the
 * other and writes each value into the matching field of the adapter. Each static setter sets one
 * field alone without touching a provider.
 */
package com.pelmebex.android.newdesigns.pathway;

import com.pelmebex.android.newdesigns.utils.ConnectionUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelmebex.android.network.LessonDownloadUtil;

@SuppressWarnings("KotlinInternalInJava")
public final class LessonAdapterNew_MembersInjector implements MembersInjector<LessonAdapterNew> {
  private final Provider<LessonDownloadUtil> lessonDownloadUtilProvider;

  private final Provider<ConnectionUtil> connectionUtilProvider;

  public LessonAdapterNew_MembersInjector(Provider<LessonDownloadUtil> lessonDownloadUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    this.lessonDownloadUtilProvider = lessonDownloadUtilProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  public static MembersInjector<LessonAdapterNew> create(
      Provider<LessonDownloadUtil> lessonDownloadUtilProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    return new LessonAdapterNew_MembersInjector(lessonDownloadUtilProvider, connectionUtilProvider);
  }

  @Override
  public void injectMembers(LessonAdapterNew instance) {
    // The download helper is set first; if the ConnectionUtil provider then throws, the download
    // helper stays assigned and connectionUtil is not.
    injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
    injectConnectionUtil(instance, connectionUtilProvider.get());
  }

  public static void injectLessonDownloadUtil(LessonAdapterNew instance,
      LessonDownloadUtil lessonDownloadUtil) {
    instance.lessonDownloadUtil = lessonDownloadUtil;
  }

  /**
   * Assigns directly, so the target field must not be private.
   */
  public static void injectConnectionUtil(LessonAdapterNew instance,
      ConnectionUtil connectionUtil) {
    instance.connectionUtil = connectionUtil;
  }
}
