/*
 * Injects the single LoginManager field of a ResetPasswordActivity: injectMembers reads the stored
 * provider once per call and passes the value to the static setter. The setter can also be used on
 * its own.
 */
package com.pelmebex.android.newdesigns.auth.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<LoginManager> loginManagerProvider;

  public ResetPasswordActivity_MembersInjector(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<LoginManager> loginManagerProvider) {
    return new ResetPasswordActivity_MembersInjector(loginManagerProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    injectLoginManager(instance, loginManagerProvider.get());
  }

  public static void injectLoginManager(
      ResetPasswordActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
