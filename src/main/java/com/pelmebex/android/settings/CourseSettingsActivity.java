/*
 * Shows the course settings screen, with a close button that finishes the activity and a switch
 * for the narrator. The switch's starting state comes from the application's shared preferences
 * under "narratorEnabled". Each later change calls the application's toggleNarrator.
 */
package com.pelmebex.android.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.Switch;

import com.bugsnag.android.Bugsnag;
import com.pelmebex.android.MangoRoboActivity;
import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;

import roboguice.inject.ContentView;

@ContentView(R.layout.course_settings)
public class CourseSettingsActivity extends MangoRoboActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Names this screen as the Bugsnag context for error reports.
        Bugsnag.setContext("CourseSettingsActivity");

		ImageButton closeBtn = (ImageButton) findViewById(R.id.close);
		closeBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}});
		
		Switch narratorSwitch = (Switch) findViewById(R.id.narrator_switch);

		SharedPreferences sharedPrefs = ((MangoApplication)getApplication()).getSharedPreferences();
		// A missing key counts as enabled, so the switch starts on.
		boolean isChecked = sharedPrefs.getBoolean("narratorEnabled", true);
		
		// Set before the listener is attached, so showing the stored state does not call
		// toggleNarrator.
		narratorSwitch.setChecked(isChecked);
		
		narratorSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

			// The new isChecked value is not used; each change asks the application to toggle.
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				((MangoApplication)getApplication()).toggleNarrator();
			}});
	}
}
