/*
 * Supplies analytics objects, Realm DAOs, the connectivity service, shared preferences and the
 * lesson downloader to MangoAppComponent. Methods marked @Singleton are cached once per component.
 * The rest run again for every request, so DAOs, ConnectivityManager and SharedPreferences are
 * fetched or built at each injection point.
 */
package com.pelmebex.android.newdesigns.di

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelmebex.android.Constants
import com.pelmebex.android.R
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter
import com.pelmebex.android.analytics.MixPanelAdapter
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.courses.RealmChapterDAO
import com.pelmebex.android.newdesigns.courses.RealmCourseDAO
import com.pelmebex.android.newdesigns.courses.RealmDialectDAO

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import com.pelmebex.android.network.LessonDownloadUtil

@Module
class MangoUtilModule {

    /**
     * Using one fixed name means every injected SharedPreferences reads and writes the same
     * preferences file.
     */
    private val SHARED_PREFS_KEY = "com.pelmebex.android.common_preferences"

    @Singleton @Provides
    @Synchronized
    internal fun googleAnalyticsTracker(mangoApp: MangoApp) : Tracker {
        // Dry run keeps QA builds from sending hits
        val analytics = GoogleAnalytics.getInstance(mangoApp)
        analytics.setDryRun(Constants.QA_ENVIRONMENT)
        // The tracker's settings come from the global_tracker XML resource, and the @Singleton
        // scope caches the one tracker made here.
        return analytics.newTracker(R.xml.global_tracker)
    }



    @Singleton @Provides
    internal fun mixPanelAdapter(): MixPanelAdapter {
        return MixPanelAdapter()
    }

    @Singleton @Provides
    internal fun googleAnalyticsAdapter() : GoogleAnalyticsAdapter {
        return GoogleAnalyticsAdapter()
    }


    @Singleton @Provides
    internal fun firebaseAnalytics(mangoApp: MangoApp) : FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(mangoApp)
    }


    /**
     * These providers are unscoped, so each injection point gets its own DAO instance.
     */
    @Provides
    fun realmChapterDAO() : RealmChapterDAO {
        return RealmChapterDAO()
    }

    @Provides
    fun realmCourseDAO() : RealmCourseDAO {
        return RealmCourseDAO()
    }

    @Provides
    fun realmDialectDAO() : RealmDialectDAO {
        return RealmDialectDAO()
    }


    @Provides
    fun provideConnectivityManager(mangoApp: MangoApp): ConnectivityManager {
        return mangoApp.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }


    // Universal shared preferences
    @Provides
    fun provideSharedPreferences(mangoApp: MangoApp): SharedPreferences {
        // MODE_PRIVATE limits the file to this app's user ID.
        return mangoApp.getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE)
    }

    /**
     * One LessonDownloadUtil is shared for the component's lifetime.
     */
    @Singleton @Provides
    fun lessonDownloadUtil() : LessonDownloadUtil {
        return LessonDownloadUtil()
    }
}
