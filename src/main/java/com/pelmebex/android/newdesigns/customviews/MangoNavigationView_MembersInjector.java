/*
 * Fills the two injectable fields of a MangoNavigationView, its LoginManager and ConnectionUtil,
 * from providers held since construction. injectMembers pulls one value from each provider per
 * call and hands it to the static setters, which write the view's non-private fields directly, so
 * the view needs no constructor arguments for these dependencies.
 */
package com.pelmebex.android.newdesigns.customviews;

import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.utils.ConnectionUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MangoNavigationView_MembersInjector implements MembersInjector<MangoNavigationView> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ConnectionUtil> connectionUtilProvider;

  public MangoNavigationView_MembersInjector(Provider<LoginManager> loginManagerProvider,
      Provider<ConnectionUtil> connectionUtilProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.connectionUtilProvider = connectionUtilProvider;
  }

  public static MembersInjector<MangoNavigationView> create(
      Provider<LoginManager> loginManagerProvider, Provider<ConnectionUtil> connectionUtilProvider) {
    return new MangoNavigationView_MembersInjector(loginManagerProvider, connectionUtilProvider);
  }

  public static void injectConnectionUtil(MangoNavigationView instance, ConnectionUtil connectionUtil) {
    instance.connectionUtil = connectionUtil;
  }

  public static void injectLoginManager(MangoNavigationView instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @Override
  public void injectMembers(MangoNavigationView instance) {
    // The login manager is set before the connection util. Each get() runs at injection time, so
    // whatever scoping the providers apply decides whether two views share the same instances.
    injectLoginManager(instance, loginManagerProvider.get());
    injectConnectionUtil(instance, connectionUtilProvider.get());
  }
}
