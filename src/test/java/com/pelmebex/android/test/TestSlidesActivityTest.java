/*
 * Tests the lesson player, reached from the pathway, with the same helpers the phone walk uses.
 * openFirstLessonFromThePathway downloads the first lesson and returns the intent that starts the
 * player. play builds the player with that intent and starts LessonService by hand with the intent
 * the app sent. The pages are then driven by arrow touches and by seek, and page returns the
 * current slide's fragment. The first test follows one lesson from its cover to its end, and to
 * the next lesson. The second opens a lesson that was never downloaded.
 */
package com.pelmebex.android.test;

import static com.pelmebex.android.StartAppTest.nextStartedActivity;
import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelmebex.android.PhoneWalkTest;
import com.pelmebex.android.R;
import com.pelmebex.android.network.LessonDownloadUtil;
import com.pelmebex.android.newdesigns.MangoApp;
import com.pelmebex.android.newdesigns.pathway.ChapterAdapter;
import com.pelmebex.android.newdesigns.pathway.Lesson;
import com.pelmebex.android.newdesigns.pathway.NewLessonVM;
import com.pelmebex.android.newdesigns.pathway.PathwayActivity;
import com.pelmebex.android.newdesigns.pathway.PathwayActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** The lesson player: a lesson opened from the pathway, its slides, their audio and its end. */
@RunWith(RobolectricTestRunner.class)
public class TestSlidesActivityTest extends LessonPlayerTest {

    /**
     * Fetched once, when the class loads, and shared by all the static helpers here.
     */
    private static final Application app = RuntimeEnvironment.getApplication();

    /** Signs in, downloads the first lesson from the pathway and returns the intent the pathway starts the player with. */
    public static Intent openFirstLessonFromThePathway() throws Exception {
        ChapterAdapter.ChapterViewHolder chapter = PathwayActivityTest.firstChapter(new PathwayActivity[1]);
        // The first click starts the download; the helper waits until the entry "1/11/111/1" has
        // left the map, and the second click starts the player.
        PathwayActivityTest.lesson(chapter, 0).getBinding().getRoot().performClick();
        assertTrue(waitUntil(() -> !LessonDownloadUtil.Companion.getLessonIdFlowableMap().containsKey("1/11/111/1")));
        PathwayActivityTest.lesson(chapter, 0).getBinding().getRoot().performClick();
        return nextStartedActivity();
    }

    /** Opens the player with the app's intent and starts the service it asks for, as the platform does. */
    public static ActivityController<TestSlidesActivity> play(Intent intent, ServiceController<LessonService>[] service) {
        ActivityController<TestSlidesActivity> player = Robolectric.buildActivity(TestSlidesActivity.class, intent).setup();
        // The service is started by hand with flags 0 and start id 1; the main looper then runs
        // what creating the service posted.
        service[0] = Robolectric.buildService(LessonService.class, lessonServiceIntent()).create().startCommand(0, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return player;
    }

    /** The last intent the app started LessonService with (the platform's queue also holds other services' intents). */
    public static Intent lessonServiceIntent() {
        Intent found = null;
        // Drains the whole queue of started services, keeping the last LessonService intent. It
        // returns null when there is none, and later calls no longer see the intents it has taken.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent() != null && LessonService.class.getName().equals(i.getComponent().getClassName())) found = i;
        }
        return found;
    }

    public static Fragment page(TestSlidesActivity activity) {
        // instantiateItem is used here to get the fragment of the page that is currently shown.
        return (Fragment) activity.binding.vp.getAdapter().instantiateItem(activity.binding.vp, activity.binding.vp.getCurrentItem());
    }

