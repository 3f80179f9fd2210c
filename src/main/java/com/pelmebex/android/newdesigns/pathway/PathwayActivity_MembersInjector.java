/*
 * Supplies a PathwayActivity with a ConnectionUtil and a MixPanelAdapter after the activity object
 * exists. Both providers are stored when this object is built. Each injectMembers call resolves
 * them and assigns the values to the activity's fields through the static setters, which also let
 * a caller set one field alone.
 */
package com.pelmebex.android.newdesigns.pathway;

import com.pelmebex.android.analytics.MixPanelAdapter;
import com.pelmebex.android.newdesigns.utils.ConnectionUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Suppresses only the named inspection warning and changes nothing at run time.
 */
@SuppressWarnings("KotlinInternalInJava")
public final class PathwayActivity_MembersInjector implements MembersInjector<PathwayActivity> {
  private final Provider<ConnectionUtil> connectionUtilProvider;

  private final Provider<MixPanelAdapter> mixPanelAdapterProvider;

  public PathwayActivity_MembersInjector(Provider<ConnectionUtil> connectionUtilProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    this.connectionUtilProvider = connectionUtilProvider;
    this.mixPanelAdapterProvider = mixPanelAdapterProvider;
  }

  public static MembersInjector<PathwayActivity> create(
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    return new PathwayActivity_MembersInjector(connectionUtilProvider, mixPanelAdapterProvider);
  }

  @Override
  public void injectMembers(PathwayActivity instance) {
    // The connection helper is set first; if its get() fails, neither field is written.
    injectConnectionUtil(instance, connectionUtilProvider.get());
    injectMixPanelAdapter(instance, mixPanelAdapterProvider.get());
  }

  public static void injectConnectionUtil(PathwayActivity instance,
      ConnectionUtil connectionUtil) {
    instance.connectionUtil = connectionUtil;
  }

  public static void injectMixPanelAdapter(PathwayActivity instance,
      MixPanelAdapter mixPanelAdapter) {
    instance.mixPanelAdapter = mixPanelAdapter;
  }
}
