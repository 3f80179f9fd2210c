/*
 * Dagger factory that creates a new DeviceInfoUtil from the provider's current Context on each
 * get().
 */
package com.pelmebex.android.util;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class DeviceInfoUtil_Factory implements Factory<DeviceInfoUtil> {
  private final Provider<Context> contextProvider;

  public DeviceInfoUtil_Factory(Provider<Context> contextProvider) {
    // The assert runs only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfoUtil get() {
    return new DeviceInfoUtil(contextProvider.get());
  }

  public static Factory<DeviceInfoUtil> create(Provider<Context> contextProvider) {
    return new DeviceInfoUtil_Factory(contextProvider);
  }
}
