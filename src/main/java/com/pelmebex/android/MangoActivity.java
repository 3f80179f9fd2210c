/*
 * Base activity that, once injected in onCreate, restarts or resumes stats tracking when the app
 * comes back from the background; the shared static MangoApplication.wasInBackground flag decides
 * whether onStart acts at all.
 */
package com.pelmebex.android;

import android.app.Activity;
import android.os.Bundle;

import com.pelmebex.android.common.DaggerApplication;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.stats.StatsCfgManager;

public class MangoActivity extends Activity {

    StatsCfgManager statsCfgManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerApplication.getApplicationComponent().inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (MangoApplication.wasInBackground) {
            if(statsCfgManager.isStarted()){
                statsCfgManager.getNewUserStats().resume();
            } else{
                statsCfgManager.start();
            }
            // Clearing the flag means later onStart calls in the same foreground stretch skip this
            // block.
            MangoApplication.wasInBackground = false;
        }
    }
}
