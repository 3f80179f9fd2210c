/*
 * Puts a MixPanelAdapter into an existing OrganizationAdapter. injectMembers resolves the stored
 * provider on every call and hands the result to the static setter, which writes the adapter's
 * field directly.
 */
package com.pelmebex.android.newdesigns.findorg;

import com.pelmebex.android.analytics.MixPanelAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class OrganizationAdapter_MembersInjector implements MembersInjector<OrganizationAdapter> {
  private final Provider<MixPanelAdapter> mixPanelAdapterProvider;

  public OrganizationAdapter_MembersInjector(Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    this.mixPanelAdapterProvider = mixPanelAdapterProvider;
  }

  public static MembersInjector<OrganizationAdapter> create(
      Provider<MixPanelAdapter> mixPanelAdapterProvider) {
    return new OrganizationAdapter_MembersInjector(mixPanelAdapterProvider);
  }

  @Override
  public void injectMembers(OrganizationAdapter instance) {
    injectMixPanelAdapter(instance, mixPanelAdapterProvider.get());
  }

  /**
   * Overwrites any adapter already in the field, so a second injection replaces the first value.
   */
  public static void injectMixPanelAdapter(OrganizationAdapter instance,
      MixPanelAdapter mixPanelAdapter) {
    instance.mixPanelAdapter = mixPanelAdapter;
  }
}
