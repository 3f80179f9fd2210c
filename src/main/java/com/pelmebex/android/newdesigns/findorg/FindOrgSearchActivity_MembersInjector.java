/*
 * Supplies a FindOrgSearchActivity with its connection helper and its Mixpanel analytics adapter
 * after the activity object exists, because the object is not built through a constructor that
 * could take them. Both providers are stored at construction. Each injectMembers call resolves
 * them and assigns the results directly to the activity's fields through the static setters, so
 * those fields must be visible to this package.
 */
package com.pelmebex.android.newdesigns.findorg;

import com.pelmebex.android.analytics.MixPanelAdapter;
import com.pelmebex.android.newdesigns.utils.ConnectionUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Suppresses only the named inspection warning; it has no effect at run time.
 */
@SuppressWarnings("KotlinInternalInJava")
public final class FindOrgSearchActivity_MembersInjector implements MembersInjector<FindOrgSearchActivity> {
  private final Provider<ConnectionUtil> connectionUtilProvider;

  private final Provider<MixPanelAdapter> mixPanelAdapterProvider;

  public FindOrgSearchActivity_MembersInjector(Provider<ConnectionUtil> connectionUtilProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    this.connectionUtilProvider = connectionUtilProvider;
    this.mixPanelAdapterProvider = mixPanelAdapterProvider;
  }

  public static MembersInjector<FindOrgSearchActivity> create(
      Provider<ConnectionUtil> connectionUtilProvider,
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    return new FindOrgSearchActivity_MembersInjector(connectionUtilProvider, mixPanelAdapterProvider);
  }

  @Override
  public void injectMembers(FindOrgSearchActivity instance) {
    // The connection helper is set before the analytics adapter; a failure in the first get()
    // leaves both fields untouched.
    injectConnectionUtil(instance, connectionUtilProvider.get());
    injectMixPanelAdapter(instance, mixPanelAdapterProvider.get());
  }

  public static void injectConnectionUtil(FindOrgSearchActivity instance,
      ConnectionUtil connectionUtil) {
    instance.connectionUtil = connectionUtil;
  }

  public static void injectMixPanelAdapter(FindOrgSearchActivity instance,
      MixPanelAdapter mixPanelAdapter) {
    instance.mixPanelAdapter = mixPanelAdapter;
  }
}
