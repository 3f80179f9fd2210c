/*
 * Supplies the single GoogleAnalyticsAdapter field of a SignupActivity through Dagger's
 * MembersInjector, resolving the held provider again on each injectMembers call.
 */
package com.pelmebex.android.newdesigns.auth.signup;

import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<GoogleAnalyticsAdapter> gaAdapterProvider;

  public SignupActivity_MembersInjector(Provider<GoogleAnalyticsAdapter> gaAdapterProvider) {
    this.gaAdapterProvider = gaAdapterProvider;
  }

  public static MembersInjector<SignupActivity> create(
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider) {
    return new SignupActivity_MembersInjector(gaAdapterProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    injectGaAdapter(instance, gaAdapterProvider.get());
  }

  /**
   * Callable on its own to set the field without any provider; it assigns whatever is passed, null
   * included, replacing any earlier value.
   */
  public static void injectGaAdapter(SignupActivity instance, GoogleAnalyticsAdapter gaAdapter) {
    instance.gaAdapter = gaAdapter;
  }
}
