/*
 * Supplies the shared-preferences name as the application's package name plus "_preferences", so
 * package "a.b" gives "a.b_preferences". The package name is read once, in the injected
 * constructor.
 */
package com.pelmebex.android.common.module;

import android.app.Application;

import com.google.inject.Inject;
import com.google.inject.Provider;

public class PreferencesNameProvider implements Provider<String> {
    private final String packageName;

    @Inject
    public PreferencesNameProvider(final Application application) {
        this.packageName = application.getPackageName();
    }

    @Override
    public String get() {
        return packageName + "_preferences";
    }
}
