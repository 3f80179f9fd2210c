/*
 * Application subclass that runs app-wide setup in onCreate: Bugsnag reporting, the ActiveAndroid
 * database, activity lifecycle callbacks, and a screen-off receiver. It also publishes itself as a
 * static singleton. Lazily built Google Analytics trackers and Mixpanel access hang off that
 * singleton, together with narrator and repetition-level settings kept in the injected
 * SharedPreferences. Activity callbacks, the screen-off receiver and onTrimMemory share two static
 * fields: the last recorded lifecycle step and a wasInBackground flag. When memory is trimmed
 * after a STOP, pending stats are uploaded and Mixpanel is flushed.
 */
package com.pelmebex.android.common;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.bugsnag.android.Bugsnag;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.pelmebex.android.R;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.stats.StatsCfgManager;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class MangoApplication extends DaggerApplication implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Static and built once, from the mango_google_analytics_tracker config. It is separate from
     * the per-instance tracker below, which uses R.xml.tracker.
     */
    private static Tracker googleAnalyticsTracker;
    private ScreenOffReceiver screenOffReceiver = new ScreenOffReceiver();
    private ConnectivityManager connectivityManager;
    private static MangoApplication instance;

    private Tracker tracker;
    private static final String TAG = "MangoApplication";


    /**
     * Returns null until onCreate has run.
     */
    public static MangoApplication getInstance(){
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Bugsnag.init(this);
        // With "production" as the only notify stage, Bugsnag sends reports only from builds whose
        // release stage is production.
        Bugsnag.setNotifyReleaseStages("production");

        Bugsnag.setMaxBreadcrumbs(100);
        ActiveAndroid.initialize(this);
        registerActivityLifecycleCallbacks(this);
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Set only after setup, so the static getters that read instance throw a
        // NullPointerException if used before onCreate reaches this line.
        instance = this;

        // Requires analyticsDelegate to be non-null by this point.
        analyticsDelegate.appOpen();

    }

    public static MixpanelAPI getMixpanelInstance(){
        // Fetches the Mixpanel instance for the token in the mp_project_token string resource. It
        // dereferences instance, so it fails before onCreate.
        return MixpanelAPI.getInstance(instance, instance.getString(R.string.mp_project_token));
    }

    /**
     * Synchronized on the class, so concurrent first callers create only one tracker.
     */
    public static synchronized Tracker getGoogleAnalyticsTracker(){
        if(googleAnalyticsTracker == null){
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(instance);
            googleAnalyticsTracker = analytics.newTracker(R.xml.mango_google_analytics_tracker);
        }
        return googleAnalyticsTracker;
    }

    public Boolean hasNetworkConnection() {
        // False when there is no ConnectivityManager or no active network; otherwise it reports
        // whether the active network is available.
        return connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable();
    }

    public void toggleNarrator(){
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The default is true. With nothing stored yet, the first toggle reads true, stores false
        // and reports false.
        boolean on = !sharedPreferences.getBoolean("narratorEnabled", true);
        edit.putBoolean("narratorEnabled", on);
        // apply persists asynchronously, but the in-memory value changes at once, so
        // narratorIsEnabled sees the new value right away.
        edit.apply();
        analyticsDelegate.changeLearningModeEventChangeNarratorSettings(on);
    }

    public boolean narratorIsEnabled(){
        return sharedPreferences.getBoolean("narratorEnabled", true);
    }

    public synchronized Tracker getTracker() {
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            tracker = analytics.newTracker(R.xml.tracker);
        }
        return tracker;
    }

    public int getAutoplayRepetitionLvl(){
        // Falls back to level 1 when no level has been saved.
        return sharedPreferences.getInt("repetitionLvl", 1);
    }

    public void setAutoplayRepetitionLvl(int lvl){
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("repetitionLvl", lvl);
        edit.apply();
    }

    private enum LifecycleState {
        INITIAL,
        CREATE,
        START,
        RESUME,
        PAUSE,
        STOP,
        DESTROY
    }

    /**
     * Shared by every activity, it holds only the most recent callback. Moving from activity A to
     * B runs A paused, B created, started and resumed, then A stopped, so the value ends as STOP.
     */
    private static LifecycleState stateOfLifeCycle = LifecycleState.INITIAL;

    // Keep track of whether or not we were previously in the background.
    public static boolean wasInBackground=true;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Creating any activity clears the background flag. Destroying any activity sets it again.
        wasInBackground = false;
        stateOfLifeCycle = LifecycleState.CREATE;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        stateOfLifeCycle = LifecycleState.START;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        stateOfLifeCycle = LifecycleState.RESUME;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        stateOfLifeCycle = LifecycleState.PAUSE;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        stateOfLifeCycle = LifecycleState.STOP;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }

    @Override
    public void onActivityDestroyed(Activity activity) {
        wasInBackground = true;
        stateOfLifeCycle = LifecycleState.DESTROY;
    }

    @Override
    public void onTrimMemory(int level) {
        // Only acts when the last recorded callback was a stop. Stats are uploaded only if the
        // stats manager reports it has started.
        if(stateOfLifeCycle == LifecycleState.STOP){
            wasInBackground = true;
            if (statsCfgManager.isStarted()) {
                statsCfgManager.getNewUserStats().uploadStats(true);
            }
            Log.d(TAG, "Gone into the background!");
            getMixpanelInstance().flush();
        }
        // The superclass handler runs after the upload and flush, at every trim level.
        super.onTrimMemory(level);
    }

    class ScreenOffReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Screen-off broadcasts mark the app as backgrounded, without touching the lifecycle
            // state.
            wasInBackground = true;
        }
    }

    // Members that the old (RoboGuice/ActiveAndroid) version's classes call.

    /**
     * The signed-in user of the old version: the User row its login saves (getUser is taken by
     * Context, which answers the Android user).
     */
    public User getSavedUser() {
        // ActiveAndroid returns the first User row, or null when the table is empty.
        return new Select().from(User.class).executeSingle();
    }

    // Signed in when the old version's login has saved its User row
    public boolean getLoggedIn() {
        return getSavedUser() != null;
    }

    /**
     * This no-argument overload returns the injected preferences. It is distinct from Context's
     * getSharedPreferences(name, mode).
     */
    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public StatsCfgManager getStatsCfgManager() {
        return statsCfgManager;
    }
}
