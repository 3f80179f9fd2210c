/*
 * Fills the dependency fields of a SelectSubscriptionActivityVM that already exists, through
 * Dagger's MembersInjector interface. It sets five fields: a Context, three analytics clients and
 * a LoginManager. The five providers are captured once at construction. Each injectMembers call
 * asks every provider for a value and writes it into the matching field through a static setter.
 * The setters can also be called on their own, for example to put one value into a single field
 * without building the injector.
 */
package com.pelmebex.android.newdesigns.subscriptions;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;
import com.pelmebex.android.analytics.MixPanelAdapter;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSubscriptionActivityVM_MembersInjector implements MembersInjector<SelectSubscriptionActivityVM> {
  /**
   * The providers are held unresolved; nothing is obtained from them until injectMembers runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<GoogleAnalyticsAdapter> gaAdapterProvider;

  private final Provider<MixPanelAdapter> mixPanelAdapterProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public SelectSubscriptionActivityVM_MembersInjector(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.gaAdapterProvider = gaAdapterProvider;
    this.mixPanelAdapterProvider = mixPanelAdapterProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Static entry point that only forwards the five providers to the constructor, in the same
   * order.
   */
  public static MembersInjector<SelectSubscriptionActivityVM> create(
      Provider<Context> contextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new SelectSubscriptionActivityVM_MembersInjector(contextProvider, firebaseAnalyticsProvider, gaAdapterProvider, mixPanelAdapterProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(SelectSubscriptionActivityVM instance) {
    // Every call asks each provider for a value, in this fixed order. If one get() throws, the
    // fields set before it stay filled and the later ones are left untouched. A null returned by a
    // provider is stored as is, with no check.
    injectContext(instance, contextProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectGaAdapter(instance, gaAdapterProvider.get());
    injectMixPanelAdapter(instance, mixPanelAdapterProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * Assigns the field directly, so that field on the view model cannot be private for this
   * same-package class to reach it.
   */
  public static void injectContext(SelectSubscriptionActivityVM instance, Context context) {
    instance.context = context;
  }

  public static void injectFirebaseAnalytics(SelectSubscriptionActivityVM instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectGaAdapter(SelectSubscriptionActivityVM instance,
      GoogleAnalyticsAdapter gaAdapter) {
    instance.gaAdapter = gaAdapter;
  }

  public static void injectMixPanelAdapter(SelectSubscriptionActivityVM instance,
      MixPanelAdapter mixPanelAdapter) {
    instance.mixPanelAdapter = mixPanelAdapter;
  }

  public static void injectLoginManager(SelectSubscriptionActivityVM instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
