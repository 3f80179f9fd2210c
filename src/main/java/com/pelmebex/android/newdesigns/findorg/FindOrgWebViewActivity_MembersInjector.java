/*
 * Gives a FindOrgWebViewActivity its LoginManager by resolving the stored provider in
 * injectMembers and assigning the result to the activity's field through the static setter.
 */
package com.pelmebex.android.newdesigns.findorg;

import com.pelmebex.android.newdesigns.auth.login.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class FindOrgWebViewActivity_MembersInjector implements MembersInjector<FindOrgWebViewActivity> {
  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Keeps the provider unresolved until the activity is actually injected.
   */
  public FindOrgWebViewActivity_MembersInjector(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<FindOrgWebViewActivity> create(
      Provider<LoginManager> loginManagerProvider) {
    return new FindOrgWebViewActivity_MembersInjector(loginManagerProvider);
  }

  @Override
  public void injectMembers(FindOrgWebViewActivity instance) {
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * Stores the value as given; nothing here checks it for null.
   */
  public static void injectLoginManager(FindOrgWebViewActivity instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
