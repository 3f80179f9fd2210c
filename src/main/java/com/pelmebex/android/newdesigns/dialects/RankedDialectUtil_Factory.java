/*
 * Creates RankedDialectUtil objects through their constructor, passing in a SharedPrerencesUtil
 * drawn from a provider. get() and provideInstance use the provider. newRankedDialectUtil takes an
 * already resolved helper instead.
 */
package com.pelmebex.android.newdesigns.dialects;

import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankedDialectUtil_Factory implements Factory<RankedDialectUtil> {
  private final Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider;

  public RankedDialectUtil_Factory(Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider) {
    this.sharedPrerencesUtilProvider = sharedPrerencesUtilProvider;
  }

  @Override
  public RankedDialectUtil get() {
    return provideInstance(sharedPrerencesUtilProvider);
  }

  public static RankedDialectUtil provideInstance(
      Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider) {
    // A new RankedDialectUtil is constructed on every call, and the provider is queried each time
    // as well, so this factory caches nothing.
    return new RankedDialectUtil(sharedPrerencesUtilProvider.get());
  }

  public static RankedDialectUtil_Factory create(
      Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider) {
    return new RankedDialectUtil_Factory(sharedPrerencesUtilProvider);
  }

  /**
   * Builds the object directly from a SharedPrerencesUtil the caller already holds, bypassing any
   * provider.
   */
  public static RankedDialectUtil newRankedDialectUtil(
      SharedPrerencesUtil sharedPrerencesUtil) {
    return new RankedDialectUtil(sharedPrerencesUtil);
  }
}
