/*
 * Gives a LoginActivityVM its LoginManager: injectMembers takes one value from the stored
 * provider, and the static setter assigns it to the view model's field. The setter can also be
 * called directly, without a provider.
 */
package com.pelmebex.android.newdesigns.auth.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityVM_MembersInjector implements MembersInjector<LoginActivityVM> {
  private final Provider<LoginManager> loginManagerProvider;

  public LoginActivityVM_MembersInjector(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<LoginActivityVM> create(Provider<LoginManager> loginManagerProvider) {
    return new LoginActivityVM_MembersInjector(loginManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivityVM instance) {
    injectLoginManager(instance, loginManagerProvider.get());
  }

  public static void injectLoginManager(LoginActivityVM instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
