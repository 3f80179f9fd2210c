/*
 * Sets the two analytics adapter fields of an existing LoginManager, taking each from a stored
 * provider when injectMembers runs. LoginManager_Factory calls the same static setters right after
 * it constructs a LoginManager, so both paths assign these fields the same way.
 */
package com.pelmebex.android.newdesigns.auth.login;

import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;
import com.pelmebex.android.analytics.MixPanelAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginManager_MembersInjector implements MembersInjector<LoginManager> {
  private final Provider<GoogleAnalyticsAdapter> gaAdapterProvider;

  private final Provider<MixPanelAdapter> mixPanelAdapterProvider;

  public LoginManager_MembersInjector(
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    this.gaAdapterProvider = gaAdapterProvider;
    this.mixPanelAdapterProvider = mixPanelAdapterProvider;
  }

  public static MembersInjector<LoginManager> create(
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    return new LoginManager_MembersInjector(gaAdapterProvider, mixPanelAdapterProvider);
  }

  @Override
  public void injectMembers(LoginManager instance) {
    // The Google Analytics adapter is set before the Mixpanel one, and nothing here checks either
    // value for null.
    injectGaAdapter(instance, gaAdapterProvider.get());
    injectMixPanelAdapter(instance, mixPanelAdapterProvider.get());
  }

  public static void injectGaAdapter(LoginManager instance, GoogleAnalyticsAdapter gaAdapter) {
    instance.gaAdapter = gaAdapter;
  }

  public static void injectMixPanelAdapter(
      LoginManager instance, MixPanelAdapter mixPanelAdapter) {
    instance.mixPanelAdapter = mixPanelAdapter;
  }
}
