/*
 * Supplies the connection helper and the Context to an existing ConnectivityInterceptor. create
 * wraps the two providers in an injector, and injectMembers takes one value from each provider and
 * passes it to the matching static setter. The setters can also be called alone with a value
 * already at hand.
 */
package com.pelmebex.android.network;

import android.content.Context;

import com.pelmebex.android.newdesigns.utils.ConnectionUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills two fields of ConnectivityInterceptor, the connection helper and the Context, by direct
 * assignment. Both must stay package-visible.
 */
@SuppressWarnings("KotlinInternalInJava")
public final class ConnectivityInterceptor_MembersInjector implements MembersInjector<ConnectivityInterceptor> {
  private final Provider<ConnectionUtil> connectionUtilProvider;

  private final Provider<Context> contextProvider;

  public ConnectivityInterceptor_MembersInjector(Provider<ConnectionUtil> connectionUtilProvider,
      Provider<Context> contextProvider) {
    this.connectionUtilProvider = connectionUtilProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ConnectivityInterceptor> create(
      Provider<ConnectionUtil> connectionUtilProvider, Provider<Context> contextProvider) {
    return new ConnectivityInterceptor_MembersInjector(connectionUtilProvider, contextProvider);
  }

  @Override
  public void injectMembers(ConnectivityInterceptor instance) {
    // Each injection asks both providers again, so what the instance receives depends on how the
    // component binds these types. Neither setter reads the other field, so their order does not
    // matter.
    injectConnectionUtil(instance, connectionUtilProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Being static, it needs no injector instance, only the target and the value.
   */
  public static void injectConnectionUtil(ConnectivityInterceptor instance,
      ConnectionUtil connectionUtil) {
    instance.connectionUtil = connectionUtil;
  }

  public static void injectContext(ConnectivityInterceptor instance, Context context) {
    instance.context = context;
  }
}
