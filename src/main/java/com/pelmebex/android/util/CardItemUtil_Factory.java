package com.pelmebex.android.util;

import a.a.b_2;

import android.content.Context;

import c.a.a_2;

import com.pelmebex.android.login.tasks.LoginManager;
import com.pelmebex.android.stats.StatsCfgManager;

/**
 * Builds a CardItemUtil from three providers, taking a fresh value from each on every get().
 */
public final class CardItemUtil_Factory implements b_2<CardItemUtil> {
  private final a_2<Context> contextProvider;
  private final a_2<LoginManager> loginManagerProvider;
  private final a_2<StatsCfgManager> statsCfgManagerProvider;

  public CardItemUtil_Factory(a_2<Context> contextProvider, a_2<LoginManager> loginManagerProvider,
      a_2<StatsCfgManager> statsCfgManagerProvider) {
    // The asserts only run when assertions are enabled; otherwise a null provider fails later,
    // inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert statsCfgManagerProvider != null;
    this.statsCfgManagerProvider = statsCfgManagerProvider;
  }

  @Override
  public CardItemUtil get() {
    return new CardItemUtil(
        contextProvider.get(), loginManagerProvider.get(), statsCfgManagerProvider.get());
  }

  /**
   * Static entry point that wraps the constructor and returns the factory as a b_2.
   */
  public static b_2<CardItemUtil> create(a_2<Context> contextProvider,
      a_2<LoginManager> loginManagerProvider, a_2<StatsCfgManager> statsCfgManagerProvider) {
    return new CardItemUtil_Factory(contextProvider, loginManagerProvider, statsCfgManagerProvider);
  }
}
