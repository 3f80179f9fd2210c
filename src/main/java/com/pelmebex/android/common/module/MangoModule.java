/*
 * Guice module with two bindings. A String annotated with SharedPreferencesName comes from
 * PreferencesNameProvider, and MangoApplication comes from MangoApplicationProvider.
 */
package com.pelmebex.android.common.module;

import android.util.Log;

import com.google.inject.AbstractModule;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.MangoApplicationProvider;

import roboguice.inject.SharedPreferencesName;

public class MangoModule extends AbstractModule {
    @Override
    protected void configure() {
        Log.d("MANGO_MODULE", "Configure");
        bind(String.class)
                .annotatedWith(SharedPreferencesName.class)
                .toProvider(PreferencesNameProvider.class);
        bind(MangoApplication.class).toProvider(MangoApplicationProvider.class);
    }
}
