/*
 * Injects nine collaborators into an UpdateActivity instance: a stats configuration manager, three
 * analytics clients, a login manager, translation and shared-preference helpers, a ranked-dialect
 * helper and a dialect DAO. The constructor only stores the nine providers. Values are pulled from
 * them one after another when injectMembers runs, and each value goes to a static setter that
 * assigns the activity field directly. Because the setters are public and static, code that
 * already holds a value can set one field without going through the providers.
 */
package com.pelmebex.android.newdesigns.update;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;
import com.pelmebex.android.analytics.MixPanelAdapter;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.courses.RealmDialectDAO;
import com.pelmebex.android.newdesigns.dialects.RankedDialectUtil;
import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil;
import com.pelmebex.android.newdesigns.utils.TranslationUtil;
import com.pelmebex.android.stats.StatsCfgManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateActivity_MembersInjector implements MembersInjector<UpdateActivity> {
  /**
   * Provider fields are final and set once in the constructor, so the same providers serve every
   * activity this injector fills.
   */
  private final Provider<StatsCfgManager> statsCfgManagerProvider;

  private final Provider<MixPanelAdapter> mixPanelAdapterProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TranslationUtil> translationUtilProvider;

  private final Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider;

  private final Provider<RankedDialectUtil> rankedDialectUtilProvider;

  private final Provider<RealmDialectDAO> dialectDAOProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<GoogleAnalyticsAdapter> gaAdapterProvider;

  public UpdateActivity_MembersInjector(Provider<StatsCfgManager> statsCfgManagerProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TranslationUtil> translationUtilProvider,
      Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider,
      Provider<RankedDialectUtil> rankedDialectUtilProvider,
      Provider<RealmDialectDAO> dialectDAOProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider) {
    this.statsCfgManagerProvider = statsCfgManagerProvider;
    this.mixPanelAdapterProvider = mixPanelAdapterProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.translationUtilProvider = translationUtilProvider;
    this.sharedPrerencesUtilProvider = sharedPrerencesUtilProvider;
    this.rankedDialectUtilProvider = rankedDialectUtilProvider;
    this.dialectDAOProvider = dialectDAOProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.gaAdapterProvider = gaAdapterProvider;
  }

  /**
   * Forwards the nine providers to the constructor by position. All nine parameter types differ,
   * so swapping any two arguments fails to compile instead of wiring the wrong field.
   */
  public static MembersInjector<UpdateActivity> create(
      Provider<StatsCfgManager> statsCfgManagerProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TranslationUtil> translationUtilProvider,
      Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider,
      Provider<RankedDialectUtil> rankedDialectUtilProvider,
      Provider<RealmDialectDAO> dialectDAOProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider) {
    return new UpdateActivity_MembersInjector(statsCfgManagerProvider, mixPanelAdapterProvider, loginManagerProvider, translationUtilProvider, sharedPrerencesUtilProvider, rankedDialectUtilProvider, dialectDAOProvider, firebaseAnalyticsProvider, gaAdapterProvider);
  }

  @Override
  public void injectMembers(UpdateActivity instance) {
    // These nine get() calls run in this fixed order on every invocation. Injecting the same
    // activity twice replaces all nine fields with whatever the providers return the second time.
    // If the dialect DAO provider throws, the first six fields are already assigned, and the DAO
    // field and the two after it keep their previous values.
    injectStatsCfgManager(instance, statsCfgManagerProvider.get());
    injectMixPanelAdapter(instance, mixPanelAdapterProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectTranslationUtil(instance, translationUtilProvider.get());
    injectSharedPrerencesUtil(instance, sharedPrerencesUtilProvider.get());
    injectRankedDialectUtil(instance, rankedDialectUtilProvider.get());
    injectDialectDAO(instance, dialectDAOProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectGaAdapter(instance, gaAdapterProvider.get());
  }

  /**
   * Plain field assignment with no checks; the activity field must be reachable from this package,
   * so it cannot be private.
   */
  public static void injectStatsCfgManager(UpdateActivity instance, StatsCfgManager statsCfgManager) {
    instance.statsCfgManager = statsCfgManager;
  }

  public static void injectMixPanelAdapter(UpdateActivity instance, MixPanelAdapter mixPanelAdapter) {
    instance.mixPanelAdapter = mixPanelAdapter;
  }

  public static void injectLoginManager(UpdateActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectTranslationUtil(UpdateActivity instance,
      TranslationUtil translationUtil) {
    instance.translationUtil = translationUtil;
  }

  public static void injectSharedPrerencesUtil(UpdateActivity instance,
      SharedPrerencesUtil sharedPrerencesUtil) {
    instance.sharedPrerencesUtil = sharedPrerencesUtil;
  }

  public static void injectRankedDialectUtil(UpdateActivity instance,
      RankedDialectUtil rankedDialectUtil) {
    instance.rankedDialectUtil = rankedDialectUtil;
  }

  /**
   * The parameter is the concrete RealmDialectDAO type, so only that class or a subclass can be
   * placed in the field through this setter.
   */
  public static void injectDialectDAO(UpdateActivity instance, RealmDialectDAO dialectDAO) {
    instance.dialectDAO = dialectDAO;
  }

  public static void injectFirebaseAnalytics(UpdateActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectGaAdapter(UpdateActivity instance, GoogleAnalyticsAdapter gaAdapter) {
    instance.gaAdapter = gaAdapter;
  }
}
