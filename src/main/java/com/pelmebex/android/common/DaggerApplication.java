package com.pelmebex.android.common;

import android.app.Application;
import android.content.SharedPreferences;

import com.pelmebex.android.analytics.AnalyticsDelegate;
import com.pelmebex.android.common.di.ApplicationComponent;
import com.pelmebex.android.stats.StatsCfgManager;

/**
 * Base of the application: holds the component that injects the screens, and the fields that
 * DaggerApplication_MembersInjector sets.
 */
public class DaggerApplication extends Application {

    private static ApplicationComponent applicationComponent;

    /**
     * Package-private rather than private, so the generated members injector in this package can
     * set them.
     */
    SharedPreferences sharedPreferences;
    StatsCfgManager statsCfgManager;
    AnalyticsDelegate analyticsDelegate;

    public static ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
