/*
 * Starts hands-free playback from the lesson player and checks three things. Playback advances
 * slides on its own, the notification's next and pause buttons act on it, and the autoplay screen
 * closes when started with no lesson. Time is moved forward by idling the main looper. Progress is
 * read from LessonService's slide number, which is zero-based while the screen and the
 * notification count from 1.
 */
package com.pelmebex.android.test;

import static com.pelmebex.android.StartAppTest.nextStartedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

/** Hands-free playback: the lesson runs through its slides by itself, and the notification's pause stops it. */
@RunWith(RobolectricTestRunner.class)
public class TestAutoplayActivityTest extends LessonPlayerTest {

    private static final Application app = RuntimeEnvironment.getApplication();

    private static void play(Duration time) {
        // Runs every main-looper task due within the given span of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void autoplayMovesThroughTheSlidesAndTheNotificationsPauseStopsIt() throws Exception {
        ServiceController<LessonService>[] service = new ServiceController[1];
        TestSlidesActivity player = TestSlidesActivityTest.play(TestSlidesActivityTest.openFirstLessonFromThePathway(), service).get();
        TestSlidesActivityTest.seek(player, 0); // the learner's saved position may be anywhere in the lesson
        player.binding.btnAutoplay.performClick();
        // nextStartedActivity gives the intent the autoplay button fired; the screen is built from
        // it and taken through its start-up.
        TestAutoplayActivity autoplay = Robolectric.buildActivity(TestAutoplayActivity.class, nextStartedActivity()).setup().get();
        // The service is sent its start intent again as a second start (startId 2).
        service[0].withIntent(TestSlidesActivityTest.lessonServiceIntent()).startCommand(0, 2);
        assertEquals("Unit 1, Chapter 1, Lesson 1", autoplay.binding.tvUnitChapterLessonNum.getText().toString());
        assertEquals("Slide 1 of 6", autoplay.binding.tvSlideNum.getText().toString());

        play(Duration.ofSeconds(20));
        assertTrue(LessonService.Companion.getSlideNum() > 0);
        // For example, slide number 2 after twenty seconds must show "Slide 3 of 6".
        assertEquals("Slide " + (LessonService.Companion.getSlideNum() + 1) + " of 6", autoplay.binding.tvSlideNum.getText().toString());

        // the notification's next moves on at once
        int before = LessonService.Companion.getSlideNum();
        // The notification is looked up by its id, 101; actions[2] is its next button.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101);
        assertEquals("Slide " + (before + 1) + " of 6", notification.extras.getString(Notification.EXTRA_TITLE));
        notification.actions[2].actionIntent.send();
        play(Duration.ofMillis(100));
        assertEquals(before + 1, LessonService.Companion.getSlideNum());

        // the notification's pause: the slide stays where it is
        notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101);
        // actions[1] reads Pause while playing. After it is sent, a minute of looper time must
        // leave the slide number unchanged, and the button must read something else.
        assertEquals("Pause", notification.actions[1].title.toString());
        notification.actions[1].actionIntent.send();
        play(Duration.ofMillis(100));
        int paused = LessonService.Companion.getSlideNum();
        play(Duration.ofSeconds(60));
        assertEquals(paused, LessonService.Companion.getSlideNum());
        assertNotEquals("Pause", shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101).actions[1].title.toString());
    }

    @Test
    public void autoplayWithoutALessonClosesAtOnce() {
        // Built with no intent carrying a lesson, the screen is expected to be finishing right
        // after set-up.
        TestAutoplayActivity autoplay = Robolectric.buildActivity(TestAutoplayActivity.class).setup().get();
        assertTrue(autoplay.isFinishing());
    }
}
