/*
 * Holds one LoginManager provider and, on each injectMembers call, resolves it and writes the
 * result into the loginManager field of a SignupSuccessOrFailVM.
 */
package com.pelmebex.android.newdesigns.auth.signup;

import com.pelmebex.android.newdesigns.auth.login.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupSuccessOrFailVM_MembersInjector implements MembersInjector<SignupSuccessOrFailVM> {
  private final Provider<LoginManager> loginManagerProvider;

  public SignupSuccessOrFailVM_MembersInjector(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<SignupSuccessOrFailVM> create(
      Provider<LoginManager> loginManagerProvider) {
    return new SignupSuccessOrFailVM_MembersInjector(loginManagerProvider);
  }

  @Override
  public void injectMembers(SignupSuccessOrFailVM instance) {
    // Calling injectMembers twice on the same instance resolves the provider again and overwrites
    // the field with the newer value.
    injectLoginManager(instance, loginManagerProvider.get());
  }

  public static void injectLoginManager(SignupSuccessOrFailVM instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
