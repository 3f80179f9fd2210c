/*
 * Sets the two injected fields of a LessonAdapterNew from a pair of Dagger providers. create wraps
 * the providers in an injector. On each call, injectMembers pulls one value from each provider and
 * hands it to the matching static setter. Each setter writes the field directly, so those fields
 * must be visible from this package.
 */
package com.pelmebex.android.content.navigation.dialects.courses.units.chapters.lessons;

import com.pelmebex.android.network.ConnectionUtil;
import com.pelmebex.android.network.LessonDownloadUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonAdapterNew_MembersInjector
    implements MembersInjector<LessonAdapterNew> {
  private final Provider<LessonDownloadUtil> lessonDownloadUtilProvider;

  private final Provider<ConnectionUtil> connectionUtilProvider;

  public LessonAdapterNew_MembersInjector(
      Provider<LessonDownloadUtil> lessonDownloadUtilProvider,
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
    // The providers are queried on every call, so whether the adapter receives a shared or a fresh
    // instance depends on how each provider is scoped.
    injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
    injectConnectionUtil(instance, connectionUtilProvider.get());
  }

  public static void injectLessonDownloadUtil(
      LessonAdapterNew instance, LessonDownloadUtil lessonDownloadUtil) {
    instance.lessonDownloadUtil = lessonDownloadUtil;
  }

  public static void injectConnectionUtil(
      LessonAdapterNew instance, ConnectionUtil connectionUtil) {
    instance.connectionUtil = connectionUtil;
  }
}
