/*
 * Supplies a SelectSubscriptionActivity with its LoginManager and MixPanelAdapter after the
 * activity exists. It follows the same pattern as the view model's injector: providers are
 * captured at construction, resolved on each injectMembers call, and written into fields by static
 * setters.
 */
package com.pelmebex.android.newdesigns.subscriptions;

import com.pelmebex.android.analytics.MixPanelAdapter;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSubscriptionActivity_MembersInjector implements MembersInjector<SelectSubscriptionActivity> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<MixPanelAdapter> mixPanelAdapterProvider;

  public SelectSubscriptionActivity_MembersInjector(Provider<LoginManager> loginManagerProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.mixPanelAdapterProvider = mixPanelAdapterProvider;
  }

  public static MembersInjector<SelectSubscriptionActivity> create(
      Provider<LoginManager> loginManagerProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    return new SelectSubscriptionActivity_MembersInjector(loginManagerProvider, mixPanelAdapterProvider);
  }

  @Override
  public void injectMembers(SelectSubscriptionActivity instance) {
    // The login manager is resolved and set before the Mixpanel adapter, so a throwing provider
    // leaves the later field unset.
    injectLoginManager(instance, loginManagerProvider.get());
    injectMixPanelAdapter(instance, mixPanelAdapterProvider.get());
  }

  /**
   * Writes the field directly, so the activity field must be visible within this package.
   */
  public static void injectLoginManager(SelectSubscriptionActivity instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectMixPanelAdapter(SelectSubscriptionActivity instance,
      MixPanelAdapter mixPanelAdapter) {
    instance.mixPanelAdapter = mixPanelAdapter;
  }
}
