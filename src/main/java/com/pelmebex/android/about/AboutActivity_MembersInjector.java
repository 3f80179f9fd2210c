/*
 * Members injector for AboutActivity that sets both fields it needs: the StatsCfgManager inherited
 * from MangoActivity, delegated to MangoActivity_MembersInjector's static helper, and its own
 * AnalyticsDelegate. Each injectMembers call takes values from the two providers, which the
 * constructor or the static create factory stores once.
 */
package com.pelmebex.android.about;

import dagger.MembersInjector;

import com.pelmebex.android.MangoActivity_MembersInjector;
import com.pelmebex.android.analytics.AnalyticsDelegate;
import com.pelmebex.android.stats.StatsCfgManager;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final javax.inject.Provider<StatsCfgManager> statsCfgManagerProvider;
  private final javax.inject.Provider<AnalyticsDelegate> analyticsDelegateProvider;

  public AboutActivity_MembersInjector(
      javax.inject.Provider<StatsCfgManager> statsCfgManagerProvider,
      javax.inject.Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    assert statsCfgManagerProvider != null;
    this.statsCfgManagerProvider = statsCfgManagerProvider;
    assert analyticsDelegateProvider != null;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  public static MembersInjector<AboutActivity> create(
      javax.inject.Provider<StatsCfgManager> statsCfgManagerProvider,
      javax.inject.Provider<AnalyticsDelegate> analyticsDelegateProvider) {  
      return new AboutActivity_MembersInjector(statsCfgManagerProvider, analyticsDelegateProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set first, then the subclass field, following the class hierarchy;
    // both values come from get() at injection time.
    MangoActivity_MembersInjector.injectStatsCfgManager(instance, statsCfgManagerProvider);
    instance.analyticsDelegate = analyticsDelegateProvider.get();
  }

  /**
   * Sets only analyticsDelegate and leaves statsCfgManager untouched, for callers that inject the
   * inherited field separately.
   */
  public static void injectAnalyticsDelegate(AboutActivity instance, javax.inject.Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    instance.analyticsDelegate = analyticsDelegateProvider.get();
  }
}
