/*
 * Supplies a LauncherActivity with its LoginManager. The injector keeps a Provider, and each
 * injectMembers call fetches one LoginManager from it and stores it in the activity's loginManager
 * field through injectManager.
 */
package com.pelmebex.android.auth.signup;

import com.pelmebex.android.auth.login.LoginManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<LoginManager> managerProvider;

  public LauncherActivity_MembersInjector(Provider<LoginManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<LauncherActivity> create(Provider<LoginManager> managerProvider) {
    return new LauncherActivity_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // A new get() runs on every injection, so whether activities share one LoginManager depends on
    // how the provider is scoped.
    injectManager(instance, managerProvider.get());
  }

  @InjectedFieldSignature("com.pelmebex.android.auth.signup.LauncherActivity.loginManager")
  public static void injectManager(LauncherActivity instance, LoginManager manager) {
    instance.loginManager = manager;
  }
}
