/*
 * Drives the lesson player's settings dialog under Robolectric and checks how its switches change
 * the player and the stored preferences. Each test opens the first lesson through player() and the
 * dialog through settings(). It then either flips a switch with a touch or clicks the switch's
 * whole row. The preferences are read from the app component's SharedPrerencesUtil. Where the
 * starting state is not set by the test, a check compares against the value read before the click
 * rather than a fixed one.
 */
package com.pelmebex.android.slides.refactor;

import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.pelmebex.android.R;
import com.pelmebex.android.newdesigns.MangoApp;
import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil;
import com.pelmebex.android.slides.widget.MangoSwitchView;
import com.pelmebex.android.test.LessonPlayerTest;
import com.pelmebex.android.test.LessonService;
import com.pelmebex.android.test.PresentationSlideFragment;
import com.pelmebex.android.test.TestSlidesActivity;
import com.pelmebex.android.test.TestSlidesActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

/** The player's settings: the narrator, subtitle and arrow switches change what the slides show. */
@RunWith(RobolectricTestRunner.class)
public class CourseSettingsDialogFragmentTest extends LessonPlayerTest {

    private static TestSlidesActivity player() throws Exception {
        // play fills this one-slot array with the lesson service's controller; this helper does
        // not use it afterwards.
        ServiceController<LessonService>[] service = new ServiceController[1];
        return TestSlidesActivityTest.play(TestSlidesActivityTest.openFirstLessonFromThePathway(), service).get();
    }

    private static View settings(TestSlidesActivity activity) {
        activity.binding.btnSettings.performClick();
        // Runs the pending fragment transaction at once so the dialog is attached and can be found
        // by its tag. It is looked up in the framework fragment manager, not the support one.
        activity.getFragmentManager().executePendingTransactions();
        return ((CourseSettingsDialogFragment) activity.getFragmentManager().findFragmentByTag("CourseSettingsDialog")).getView();
    }

    /** A touch on a switch, which flips it. */
    private static void flip(View settings, int id) {
        long t = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, at (1, 1) inside the view with no meta state, so the test
        // relies on the switch reacting to the down event alone.
        settings.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    @Test
    public void subtitlesSwitchedOnShowTheNarratorAndSwitchedOffHideIt() throws Exception {
        TestSlidesActivity activity = player();
        View settings = settings(activity);
        flip(settings, R.id.subtitle_switch);
        settings.findViewById(R.id.done_button).performClick();

        // Jumps to page 1 without smooth scrolling. waitUntil then polls because the subtitle is
        // shown some time after the page change.
        activity.binding.vp.setCurrentItem(1, false);
        assertTrue(waitUntil(() -> activity.binding.subtitleTv.getVisibility() == View.VISIBLE));
        assertEquals("How do you say \"Hello\"?", activity.binding.subtitleTv.getText().toString());

        // A fresh dialog is opened for each change. Switching subtitles off hides the line at
        // once, and restarting the slide with five seconds of main-looper time still leaves it
        // hidden.
        flip(settings(activity), R.id.subtitle_switch);
        assertEquals(View.GONE, activity.binding.subtitleTv.getVisibility());
        PresentationSlideFragment presentation = (PresentationSlideFragment) TestSlidesActivityTest.page(activity);
        presentation.binding.btnRestart.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, activity.binding.subtitleTv.getVisibility());

        // arrows switched off stay hidden when the slide is done
        flip(settings(activity), R.id.nav_arrow_switch);
        presentation.binding.btnSpeaker.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With arrows off, the next-slide arrow is expected to be near fully transparent (alpha
        // under 0.01) after a second of speaker playback.
        assertTrue(activity.binding.btnNextSlide.getAlpha() < 0.01f);
    }

    @Test
    public void aTapOnASettingsRowTogglesItsSwitchAndItsSetting() throws Exception {
        View settings = settings(player());
        SharedPrerencesUtil preferences = MangoApp.mangoAppComponent.sharedPreferencesUtil();
        boolean arrows = preferences.navArrowEnabled();
        settings.findViewById(R.id.nav_arrow_switch_container).performClick();
        assertEquals(!arrows, ((MangoSwitchView) settings.findViewById(R.id.nav_arrow_switch)).isOn());
        assertEquals(!arrows, preferences.navArrowEnabled());

        boolean subtitles = preferences.narratorSubtitlesEnabled();
        settings.findViewById(R.id.subtitle_switch_container).performClick();
        assertEquals(!subtitles, preferences.narratorSubtitlesEnabled());
        settings.findViewById(R.id.narrator_switch_container).performClick();
        // Unlike the two rows above, the narrator is checked against a fixed off state, so this
        // holds only if it was on when the row was clicked.
        assertFalse(preferences.narratorIsEnabled());
        assertFalse(((MangoSwitchView) settings.findViewById(R.id.narrator_switch)).isOn());
    }

    @Test
    public void withTheNarratorOffTheSubtitleSwitchDoesNotMove() throws Exception {
        TestSlidesActivity activity = player();
        View settings = settings(activity);
        flip(settings, R.id.narrator_switch);
        flip(settings, R.id.subtitle_switch);
        // The narrator is flipped off first; the subtitle flip after it is expected to leave
        // subtitles off as well.
        assertFalse(MangoApp.mangoAppComponent.sharedPreferencesUtil().narratorIsEnabled());
        assertFalse(MangoApp.mangoAppComponent.sharedPreferencesUtil().narratorSubtitlesEnabled());
    }
}
