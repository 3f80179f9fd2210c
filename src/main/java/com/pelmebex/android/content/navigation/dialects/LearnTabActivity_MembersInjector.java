/*
 * Fills the connectionUtil and loginManager fields of an existing LearnTabActivity from two
 * providers, implementing dagger's MembersInjector so the dependencies are set after the object
 * exists rather than through a constructor.
 */
package com.pelmebex.android.content.navigation.dialects;

import com.pelmebex.android.auth.login.LoginManager;
import com.pelmebex.android.network.ConnectionUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class LearnTabActivity_MembersInjector implements MembersInjector<LearnTabActivity> {
  private final Provider<ConnectionUtil> connectionUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public LearnTabActivity_MembersInjector(Provider<ConnectionUtil> connectionUtilProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.connectionUtilProvider = connectionUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Calls get() on each provider once per injection, connectionUtil first and loginManager second,
   * and hands each value to the matching static setter.
   */
  @Override
  public void injectMembers(LearnTabActivity instance) {
    injectConnectionUtil(instance, connectionUtilProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }
  /**
   * Writes the field directly, so LearnTabActivity.connectionUtil must stay visible from this
   * package; being static, it lets one field be set without any Provider.
   */
  @InjectedFieldSignature("com.pelmebex.android.content.navigation.dialects.LearnTabActivity.connectionUtil")
  public static void injectConnectionUtil(LearnTabActivity instance,
      ConnectionUtil connectionUtil) {
    instance.connectionUtil = connectionUtil;
  }

  @InjectedFieldSignature("com.pelmebex.android.content.navigation.dialects.LearnTabActivity.loginManager")
  public static void injectLoginManager(LearnTabActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
