/*
 * Builds ConnectionUtil objects from an Android ConnectivityManager for Dagger. get() resolves the
 * provider and constructs a new ConnectionUtil on every call. newConnectionUtil does the same from
 * a value the caller already holds.
 */
package com.pelmebex.android.newdesigns.utils;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionUtil_Factory implements Factory<ConnectionUtil> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectionUtil_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectionUtil get() {
    // Nothing is cached here, so two get() calls return two distinct ConnectionUtil objects.
    return provideInstance(connectivityManagerProvider);
  }

  public static ConnectionUtil_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectionUtil_Factory(connectivityManagerProvider);
  }

  public static ConnectionUtil provideInstance(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectionUtil(connectivityManagerProvider.get());
  }

  public static ConnectionUtil newConnectionUtil(ConnectivityManager connectivityManager) {
    return new ConnectionUtil(connectivityManager);
  }
}
