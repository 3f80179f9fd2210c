/*
 * Injects a MangoApp in two stages. First come the five DispatchingAndroidInjector fields it
 * inherits from dagger.android's DaggerApplication, one each for activities, broadcast receivers,
 * framework fragments, services and content providers. Then come its own LoginManager,
 * StatsCfgManager, ConnectionUtil and MixPanelAdapter fields. The nine providers are handed in
 * together through the constructor or create() and kept unchanged, and injectMembers reads each
 * one once per call. The inherited fields are written through DaggerApplication_MembersInjector
 * because they are declared in that library class, while the app's own fields are written by the
 * static setters below.
 */
package com.pelmebex.android.newdesigns;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.pelmebex.android.analytics.MixPanelAdapter;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.utils.ConnectionUtil;
import com.pelmebex.android.stats.StatsCfgManager;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MangoApp_MembersInjector implements MembersInjector<MangoApp> {
  /**
   * Supplies the dispatcher that dagger.android uses to inject Activity instances when they ask
   * the application for an injector. The next four fields do the same for the other Android
   * component types.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>>
      contentProviderInjectorProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<StatsCfgManager> statsCfgManagerProvider;

  private final Provider<ConnectionUtil> connectionUtilProvider;

  private final Provider<MixPanelAdapter> mixPanelAdapterProvider;

  /**
   * Stores the nine providers without calling them, so no dependency is built until injectMembers
   * runs.
   */
  public MangoApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<StatsCfgManager> statsCfgManagerProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.statsCfgManagerProvider = statsCfgManagerProvider;
    this.connectionUtilProvider = connectionUtilProvider;
    this.mixPanelAdapterProvider = mixPanelAdapterProvider;
  }

  public static MembersInjector<MangoApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<StatsCfgManager> statsCfgManagerProvider,
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    return new MangoApp_MembersInjector(
        activityInjectorProvider,
        broadcastReceiverInjectorProvider,
        fragmentInjectorProvider,
        serviceInjectorProvider,
        contentProviderInjectorProvider,
        loginManagerProvider,
        statsCfgManagerProvider,
        connectionUtilProvider,
        mixPanelAdapterProvider);
  }

  @Override
  public void injectMembers(MangoApp instance) {
    // The five inherited dispatchers are all set before injectSetInjected runs, so the injected
    // mark is raised only once each of them holds a value.
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, activityInjectorProvider.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, broadcastReceiverInjectorProvider.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, contentProviderInjectorProvider.get());
    // Calls setInjected on the instance, the flag dagger.android's DaggerApplication uses to tell
    // whether injection has already happened.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // The app's own four fields follow the mark, in the order login manager, stats config,
    // connection util, analytics adapter. Each comes from one get() on its provider.
    injectLoginManager(instance, loginManagerProvider.get());
    injectStatsCfgManager(instance, statsCfgManagerProvider.get());
    injectConnectionUtil(instance, connectionUtilProvider.get());
    injectMixPanelAdapter(instance, mixPanelAdapterProvider.get());
  }

  /**
   * Each of the four setters writes one MangoApp field directly, with no null check, and can be
   * called on its own to replace a single dependency.
   */
  public static void injectLoginManager(MangoApp instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectStatsCfgManager(MangoApp instance, StatsCfgManager statsCfgManager) {
    instance.statsCfgManager = statsCfgManager;
  }

  public static void injectConnectionUtil(MangoApp instance, ConnectionUtil connectionUtil) {
    instance.connectionUtil = connectionUtil;
  }

  public static void injectMixPanelAdapter(MangoApp instance, MixPanelAdapter mixPanelAdapter) {
    instance.mixPanelAdapter = mixPanelAdapter;
  }
}
