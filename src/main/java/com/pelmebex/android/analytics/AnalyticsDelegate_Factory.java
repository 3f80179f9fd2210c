/*
 * A Dagger factory that builds AnalyticsDelegate instances from a provider of
 * GoogleAnalyticsAdapter. Both get() and the static provideInstance ask the provider for an
 * adapter on every call and construct a new delegate; this class keeps no instance of its own.
 * create wraps a provider, and newAnalyticsDelegate builds a delegate directly from an adapter.
 */
package com.pelmebex.android.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsDelegate_Factory implements Factory<AnalyticsDelegate> {
    private final Provider<GoogleAnalyticsAdapter> googleAnalyticsAdapterProvider;

    public AnalyticsDelegate_Factory(
        Provider<GoogleAnalyticsAdapter> googleAnalyticsAdapterProvider) {
        this.googleAnalyticsAdapterProvider = googleAnalyticsAdapterProvider;
    }

    @Override
    public AnalyticsDelegate get() {
        return provideInstance(googleAnalyticsAdapterProvider);
    }

    public static AnalyticsDelegate provideInstance(
        Provider<GoogleAnalyticsAdapter> googleAnalyticsAdapterProvider) {
        // The provider is queried here rather than in the constructor, so each get() receives
        // whatever adapter the provider returns at that moment.
        return new AnalyticsDelegate(googleAnalyticsAdapterProvider.get());
    }

    public static AnalyticsDelegate_Factory create(
        Provider<GoogleAnalyticsAdapter> googleAnalyticsAdapterProvider) {
        return new AnalyticsDelegate_Factory(googleAnalyticsAdapterProvider);
    }

    public static AnalyticsDelegate newAnalyticsDelegate(
        GoogleAnalyticsAdapter googleAnalyticsAdapter) {
        return new AnalyticsDelegate(googleAnalyticsAdapter);
    }
}
