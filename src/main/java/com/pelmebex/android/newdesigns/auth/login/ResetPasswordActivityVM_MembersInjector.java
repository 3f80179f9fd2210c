/*
 * Supplies a ResetPasswordActivityVM with a LoginManager and an Android Context. Each is taken
 * from its own provider on every injectMembers call and written straight into the view model by a
 * static setter.
 */
package com.pelmebex.android.newdesigns.auth.login;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivityVM_MembersInjector implements MembersInjector<ResetPasswordActivityVM> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Context> contextProvider;

  public ResetPasswordActivityVM_MembersInjector(
      Provider<LoginManager> loginManagerProvider,
      Provider<Context> contextProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ResetPasswordActivityVM> create(
      Provider<LoginManager> loginManagerProvider,
      Provider<Context> contextProvider) {
    return new ResetPasswordActivityVM_MembersInjector(loginManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivityVM instance) {
    injectLoginManager(instance, loginManagerProvider.get());
    // The Context is whatever the bound provider returns. This class does not choose between an
    // application and an activity context, so that depends on the binding.
    injectContext(instance, contextProvider.get());
  }

  public static void injectLoginManager(
      ResetPasswordActivityVM instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectContext(ResetPasswordActivityVM instance, Context context) {
    instance.context = context;
  }
}
