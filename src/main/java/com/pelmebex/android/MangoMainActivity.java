/*
 * Splash screen that picks the screen to open next from the saved login state. onCreate asks the
 * application whether a user is logged in. If so, it logs a resume event with the saved user and
 * chooses the update screen; otherwise it chooses login. startNextActivity, called by the
 * RoboSplashActivity base, then launches the chosen class.
 */
package com.pelmebex.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bugsnag.android.Bugsnag;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.analytics.Analytics;
import com.pelmebex.android.newdesigns.auth.login.LoginActivity;
import com.pelmebex.android.newdesigns.update.UpdateActivity;

import roboguice.activity.RoboSplashActivity;
import roboguice.inject.ContentView;

@ContentView(R.layout.splash_screen)
public class MangoMainActivity extends RoboSplashActivity {

	MangoApplication app;
	/**
	 * Starts as the login screen, but onCreate reassigns it on both branches.
	 */
	Class<? extends Activity> nextActivity = LoginActivity.class;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bugsnag.setContext("MangoMainActivity");
        
        app = MangoApplication.getInstance();
        if (app.getLoggedIn()) {
        	Analytics.getInstance().resumeSuccessful(app.getSavedUser());
        	nextActivity = UpdateActivity.class;
        } else {
        	nextActivity = LoginActivity.class;
        }
    }

	@Override
	protected void startNextActivity() {
		Intent intent = new Intent(this, nextActivity);
        startActivity(intent);
	}
}
