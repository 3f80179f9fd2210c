/*
 * FragmentActivity counterpart of MangoActivity with the same behavior: onCreate injects
 * statsCfgManager, and onStart, only when MangoApplication.wasInBackground is set, resumes
 * new-user stats if the manager has started or starts it otherwise, then clears the flag.
 */
package com.pelmebex.android;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.pelmebex.android.common.DaggerApplication;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.stats.StatsCfgManager;

public class MangoFragmentActivity extends FragmentActivity {

    StatsCfgManager statsCfgManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must follow super.onCreate and precede onStart, which dereferences
        // statsCfgManager.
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
            MangoApplication.wasInBackground = false;
        }
    }
}
