/*
 * Checks the recorder dialog that a presentation slide opens from its mic button, with and without
 * the record-audio permission. presentation() opens the first lesson and moves to its second page.
 * recorder() finds the dialog in the support fragment manager, and touch() sends raw touch events
 * to the record button. The lesson service controller is kept in an instance field so the
 * permission test can restart the service after the grant.
 */
package com.pelmebex.android.slides.refactor.slidefragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.test.LessonPlayerTest;
import com.pelmebex.android.test.LessonService;
import com.pelmebex.android.test.PresentationSlideFragment;
import com.pelmebex.android.test.TestSlidesActivity;
import com.pelmebex.android.test.TestSlidesActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** The learner records their voice on a presentation slide, beside the native speaker's. */
@RunWith(RobolectricTestRunner.class)
public class RecorderDialogFragmentTest extends LessonPlayerTest {

    /** The player on the lesson's presentation slide. */
    private final ServiceController<LessonService>[] service = new ServiceController[1];

    private ActivityController<TestSlidesActivity> presentation() throws Exception {
        ActivityController<TestSlidesActivity> player = TestSlidesActivityTest.play(
                TestSlidesActivityTest.openFirstLessonFromThePathway(), service);
        // Page 1 is the presentation slide; false skips the smooth scroll so the page is current
        // at once.
        player.get().binding.vp.setCurrentItem(1, false);
        return player;
    }

    private static RecorderDialogFragment recorder(TestSlidesActivity activity) {
        // Runs pending transactions first so a dialog just shown is attached. It gives null when
        // no dialog is shown, which the permission test relies on.
        activity.getSupportFragmentManager().executePendingTransactions();
        return (RecorderDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("recorderDialogFragment");
    }

    private static void touch(View view, int action) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1, 1, 0));
    }

    @Test
    public void holdingTheButtonRecordsAndReleasingShowsTheRecordingBesideTheNativeSpeaker() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestSlidesActivity activity = presentation().get();
        ((PresentationSlideFragment) TestSlidesActivityTest.page(activity)).binding.btnMic.performClick();
        View dialog = recorder(activity).getView();
        assertEquals("Bonjour", ((TextView) dialog.findViewById(R.id.header)).getText().toString());

        View record = dialog.findViewById(R.id.recorderButton);
        // Down starts recording and shows the recording label. Up hides the label as INVISIBLE,
        // keeping its space, and shows the visualizer of the recording.
        touch(record, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.recording_text).getVisibility());
        touch(record, MotionEvent.ACTION_UP);
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.recording_text).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.recorded_text_visualizer_view).getVisibility());
    }

    @Test
    public void withoutTheMicrophonePermissionItIsAskedForFirstAndTheRecorderOpensOnceGranted() throws Exception {
        ActivityController<TestSlidesActivity> player = presentation();
        TestSlidesActivity activity = player.get();
        ((PresentationSlideFragment) TestSlidesActivityTest.page(activity)).binding.btnMic.performClick();
        assertNull(recorder(activity));
        // With no grant, clicking the mic asks for the permission under request code 123 instead
        // of opening the dialog.
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Robolectric does not answer the prompt, so the grant is fed back by hand with the same
        // request code.
        activity.onRequestPermissionsResult(123, new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {PackageManager.PERMISSION_GRANTED});
        player.pause().resume(); // the permission prompt covered the player
        // The service gets its start intent again as a second start (startId 2). The main looper
        // is then idled so queued work runs before the dialog is looked up.
        service[0].withIntent(TestSlidesActivityTest.lessonServiceIntent()).startCommand(0, 2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Bonjour", ((TextView) recorder(activity).getView().findViewById(R.id.header)).getText().toString());
    }
}
