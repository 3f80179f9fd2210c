/*
 * Supplies the Context and the connection helper to an existing LessonDownloadUtil. create wraps
 * the two providers in an injector, and injectMembers takes one value from each provider and hands
 * it to the matching static setter. The setters can also be used alone when a value is already at
 * hand.
 */
package com.pelmebex.android.network;

import android.content.Context;

import com.pelmebex.android.newdesigns.utils.ConnectionUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills two fields of LessonDownloadUtil, the Context and the connection helper, by direct
 * assignment. Both must stay package-visible.
 */
@SuppressWarnings("KotlinInternalInJava")
public final class LessonDownloadUtil_MembersInjector implements MembersInjector<LessonDownloadUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<ConnectionUtil> connectionUtilProvider;

  public LessonDownloadUtil_MembersInjector(Provider<Context> contextProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    this.contextProvider = contextProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  public static MembersInjector<LessonDownloadUtil> create(Provider<Context> contextProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    return new LessonDownloadUtil_MembersInjector(contextProvider, connectionUtilProvider);
  }

  @Override
  public void injectMembers(LessonDownloadUtil instance) {
    // The providers are asked again on every call. The two assignments are independent, so
    // swapping them changes nothing.
    injectContext(instance, contextProvider.get());
    injectConnectionUtil(instance, connectionUtilProvider.get());
  }

  /**
   * Static, so a caller can set the field without building an injector.
   */
  public static void injectContext(LessonDownloadUtil instance, Context context) {
    instance.context = context;
  }

  public static void injectConnectionUtil(LessonDownloadUtil instance,
      ConnectionUtil connectionUtil) {
    instance.connectionUtil = connectionUtil;
  }
}
