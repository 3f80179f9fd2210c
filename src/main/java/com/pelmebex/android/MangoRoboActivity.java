/*
 * Base activity whose onStart, on the first start after the app returns from the background,
 * starts the stats configuration manager or, if it is already started, resumes its new-user stats,
 * then clears the shared background flag.
 */
package com.pelmebex.android;

import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.stats.StatsCfgManager;

import roboguice.activity.RoboActivity;

public class MangoRoboActivity extends RoboActivity {
	@Override
	protected void onStart() {
		super.onStart();
		if (MangoApplication.wasInBackground) {
			StatsCfgManager statsCfgMgr = MangoApplication.getInstance().getStatsCfgManager();
			if (!statsCfgMgr.isStarted()) {
				statsCfgMgr.start(); 
			}
			else {
				statsCfgMgr.getNewUserStats().resume();
			}
			// WE MUST set wasInBackground = false
			MangoApplication.wasInBackground = false;
		}
	}
}