    static void seek(TestSlidesActivity activity, int slide) {
        // setProgress alone does not reach the player; the listener's onStopTrackingTouch is
        // called as if a finger had let go, and the looper then runs its work.
        activity.binding.seekBar.setProgress(slide);
        shadowOf(activity.binding.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(activity.binding.seekBar);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A tap on the next (or previous) arrow, at the edge of the screen where the player turns the page. */
    private static void tapArrow(TestSlidesActivity activity, boolean next) {
        // A touch through the window without the usability check, so a control that lies on top of
        // the arrow would take the touch.
        PhoneWalkTest.touch(next ? activity.binding.btnNextSlide : activity.binding.btnPreviousSlide);
    }

    @Test
    public void aLessonFromThePathwayShowsItsSlidesResumesWhereItWasAndItsEndCompletesIt() throws Exception {
        Intent intent = openFirstLessonFromThePathway();
        ServiceController<LessonService>[] service = new ServiceController[1];
        TestSlidesActivity activity = play(intent, service).get();
        Lesson lesson = LessonService.lesson;
        // Moving to slide 0 first fixes the start, so the slide sequence below is known.
        seek(activity, 0); // the learner's saved position may be anywhere in the lesson

        LessonCoverSlideFragment cover = (LessonCoverSlideFragment) page(activity);
        assertEquals("Greetings 1", cover.binding.chapterTitle.getText().toString());
        assertTrue(cover.binding.conversationGoalsTv.getText().toString(), cover.binding.conversationGoalsTv.getText().toString().contains("\u2022 "));
        // Keeps only digits and slashes, so spacing or other characters in the indicator don't
        // change the comparison.
        assertEquals("1/6", activity.binding.slideIndicator.getText().toString().replaceAll("[^0-9/]", ""));

        tapArrow(activity, true);
        PresentationSlideFragment presentation = (PresentationSlideFragment) page(activity);
        assertEquals("Hello", presentation.binding.tvTop.getText().toString());
        assertEquals("Bonjour", presentation.binding.tvBottom.getText().toString());

        tapArrow(activity, true);
        ConversationSlideFragment conversation = (ConversationSlideFragment) page(activity);
        assertEquals(2, conversation.binding.conversationContainer.getChildCount());
        // Going back one slide and forward again must end on item 2, and the conversation then
        // plays up to "Merci".
        tapArrow(activity, false);
        tapArrow(activity, true);
        assertEquals(2, activity.binding.vp.getCurrentItem());
        assertTrue(waitUntil(() -> "Merci".contentEquals(conversation.binding.speakerText.getText())));

        tapArrow(activity, true);
        NoteSlideFragment note = (NoteSlideFragment) page(activity);
        assertEquals("\u200E\"Merci\" means \"Thank you\".", note.binding.tvNote.getText().toString());
        tapArrow(activity, true);
        TestSlideFragment quiz = (TestSlideFragment) page(activity);
        assertEquals(View.INVISIBLE, quiz.binding.tvBottom.getVisibility());
        // the prompt plays, then the clock runs out and shows the answer
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        assertEquals(View.VISIBLE, quiz.binding.tvBottom.getVisibility());
        assertEquals("Merci", quiz.binding.tvBottom.getText().toString());

        // closed and opened again, the lesson resumes at the slide it was on
        service[0].destroy();
        activity.finish();
        TestSlidesActivity again = play(intent, service).get();
        // The player comes back at item 4, the quiz slide it was on when it closed.
        assertEquals(4, again.binding.vp.getCurrentItem());

        // (other tests of the same server may have completed this lesson already)
        seek(again, 5);
        LessonCompletedSlideFragment end = (LessonCompletedSlideFragment) page(again);
        assertTrue(waitUntil(lesson::isCompleted));
        // The saved position for this course records slide 5.
        assertEquals(5, MangoApp.mangoAppComponent.statsCfgManager().getNewUserStats().getCurrPositionForCourse(lesson.getCourseNumber()).getSlideNum());
        assertEquals(R.drawable.ic_check, shadowOf(new NewLessonVM(lesson).getMiniIconDrawable()).getCreatedFromResId());

        // the next lesson is one of this learner's free lessons: the end slide moves the player on to it
        end.binding.btnNextLesson.performClick();
        assertTrue(waitUntil(() -> LessonService.lesson != null && LessonService.lesson.getDisplayNumber() == 2));
    }

    @Test
    public void aLessonThatIsNotDownloadedClosesThePlayerWithAnError() throws Exception {
        PathwayActivityTest.firstChapter(new PathwayActivity[1]);
        // Chapter 112 is opened with no download of its lesson 1 before it.
        Intent intent = new Intent(app, TestSlidesActivity.class).putExtra("chapter", 112).putExtra("lesson_num", 1);
        ServiceController<LessonService>[] service = new ServiceController[1];
        TestSlidesActivity activity = play(intent, service).get();
        // The player closes itself and shows the download-error message as a toast.
        assertTrue(activity.isFinishing());
        assertEquals(app.getString(R.string.error_downloading_lesson), ShadowToast.getTextOfLatestToast());
    }
}
