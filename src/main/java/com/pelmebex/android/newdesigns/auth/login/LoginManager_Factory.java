/*
 * Builds LoginManager objects in two steps: construction with four dependencies, then field
 * injection of the two analytics adapters. get() forwards the six stored providers to the static
 * provideInstance, which does both steps and returns the finished object, while create() only
 * wraps the providers in a new factory. newLoginManager performs the construction step alone, so
 * an object it returns has no analytics adapters assigned until LoginManager_MembersInjector or
 * its setters are applied.
 */
package com.pelmebex.android.newdesigns.auth.login;

import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;
import com.pelmebex.android.analytics.MixPanelAdapter;
import com.pelmebex.android.newdesigns.dialects.RankedDialectUtil;
import com.pelmebex.android.newdesigns.utils.MangoDBMigrator;
import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil;
import com.pelmebex.android.stats.StatsCfgManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginManager_Factory implements Factory<LoginManager> {
  private final Provider<StatsCfgManager> statsCfgManagerProvider;

  private final Provider<SharedPrerencesUtil> sharedPreferencesUtilProvider;

  private final Provider<MangoDBMigrator> mangoDBMigratorProvider;

  private final Provider<RankedDialectUtil> rankedDialectUtilProvider;

  private final Provider<GoogleAnalyticsAdapter> gaAdapterProvider;

  private final Provider<MixPanelAdapter> mixPanelAdapterProvider;

  public LoginManager_Factory(
      Provider<StatsCfgManager> statsCfgManagerProvider,
      Provider<SharedPrerencesUtil> sharedPreferencesUtilProvider,
      Provider<MangoDBMigrator> mangoDBMigratorProvider,
      Provider<RankedDialectUtil> rankedDialectUtilProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    this.statsCfgManagerProvider = statsCfgManagerProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.mangoDBMigratorProvider = mangoDBMigratorProvider;
    this.rankedDialectUtilProvider = rankedDialectUtilProvider;
    this.gaAdapterProvider = gaAdapterProvider;
    this.mixPanelAdapterProvider = mixPanelAdapterProvider;
  }

  @Override
  public LoginManager get() {
    return provideInstance(
        statsCfgManagerProvider,
        sharedPreferencesUtilProvider,
        mangoDBMigratorProvider,
        rankedDialectUtilProvider,
        gaAdapterProvider,
        mixPanelAdapterProvider);
  }

  public static LoginManager provideInstance(
      Provider<StatsCfgManager> statsCfgManagerProvider,
      Provider<SharedPrerencesUtil> sharedPreferencesUtilProvider,
      Provider<MangoDBMigrator> mangoDBMigratorProvider,
      Provider<RankedDialectUtil> rankedDialectUtilProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    // Constructor arguments are fetched in parameter order, so all four constructor providers are
    // read before either analytics provider.
    LoginManager instance =
        new LoginManager(
            statsCfgManagerProvider.get(),
            sharedPreferencesUtilProvider.get(),
            mangoDBMigratorProvider.get(),
            rankedDialectUtilProvider.get());
    // The constructor runs before either adapter is assigned here. The assignment reuses
    // LoginManager_MembersInjector's static setters, so construction through this factory and
    // later member injection write these fields the same way.
    LoginManager_MembersInjector.injectGaAdapter(instance, gaAdapterProvider.get());
    LoginManager_MembersInjector.injectMixPanelAdapter(instance, mixPanelAdapterProvider.get());
    return instance;
  }

  public static LoginManager_Factory create(
      Provider<StatsCfgManager> statsCfgManagerProvider,
      Provider<SharedPrerencesUtil> sharedPreferencesUtilProvider,
      Provider<MangoDBMigrator> mangoDBMigratorProvider,
      Provider<RankedDialectUtil> rankedDialectUtilProvider,
      Provider<GoogleAnalyticsAdapter> gaAdapterProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    return new LoginManager_Factory(
        statsCfgManagerProvider,
        sharedPreferencesUtilProvider,
        mangoDBMigratorProvider,
        rankedDialectUtilProvider,
        gaAdapterProvider,
        mixPanelAdapterProvider);
  }

  /**
   * Takes ready values rather than providers and skips field injection. The caller must set
   * gaAdapter and mixPanelAdapter separately if they are needed.
   */
  public static LoginManager newLoginManager(
      StatsCfgManager statsCfgManager,
      SharedPrerencesUtil sharedPreferencesUtil,
      MangoDBMigrator mangoDBMigrator,
      RankedDialectUtil rankedDialectUtil) {
    return new LoginManager(
        statsCfgManager, sharedPreferencesUtil, mangoDBMigrator, rankedDialectUtil);
  }
}
