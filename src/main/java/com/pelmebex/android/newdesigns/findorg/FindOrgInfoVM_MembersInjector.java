/*
 * Sets the loginManager field of an existing FindOrgInfoVM from a provider held since
 * construction. injectMembers resolves the provider and passes the value to the static setter,
 * which can also be called alone when a LoginManager is already at hand.
 */
package com.pelmebex.android.newdesigns.findorg;

import com.pelmebex.android.newdesigns.auth.login.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class FindOrgInfoVM_MembersInjector implements MembersInjector<FindOrgInfoVM> {
  private final Provider<LoginManager> loginManagerProvider;

  public FindOrgInfoVM_MembersInjector(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<FindOrgInfoVM> create(
      Provider<LoginManager> loginManagerProvider) {
    return new FindOrgInfoVM_MembersInjector(loginManagerProvider);
  }

  @Override
  public void injectMembers(FindOrgInfoVM instance) {
    // Each call asks the provider again; whether the same object comes back depends on how the
    // provider is bound.
    injectLoginManager(instance, loginManagerProvider.get());
  }

  public static void injectLoginManager(FindOrgInfoVM instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
