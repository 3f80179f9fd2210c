/*
 * About screen: onCreate injects dependencies, inflates about_view through data binding and
 * attaches a new AboutViewModel, and each onResume reports the about-us screen name through
 * analyticsDelegate.
 */
package com.pelmebex.android.about;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.pelmebex.android.MangoActivity;
import com.pelmebex.android.R;
import com.pelmebex.android.analytics.AnalyticsDelegate;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.databinding.AboutViewBinding;

public class AboutActivity extends MangoActivity {

    AnalyticsDelegate analyticsDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This second injection, through MangoApplication's component, runs before onResume, where
        // analyticsDelegate is used.
        MangoApplication.getApplicationComponent().inject(this);
        AboutViewBinding binding = DataBindingUtil.setContentView(this, R.layout.about_view);
        binding.setAboutViewModel(new AboutViewModel());
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsDelegate.trackScreen(getString(R.string.screen_name_about_us));
    }
}
