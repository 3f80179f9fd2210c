/*
 * Sets the sharedPrerencesUtil field of a TestAutoplayActivity from a provider kept since
 * construction. injectMembers fetches one value per call and passes it to the static
 * injectSharedPrerencesUtil, which can also be called directly to assign a given value without any
 * provider.
 */
package com.pelmebex.android.test;

import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestAutoplayActivity_MembersInjector implements MembersInjector<TestAutoplayActivity> {
  private final Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider;

  public TestAutoplayActivity_MembersInjector(Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider) {  
    this.sharedPrerencesUtilProvider = sharedPrerencesUtilProvider;
  }

  public static MembersInjector<TestAutoplayActivity> create(Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider) {  
      return new TestAutoplayActivity_MembersInjector(sharedPrerencesUtilProvider);
  }

  @Override
  public void injectMembers(TestAutoplayActivity instance) {  
    injectSharedPrerencesUtil(instance, sharedPrerencesUtilProvider.get());
  }

  /**
   * The field is written directly, so it must stay accessible from this package.
   */
  public static void injectSharedPrerencesUtil(TestAutoplayActivity instance, SharedPrerencesUtil sharedPrerencesUtil) {  
    instance.sharedPrerencesUtil = sharedPrerencesUtil;
  }
}
