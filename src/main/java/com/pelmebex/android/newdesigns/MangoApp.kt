/*
 * Sets up the process at start: crash reporting, a Realm database seeded from a bundled asset, and
 * tracking of when the app leaves or returns to the foreground. onCreate starts Bugsnag, lets the
 * Dagger base class run, copies the asset file into place, then opens and compacts Realm under
 * that file name. Going to background is caught two ways, by the screen-off receiver and by
 * onTrimMemory with the UI hidden. Both set the shared wasInBackground flag, pause user stats once
 * the stats manager has started, and report app close. The activity-resumed callback clears the
 * flag, marks stats online or offline and resumes them for a logged-in user, and reports app open.
 */
package com.pelmebex.android.newdesigns

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.multidex.MultiDex
import android.util.Log
import com.bugsnag.android.Bugsnag
import com.pelmebex.android.Constants
import com.pelmebex.android.analytics.MixPanelAdapter
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.di.DaggerMangoAppComponent
import com.pelmebex.android.newdesigns.di.MangoAppComponent
import com.pelmebex.android.newdesigns.utils.ConnectionUtil
import com.pelmebex.android.newdesigns.utils.MangoLifecycleCallbacks
import com.pelmebex.android.stats.StatsCfgManager
import com.pelmebex.stats.StatsManager
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.reactivex.plugins.RxJavaPlugins
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class MangoApp : DaggerApplication() {

    @Inject
    lateinit var connectionUtil: ConnectionUtil
    @Inject
    lateinit var loginManager: LoginManager
    @Inject
    lateinit var mixPanelAdapter: MixPanelAdapter
    @Inject
    lateinit var statsCfgManager: StatsCfgManager

    lateinit var realmConfig: RealmConfiguration

    /**
     * Copies only when mango.realm is absent, so an existing database is never overwritten; any
     * failure is just logged.
     */
    private fun copyPrepackagedDatabase() {
        try {
            var outFile = File(filesDir.toString() + "/" + realmFileName)

            if (!outFile.exists()) {

                // Remove the deprecated Realm file if it's there
                deleteOldRealmFile()

                // Copy from asset dir
                val inStream = assets.open(realmFileName)
                // Writing to a .tmp file and renaming it afterwards keeps a half-written copy from
                // ever carrying the real file name.
                val tmpFile = File(outFile.path + ".tmp")
                FileOutputStream(tmpFile).use { outStream ->
                    inStream.copyTo(outStream)
                }
                // If copyTo throws, this close is skipped and the asset stream stays open; the
                // catch below only logs, so startup carries on without the prepackaged file.
                inStream.close()
                tmpFile.renameTo(outFile)
            }
        } catch (ex: Exception) {
            Log.e(TAG, ex.message, ex)
        }
    }

    /**
     * Removes default.realm from the files directory; it is called only just before a fresh copy.
     */
    private fun deleteOldRealmFile() {
        try {
            var outFile = File(filesDir.toString() + "/" + oldRealmFileName)

            if (outFile.exists()) {
                outFile.delete()
            }
        } catch (ex: Exception) {
            Log.e(TAG, ex.message, ex)
        }
    }

    override fun applicationInjector(): AndroidInjector<out MangoApp> {
        mangoAppComponent = DaggerMangoAppComponent.builder().create(this) as MangoAppComponent
        return mangoAppComponent
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex must be installed here, before any class from a secondary dex file is loaded.
        MultiDex.install(this)
    }

    fun getMixpanelInstance() : MixpanelAPI {
        // QA builds send events to the dev project token resource; other builds use the main one.
        val project_token: Int = if (Constants.QA_ENVIRONMENT) {
            com.pelmebex.android.R.string.mp_dev_project_token
        } else {
            com.pelmebex.android.R.string.mp_project_token
        }

        return MixpanelAPI.getInstance(this, getString(project_token))
    }

    override fun onCreate() {
        // Bugsnag starts before super.onCreate so failures during injection are reported; with the
        // notify stages set, reports go out only when the release stage is production.
        Bugsnag.init(this)
        Bugsnag.setNotifyReleaseStages("production")
        Bugsnag.setMaxBreadcrumbs(64)

        super.onCreate()

        // The copy must come before Realm is configured so that the config opens the prepackaged
        // file.
        copyPrepackagedDatabase()
        Realm.init(this)

        realmConfig = RealmConfiguration.Builder()
            .name(realmFileName)
            .schemaVersion(0)
            .build()
        Realm.setDefaultConfiguration(realmConfig)
        // Compacting here, before any screen has opened a Realm instance.
        Realm.compactRealm(realmConfig)

        // Register BroadcastReceiver to catch screen off events
        val filter = IntentFilter(Intent.ACTION_SCREEN_OFF)
        // ACTION_SCREEN_OFF is delivered only to receivers registered at runtime, which is why
        // this receiver is not declared statically.
        registerReceiver(ScreenOffReceiver(), filter)
        registerLifeCycleCallbacks()

        // RxJava errors with no subscriber to receive them are dropped here instead of reaching
        // the default handler.
        RxJavaPlugins.setErrorHandler {
            // do nothing and swallow errors
        }
    }

    inner class ScreenOffReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d(TAG, "Going to background (screen)")
            wasInBackground = true

            if (StatsManager.getInstance().isStarted()) {
                statsCfgManager.getNewUserStats().pause()
            }
            mixPanelAdapter.appClose()
        }
    }

    private fun registerLifeCycleCallbacks() {
        registerActivityLifecycleCallbacks(MangoLifecycleCallbacks(mOnActivityResumed = { activity ->
            if (wasInBackground) {
                Log.d(TAG, "Returning to foreground")
                wasInBackground = false
                if (LoginManager.hasUser()) {
                    if (connectionUtil.hasConnection()) {
                        statsCfgManager.getNewUserStats().setOnline()
                    } else {
                        statsCfgManager.getNewUserStats().setOffline()
                    }
                    statsCfgManager.getNewUserStats().resume()
                }
                mixPanelAdapter.appOpen()
            }
        }))
    }

    override fun onTrimMemory(level: Int) {
        // Only the UI-hidden level counts as going to background; every level is still passed on
        // to super.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Log.d(TAG, "Going to background")
            wasInBackground = true

            if (StatsManager.getInstance().isStarted()) {
                statsCfgManager.getNewUserStats().pause()
            }
            mixPanelAdapter.appClose()
        }
        super.onTrimMemory(level)
    }

    companion object {
        val TAG = "MangoApp"
        private val realmFileName = "mango.realm"
        private val oldRealmFileName = "default.realm"
        /**
         * Shared by the screen-off receiver, onTrimMemory and the resume callback.
         */
        var wasInBackground = false
        lateinit var mangoAppComponent: MangoAppComponent
    }
}
