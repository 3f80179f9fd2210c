package com.pelmebex.android.auth.signup;

import com.pelmebex.android.auth.login.LoginManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  @InjectedFieldSignature("com.pelmebex.android.auth.signup.LauncherActivity.loginManager")
  public static void injectManager(LauncherActivity instance, LoginManager manager) {
    // Writes the field directly rather than through a setter, so loginManager must stay
    // non-private for this assignment to compile.
    instance.loginManager = manager;
  }
}
