/*
 * Shows a dialog with three on/off switches for narrator, subtitles and navigation arrows, and
 * keeps each one in shared preferences. onCreate injects the preferences helper, and onCreateView
 * then reads the stored values into the switches. Each switch change arrives at onSwitch, which
 * writes the preference back. Turning subtitles or arrows off also notifies the optional
 * CourseSettingsDialogInterface, so the host screen can hide them immediately.
 */
package com.pelmebex.android.slides.refactor;

import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.pelmebex.android.R;
import com.pelmebex.android.databinding.CourseSettingsDialogBinding;
import com.pelmebex.android.newdesigns.MangoApp;
import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil;
import com.pelmebex.android.slides.widget.OnSwitchListener;

import javax.inject.Inject;

public class CourseSettingsDialogFragment extends DialogFragment implements View.OnClickListener, OnSwitchListener {


    /**
     * Filled in by the app component in onCreate; onCreateView reads it, so it must be injected
     * before the view is created.
     */
    @Inject
    SharedPrerencesUtil sharedPrerencesUtil;

    private CourseSettingsDialogBinding courseSettingsDialogBinding;

    /**
     * Optional host callback; it stays null unless setCourseSettingsDialogInterface is called, so
     * every use checks for null first.
     */
    private CourseSettingsDialogInterface courseSettingsDialogInterface;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.done_button:
                dismiss();
                break;
            // Tapping anywhere on a row's container passes the tap to that row's switch through
            // toggleOn.
            case R.id.subtitle_switch_container:
                courseSettingsDialogBinding.subtitleSwitch.toggleOn();
                break;
            case R.id.narrator_switch_container:
                courseSettingsDialogBinding.narratorSwitch.toggleOn();
                break;
            case R.id.nav_arrow_switch_container:
                courseSettingsDialogBinding.navArrowSwitch.toggleOn();
                break;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        courseSettingsDialogBinding = DataBindingUtil.inflate(inflater, R.layout.course_settings_dialog, container, false);
        courseSettingsDialogBinding.doneButton.setOnClickListener(this);
        courseSettingsDialogBinding.subtitleSwitchContainer.setOnClickListener(this);
        courseSettingsDialogBinding.narratorSwitchContainer.setOnClickListener(this);
        courseSettingsDialogBinding.navArrowSwitchContainer.setOnClickListener(this);
        courseSettingsDialogBinding.narratorSwitch.setOnSwitchListener(this);
        courseSettingsDialogBinding.navArrowSwitch.setOnSwitchListener(this);
        courseSettingsDialogBinding.subtitleSwitch.setOnSwitchListener(this);

        // Current stored values, used to give each switch its starting position.
        boolean narratorIsEnabled = sharedPrerencesUtil.narratorIsEnabled();
        boolean arrowsEnabled = sharedPrerencesUtil.navArrowEnabled();
        boolean subtitlesEnabled = sharedPrerencesUtil.narratorSubtitlesEnabled();

        courseSettingsDialogBinding.narratorSwitch.setOn(narratorIsEnabled);
        courseSettingsDialogBinding.navArrowSwitch.setOn(arrowsEnabled);
        courseSettingsDialogBinding.subtitleSwitch.setOn(subtitlesEnabled);

        // Done while the view is created, before the dialog gets its content, because a window
        // feature must be requested before content is set; the transparent background lets the
        // layout draw its own shape.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return courseSettingsDialogBinding.getRoot();
    }

    @Override
    public void onSwitch(boolean enabled, View view) {
        switch (view.getId()) {
            case R.id.subtitle_switch:
                sharedPrerencesUtil.setNarratorSubtitles(enabled);
                // Only turning subtitles off notifies the host; turning them on just saves the
                // preference.
                if (!enabled && courseSettingsDialogInterface != null) {
                    courseSettingsDialogInterface.subtitlesHidden();
                }
                break;
            case R.id.narrator_switch:
                // The subtitle switch can be used only while the narrator is on; its saved
                // preference is left unchanged here.
                courseSettingsDialogBinding.subtitleSwitch.setEnabled(enabled);
                sharedPrerencesUtil.setNarrator(enabled);
                break;
            case R.id.nav_arrow_switch:
                sharedPrerencesUtil.setArrowDisplay(enabled);
                if (!enabled && courseSettingsDialogInterface != null) {
                    courseSettingsDialogInterface.navigationArrowsHidden();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the preferences helper is ready before any
        // later lifecycle step uses it.
        MangoApp.mangoAppComponent.inject(this);
        super.onCreate(savedInstanceState);
    }

    public void setCourseSettingsDialogInterface(CourseSettingsDialogInterface courseSettingsDialogInterface) {
        this.courseSettingsDialogInterface = courseSettingsDialogInterface;
    }

    /**
     * Host hooks, called only when an option is switched off.
     */
    public interface CourseSettingsDialogInterface {
        void navigationArrowsHidden();
        void subtitlesHidden();
    }
}
