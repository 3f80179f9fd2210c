package com.pelmebex.android.util;

import a.a.b_2;

import android.content.Context;

import c.a.a_2;

/**
 * Builds a DeviceInfoUtil with a context taken from the provider on each get().
 */
public final class DeviceInfoUtil_Factory implements b_2<DeviceInfoUtil> {
  private final a_2<Context> contextProvider;

  /**
   * The assert only runs when assertions are enabled.
   */
  public DeviceInfoUtil_Factory(a_2<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfoUtil get() {
    return new DeviceInfoUtil(contextProvider.get());
  }

  public static b_2<DeviceInfoUtil> create(a_2<Context> contextProvider) {
    return new DeviceInfoUtil_Factory(contextProvider);
  }
}
