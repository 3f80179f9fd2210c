package com.pelmebex.android.signUp;

import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.utils.ConnectionUtil;
import com.pelmebex.android.newdesigns.utils.TranslationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three injected fields of TermsAndConditionsActivity from providers passed in once at
 * construction.
 */
public final class TermsAndConditionsActivity_MembersInjector implements MembersInjector<TermsAndConditionsActivity> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ConnectionUtil> connectionUtilProvider;

  private final Provider<TranslationUtil> translationUtilProvider;

  public TermsAndConditionsActivity_MembersInjector(Provider<LoginManager> loginManagerProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<TranslationUtil> translationUtilProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.translationUtilProvider = translationUtilProvider;
  }

  /**
   * Factory equivalent to the constructor, returning the instance as the MembersInjector
   * interface.
   */
  public static MembersInjector<TermsAndConditionsActivity> create(
      Provider<LoginManager> loginManagerProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<TranslationUtil> translationUtilProvider) {
    return new TermsAndConditionsActivity_MembersInjector(loginManagerProvider, connectionUtilProvider, translationUtilProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsActivity instance) {
    // Each injectMembers call asks every provider for a value, so whether instances are shared
    // depends on the providers, not on this class.
    injectLoginManager(instance, loginManagerProvider.get());
    injectConnectionUtil(instance, connectionUtilProvider.get());
    injectTranslationUtil(instance, translationUtilProvider.get());
  }

  /**
   * Static setters write the fields directly, so the target fields must not be private.
   */
  public static void injectLoginManager(TermsAndConditionsActivity instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectConnectionUtil(TermsAndConditionsActivity instance,
      ConnectionUtil connectionUtil) {
    instance.connectionUtil = connectionUtil;
  }

  public static void injectTranslationUtil(TermsAndConditionsActivity instance,
      TranslationUtil translationUtil) {
    instance.translationUtil = translationUtil;
  }
}
