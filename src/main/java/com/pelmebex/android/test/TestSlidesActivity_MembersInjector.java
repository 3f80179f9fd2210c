/*
 * Sets three fields of a TestSlidesActivity, a shared preferences utility and two analytics
 * adapters, each from a provider kept since construction. injectMembers asks each provider for one
 * value per call and assigns them in order through the static per-field methods, so a provider
 * that throws leaves the later fields untouched. The static methods can also assign a given value
 * directly, without a provider.
 */
package com.pelmebex.android.test;

import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;
import com.pelmebex.android.analytics.MixPanelAdapter;
import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestSlidesActivity_MembersInjector implements MembersInjector<TestSlidesActivity> {
  private final Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider;

  private final Provider<GoogleAnalyticsAdapter> googleAnalyticsAdapterProvider;

  private final Provider<MixPanelAdapter> mixPanelAdapterProvider;

  /**
   * Keeps the providers without calling them; values are fetched only when injectMembers runs,
   * once per call.
   */
  public TestSlidesActivity_MembersInjector(Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider, Provider<GoogleAnalyticsAdapter> googleAnalyticsAdapterProvider, Provider<MixPanelAdapter> mixPanelAdapterProvider) {  
    this.sharedPrerencesUtilProvider = sharedPrerencesUtilProvider;
    this.googleAnalyticsAdapterProvider = googleAnalyticsAdapterProvider;
    this.mixPanelAdapterProvider = mixPanelAdapterProvider;
  }

  public static MembersInjector<TestSlidesActivity> create(Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider, Provider<GoogleAnalyticsAdapter> googleAnalyticsAdapterProvider, Provider<MixPanelAdapter> mixPanelAdapterProvider) {  
      return new TestSlidesActivity_MembersInjector(sharedPrerencesUtilProvider, googleAnalyticsAdapterProvider, mixPanelAdapterProvider);
  }

  @Override
  public void injectMembers(TestSlidesActivity instance) {  
    injectSharedPrerencesUtil(instance, sharedPrerencesUtilProvider.get());
    injectGoogleAnalyticsAdapter(instance, googleAnalyticsAdapterProvider.get());
    injectMixPanelAdapter(instance, mixPanelAdapterProvider.get());
  }

  public static void injectSharedPrerencesUtil(TestSlidesActivity instance, SharedPrerencesUtil sharedPrerencesUtil) {  
    instance.sharedPrerencesUtil = sharedPrerencesUtil;
  }

  /**
   * Each static setter writes the field directly with no null check, so the field must stay
   * visible from this package and a null value is stored as given.
   */
  public static void injectGoogleAnalyticsAdapter(TestSlidesActivity instance, GoogleAnalyticsAdapter googleAnalyticsAdapter) {  
    instance.googleAnalyticsAdapter = googleAnalyticsAdapter;
  }

  public static void injectMixPanelAdapter(TestSlidesActivity instance, MixPanelAdapter mixPanelAdapter) {  
    instance.mixPanelAdapter = mixPanelAdapter;
  }
}
