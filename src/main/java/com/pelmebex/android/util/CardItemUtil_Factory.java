/*
 * Dagger factory that builds a new CardItemUtil on each get(), reading every provider at call time
 * rather than at construction.
 */
package com.pelmebex.android.util;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

import com.pelmebex.android.login.tasks.LoginManager;
import com.pelmebex.android.stats.StatsCfgManager;

public final class CardItemUtil_Factory implements Factory<CardItemUtil> {
  private final Provider<Context> contextProvider;
  private final Provider<LoginManager> loginManagerProvider;
  private final Provider<StatsCfgManager> statsCfgManagerProvider;

  public CardItemUtil_Factory(Provider<Context> contextProvider, Provider<LoginManager> loginManagerProvider,
      Provider<StatsCfgManager> statsCfgManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider shows up
    // as a NullPointerException in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert statsCfgManagerProvider != null;
    this.statsCfgManagerProvider = statsCfgManagerProvider;
  }

  @Override
  public CardItemUtil get() {
    // Nothing is cached, so each call returns a distinct CardItemUtil.
    return new CardItemUtil(
        contextProvider.get(), loginManagerProvider.get(), statsCfgManagerProvider.get());
  }

  /**
   * Static entry point that wraps the constructor and returns the factory as a Factory.
   */
  public static Factory<CardItemUtil> create(Provider<Context> contextProvider,
      Provider<LoginManager> loginManagerProvider, Provider<StatsCfgManager> statsCfgManagerProvider) {
    return new CardItemUtil_Factory(contextProvider, loginManagerProvider, statsCfgManagerProvider);
  }
}
