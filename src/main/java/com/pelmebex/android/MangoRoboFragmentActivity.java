/*
 * Fragment activity base that injects view members and fires the content-changed event itself,
 * logging listener exceptions instead of throwing them. It also swallows exceptions from
 * configuration changes. On start after a return from the background, it starts or resumes stats
 * only when a saved user with an API token exists.
 */
package com.pelmebex.android;

import android.content.res.Configuration;
import android.util.Log;

import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.stats.StatsCfgManager;

import roboguice.RoboGuice;
import roboguice.activity.RoboFragmentActivity;
import roboguice.activity.event.OnContentChangedEvent;

public class MangoRoboFragmentActivity extends RoboFragmentActivity {

	@Override
	public void onContentChanged() {
		// Injection runs before the event fires, so listeners see view fields bound to the new
		// content.
		RoboGuice.getInjector(this).injectViewMembers(this);
		try {
			eventManager.fire(new OnContentChangedEvent());
		} catch (Exception e) {
			Log.d("RoboFragmentActivity onContentChanged", "exception " + e);
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		 try {
		     // RoboFragmentActivity passes the change on to the platform, then fires
		     // OnConfigurationChangedEvent.
		     super.onConfigurationChanged(newConfig);
		 } catch (Exception e) {
		 	Log.d("RoboFragmentActivity onContentChanged", "exception " + e);
		 }
	};

	@Override
	protected void onStart() {
		super.onStart();
		if (MangoApplication.wasInBackground) {
			User user = MangoApplication.getInstance().getSavedUser();
			// Returning here skips the reset below, so wasInBackground stays true and the next
			// onStart tries again once a user with a token is saved.
			if (user == null || user.getApiToken() == null) { return; }

			StatsCfgManager statsCfgMgr = MangoApplication.getInstance().getStatsCfgManager();
			if (!statsCfgMgr.isStarted()) {
				statsCfgMgr.start(); 
			}
			else {
				statsCfgMgr.getNewUserStats().resume();
			}
		}

		MangoApplication.wasInBackground = false;
	}
}
