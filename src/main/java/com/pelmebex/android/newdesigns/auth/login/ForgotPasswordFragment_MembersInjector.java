/*
 * Sets the single SharedPrerencesUtil field of a ForgotPasswordFragment. The stored provider is
 * asked for a value on each injectMembers call, and the static setter writes it into the fragment.
 */
package com.pelmebex.android.newdesigns.auth.login;

import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<SharedPrerencesUtil> sharedPreferencesUtilProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<SharedPrerencesUtil> sharedPreferencesUtilProvider) {
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<SharedPrerencesUtil> sharedPreferencesUtilProvider) {
    return new ForgotPasswordFragment_MembersInjector(sharedPreferencesUtilProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Injection fetches a value from the provider on every call, so injecting the same fragment
    // twice may swap in a different instance unless the provider is scoped.
    injectSharedPreferencesUtil(instance, sharedPreferencesUtilProvider.get());
  }

  public static void injectSharedPreferencesUtil(
      ForgotPasswordFragment instance, SharedPrerencesUtil sharedPreferencesUtil) {
    instance.sharedPreferencesUtil = sharedPreferencesUtil;
  }
}
