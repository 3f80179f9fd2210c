/*
 * Injects a LoginManager into an existing SignupSuccessOrFailActivity through Dagger's
 * MembersInjector: create or the constructor keeps the provider, and injectMembers calls get()
 * once per invocation and passes the result to the static setter.
 */
package com.pelmebex.android.newdesigns.auth.signup;

import com.pelmebex.android.newdesigns.auth.login.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupSuccessOrFailActivity_MembersInjector implements MembersInjector<SignupSuccessOrFailActivity> {
  private final Provider<LoginManager> loginManagerProvider;

  public SignupSuccessOrFailActivity_MembersInjector(
      Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<SignupSuccessOrFailActivity> create(
      Provider<LoginManager> loginManagerProvider) {
    return new SignupSuccessOrFailActivity_MembersInjector(loginManagerProvider);
  }

  @Override
  public void injectMembers(SignupSuccessOrFailActivity instance) {
    injectLoginManager(instance, loginManagerProvider.get());
  }

  public static void injectLoginManager(SignupSuccessOrFailActivity instance,
      LoginManager loginManager) {
    // Direct field write with no null check; the target field must be non-private for this class
    // to reach it.
    instance.loginManager = loginManager;
  }
}
