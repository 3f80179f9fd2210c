/*
 * Supplies RecorderDialogFragment's analytics adapter. injectMembers pulls a
 * GoogleAnalyticsAdapter from the provider and writes it into the fragment's package-visible field
 * through the static injectGoogleAnalyticsAdapter, which can also be called directly with a ready
 * adapter.
 */
package com.pelmebex.android.slides.refactor.slidefragments;

import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecorderDialogFragment_MembersInjector implements MembersInjector<RecorderDialogFragment> {
  private final Provider<GoogleAnalyticsAdapter> googleAnalyticsAdapterProvider;

  public RecorderDialogFragment_MembersInjector(Provider<GoogleAnalyticsAdapter> googleAnalyticsAdapterProvider) {  
    this.googleAnalyticsAdapterProvider = googleAnalyticsAdapterProvider;
  }

  public static MembersInjector<RecorderDialogFragment> create(Provider<GoogleAnalyticsAdapter> googleAnalyticsAdapterProvider) {  
      return new RecorderDialogFragment_MembersInjector(googleAnalyticsAdapterProvider);
  }

  @Override
  public void injectMembers(RecorderDialogFragment instance) {  
    // Calls get() once per injection; whether that returns a shared instance depends on the
    // provider.
    injectGoogleAnalyticsAdapter(instance, googleAnalyticsAdapterProvider.get());
  }

  public static void injectGoogleAnalyticsAdapter(RecorderDialogFragment instance, GoogleAnalyticsAdapter googleAnalyticsAdapter) {
    instance.googleAnalyticsAdapter = googleAnalyticsAdapter;
  }
}
