/*
 * Supplies the translation helper to an existing NetworkInterceptor. create wraps the provider in
 * an injector, and injectMembers passes one provided value to the static setter.
 * NetworkInterceptor asks the app component for injection in its init block, and its intercept
 * reads this field on every request.
 */
package com.pelmebex.android.network;

import com.pelmebex.android.newdesigns.utils.TranslationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the translation helper of NetworkInterceptor by direct assignment, so the field must stay
 * package-visible.
 */
@SuppressWarnings("KotlinInternalInJava")
public final class NetworkInterceptor_MembersInjector implements MembersInjector<NetworkInterceptor> {
  private final Provider<TranslationUtil> translationUtilProvider;

  public NetworkInterceptor_MembersInjector(Provider<TranslationUtil> translationUtilProvider) {
    this.translationUtilProvider = translationUtilProvider;
  }

  public static MembersInjector<NetworkInterceptor> create(
      Provider<TranslationUtil> translationUtilProvider) {
    return new NetworkInterceptor_MembersInjector(translationUtilProvider);
  }

  @Override
  public void injectMembers(NetworkInterceptor instance) {
    // Until this has run, the lateinit field is unset and intercept would throw on its first
    // request.
    injectTranslationUtil(instance, translationUtilProvider.get());
  }

  public static void injectTranslationUtil(NetworkInterceptor instance,
      TranslationUtil translationUtil) {
    instance.translationUtil = translationUtil;
  }
}
