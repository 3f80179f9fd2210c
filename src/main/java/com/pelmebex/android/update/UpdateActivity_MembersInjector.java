/*
 * Dagger MembersInjector that fills UpdateActivity's package-private analyticsDelegate field from
 * a Provider. injectMembers rejects a null activity, and the static injectAnalyticsDelegate sets
 * the same field without that check.
 */
package com.pelmebex.android.update;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelmebex.android.analytics.AnalyticsDelegate;

public final class UpdateActivity_MembersInjector
    implements MembersInjector<UpdateActivity> {
  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  public UpdateActivity_MembersInjector(Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    // This check runs only when JVM assertions are enabled.
    assert analyticsDelegateProvider != null;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  public static MembersInjector<UpdateActivity> create(
      Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    return new UpdateActivity_MembersInjector(analyticsDelegateProvider);
  }

  @Override
  public void injectMembers(UpdateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection; whether it returns the same instance each time depends on
    // the provider.
    instance.analyticsDelegate = analyticsDelegateProvider.get();
  }

  public static void injectAnalyticsDelegate(
      UpdateActivity instance, Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    instance.analyticsDelegate = analyticsDelegateProvider.get();
  }
}
