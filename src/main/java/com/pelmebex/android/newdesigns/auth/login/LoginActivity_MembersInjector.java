/*
 * Fills four fields of a LoginActivity, its LoginManager, ConnectionUtil and two analytics
 * adapters, from providers stored at construction. injectMembers reads each provider once, in
 * declaration order, and passes the result to a static setter that assigns the activity field. The
 * setters are public, so a single field can be set without the injector.
 */
package com.pelmebex.android.newdesigns.auth.login;

import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;
import com.pelmebex.android.analytics.MixPanelAdapter;
import com.pelmebex.android.newdesigns.utils.ConnectionUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ConnectionUtil> connectionUtlProvider;

  private final Provider<GoogleAnalyticsAdapter> gaAdapterProvider;

  private final Provider<MixPanelAdapter> mixPanelAdapterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginManager> loginManagerProvider,
      Provider<ConnectionUtil> connectionUtlProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.connectionUtlProvider = connectionUtlProvider;
    this.gaAdapterProvider = gaAdapterProvider;
    this.mixPanelAdapterProvider = mixPanelAdapterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginManager> loginManagerProvider,
      Provider<ConnectionUtil> connectionUtlProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    return new LoginActivity_MembersInjector(
        loginManagerProvider, connectionUtlProvider, gaAdapterProvider, mixPanelAdapterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Providers are read in a fixed order, so if one throws, the fields after it keep whatever
    // value the activity already had.
    injectLoginManager(instance, loginManagerProvider.get());
    injectConnectionUtl(instance, connectionUtlProvider.get());
    injectGaAdapter(instance, gaAdapterProvider.get());
    injectMixPanelAdapter(instance, mixPanelAdapterProvider.get());
  }

  public static void injectLoginManager(LoginActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectConnectionUtl(LoginActivity instance, ConnectionUtil connectionUtl) {
    instance.connectionUtl = connectionUtl;
  }

  /**
   * The Google Analytics and Mixpanel adapters are set by separate setters, so either can be
   * replaced alone, and neither setter checks its argument for null.
   */
  public static void injectGaAdapter(LoginActivity instance, GoogleAnalyticsAdapter gaAdapter) {
    instance.gaAdapter = gaAdapter;
  }

  public static void injectMixPanelAdapter(
      LoginActivity instance, MixPanelAdapter mixPanelAdapter) {
    instance.mixPanelAdapter = mixPanelAdapter;
  }
}
