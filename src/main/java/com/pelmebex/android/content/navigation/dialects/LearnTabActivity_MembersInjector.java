package com.pelmebex.android.content.navigation.dialects;

import com.pelmebex.android.auth.login.LoginManager;
import com.pelmebex.android.network.ConnectionUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger writes each dependency straight into a field of the activity, so those fields must not be
 * private; each static method sets exactly one field.
 */
public final class LearnTabActivity_MembersInjector implements MembersInjector<LearnTabActivity> {
  @InjectedFieldSignature("com.pelmebex.android.content.navigation.dialects.LearnTabActivity.connectionUtil")
  public static void injectConnectionUtil(LearnTabActivity instance,
      ConnectionUtil connectionUtil) {
    // The value is assigned as given; a null is stored without any check.
    instance.connectionUtil = connectionUtil;
  }

  @InjectedFieldSignature("com.pelmebex.android.content.navigation.dialects.LearnTabActivity.loginManager")
  public static void injectLoginManager(LearnTabActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
