/*
 * Supplies the dependency graph with objects tied to one DaggerApplication: the application itself
 * as both Application and Context, a Retrofit-backed IApiEndpoint, a private SharedPreferences
 * file, and fresh analytics adapters. The matching generated factories call these methods when a
 * dependency is requested.
 */
package com.pelmebex.android.common.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.pelmebex.android.Constants;
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;
import com.pelmebex.android.analytics.MixPanelAdapter;
import com.pelmebex.android.common.DaggerApplication;
import com.pelmebex.android.login.tasks.IApiEndpoint;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class ApplicationModule {

    private DaggerApplication daggerApplication;

    public ApplicationModule(DaggerApplication daggerApplication){
        this.daggerApplication = daggerApplication;
    }

    Application provideDaggerApplication(){
        return daggerApplication;
    }

    Context provideContext(){
        return daggerApplication;
    }

    /**
     * Every call builds a new Retrofit and a new service proxy. Appending "api/" keeps the
     * trailing slash Retrofit requires of a base URL, and endpoint paths resolve under it.
     */
    IApiEndpoint provideIApiEndpoint() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.INSTANCE.getBASE_URL() + "api/")
                .addConverterFactory(JacksonConverterFactory.create())
                .build();

        return retrofit.create(IApiEndpoint.class);
    }

    private final String SHARED_PREFS_KEY = "com.pelmebex.android.common_preferences";

    SharedPreferences provideSharedPreferences(){
        // Android hands back the same SharedPreferences object for the same name, so every
        // injected copy shares one file and cache.
        return daggerApplication.getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);
    }

    GoogleAnalyticsAdapter googleAnalyticsAdapter(){
        return new GoogleAnalyticsAdapter();
    }

    MixPanelAdapter mixPanelAdapter(){
        return new MixPanelAdapter();
    }
}
