/*
 * Builds TranslationUtil objects from a Context and a SharedPrerencesUtil, the helper that
 * SharedPrerencesUtil_Factory in this package produces. get() routes through provideInstance,
 * which resolves both providers and calls the constructor, giving a new TranslationUtil on each
 * call. newTranslationUtil takes values that are already resolved.
 */
package com.pelmebex.android.newdesigns.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationUtil_Factory implements Factory<TranslationUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider;

  public TranslationUtil_Factory(Provider<Context> contextProvider,
      Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrerencesUtilProvider = sharedPrerencesUtilProvider;
  }

  @Override
  public TranslationUtil get() {
    return provideInstance(contextProvider, sharedPrerencesUtilProvider);
  }

  public static TranslationUtil_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider) {
    return new TranslationUtil_Factory(contextProvider, sharedPrerencesUtilProvider);
  }

  public static TranslationUtil provideInstance(Provider<Context> contextProvider,
      Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider) {
    // The Context is resolved before the preferences helper; if either provider throws, no
    // TranslationUtil is built.
    return new TranslationUtil(contextProvider.get(), sharedPrerencesUtilProvider.get());
  }

  public static TranslationUtil newTranslationUtil(Context context,
      SharedPrerencesUtil sharedPrerencesUtil) {
    return new TranslationUtil(context, sharedPrerencesUtil);
  }
}
