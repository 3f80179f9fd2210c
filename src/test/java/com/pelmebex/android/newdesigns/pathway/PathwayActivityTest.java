/*
 * Drives the pathway screen from sign-in to the lesson player. The helpers chain together: chapter
 * signs in through CoursesActivityTest.signIn, builds PathwayActivity from the Intent that sign-in
 * produced and hands it out through the one-element shown array. expand then gets the first unit's
 * fragment from the view pager, waits for its two chapter rows and opens the chosen chapter. open
 * and lesson act on the lesson rows. A tap on a lesson that is not yet downloaded starts a
 * download, tracked in LessonDownloadUtil's shared map under the lesson's id string; a tap after
 * the key has left the map opens the lesson's screen. The tests cover the download, the free
 * learner's limit and a learner whose plan opens every lesson.
 */
package com.pelmebex.android.newdesigns.pathway;

import static com.pelmebex.android.StartAppTest.nextStartedActivity;
import static com.pelmebex.android.StartAppTest.visibleText;
import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.facebook.internal.FacebookInitProvider;
import com.pelmebex.android.StandInServer;
import com.pelmebex.android.network.LessonDownloadUtil;
import com.pelmebex.android.newdesigns.CoursesActivityTest;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.courses.Unit;
import com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivity;
import com.pelmebex.android.test.TestSlidesActivity;

import io.realm.RealmList;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PathwayActivityTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
        // Setting up the provider runs its onCreate, which initialises the Facebook SDK before any
        // activity is built.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.pelmebex.android.FacebookInitProvider");
    }

    @After
    public void signOut() {
        // The logged-in user is held in a static, so it is cleared after each test to keep it from
        // carrying into the next one.
        LoginManager.Companion.setLoggedInUser(null);
    }

    /** Signs the learner in, opens the pathway the app routes to and expands the first chapter. */
    public static ChapterAdapter.ChapterViewHolder firstChapter(PathwayActivity[] shown) throws Exception {
        // Uses the same login as the free learner in the second test, whose third lesson leads to
        // the upgrade screen.
        return chapter(shown, "learner@example.org", "secret1", 0);
    }

    /** Signs in with the login, opens the pathway the app routes to and expands the chapter at the position. */
    static ChapterAdapter.ChapterViewHolder chapter(PathwayActivity[] shown, String login, String password, int position) throws Exception {
        Intent intent = CoursesActivityTest.signIn(login, password);
        assertEquals(PathwayActivity.class.getName(), intent.getComponent().getClassName());
        // The activity goes out through shown[0] because the method's return value is already the
        // chapter's view holder.
        shown[0] = Robolectric.buildActivity(PathwayActivity.class, intent).setup().get();
        return expand(shown[0], position);
    }

    /** Expands the chapter at the position in the pathway's first unit. */
    static ChapterAdapter.ChapterViewHolder expand(PathwayActivity activity, int position) throws Exception {
        // instantiateItem on page 0 returns the fragment of the first unit, which gives access to
        // its RecyclerView binding.
        UnitFragment unit = (UnitFragment) activity.binding.viewPager.getAdapter().instantiateItem(activity.binding.viewPager, 0);
        // The first unit has two chapters, so two child views mean the list is bound and
        // findViewHolderForAdapterPosition can find the row.
        assertTrue(waitUntil(() -> unit.binding.rv.getChildCount() == 2));
        ChapterAdapter.ChapterViewHolder chapter = (ChapterAdapter.ChapterViewHolder) unit.binding.rv.findViewHolderForAdapterPosition(position);
        // the chapter of the learner's saved position is open already
        if (((ChapterAdapter) unit.binding.rv.getAdapter()).getExpandedPosition() != position) chapter.getBinding().getRoot().performClick();
        // More than two lesson rows shows that the opened chapter's lessons are laid out.
        assertTrue(waitUntil(() -> chapter.getBinding().rvLessons.getChildCount() > 2));
        return chapter;
    }

    /** Taps the lesson, waits for its download and taps it again: the screen the app opens. */
    static Intent open(ChapterAdapter.ChapterViewHolder chapter, int position, String lessonId) throws Exception {
        // The first tap starts the download and puts the lesson id in the map; the key leaves the
        // map once the download ends.
        lesson(chapter, position).getBinding().getRoot().performClick();
        assertTrue(waitUntil(() -> !LessonDownloadUtil.Companion.getLessonIdFlowableMap().containsKey(lessonId)));
        lesson(chapter, position).getBinding().getRoot().performClick();
        // The second tap finds the lesson downloaded and starts its screen, whose Intent is
        // returned.
        return nextStartedActivity();
    }

    public static LessonAdapterNew.LessonViewHolder lesson(ChapterAdapter.ChapterViewHolder chapter, int position) {
        // Returns null if the row at this position is not laid out in the chapter's lesson list.
        return (LessonAdapterNew.LessonViewHolder) chapter.getBinding().rvLessons.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aTappedLessonDownloadsThenOpensInThePlayer() throws Exception {
        PathwayActivity[] activity = new PathwayActivity[1];
        ChapterAdapter.ChapterViewHolder chapter = firstChapter(activity);
        String shown = visibleText(activity[0]);
        // Prints the screen's text to the test output so a failing assertion can be traced.
        System.out.println("[app] " + shown);
        assertTrue(shown, shown.contains("Unit 1"));

        lesson(chapter, 0).getBinding().getRoot().performClick();
        // The key is in the map straight after the tap, so the download has been registered by the
        // time the click returns.
        assertTrue(LessonDownloadUtil.Companion.getLessonIdFlowableMap().containsKey("1/11/111/1"));
        assertTrue(waitUntil(() -> !LessonDownloadUtil.Companion.getLessonIdFlowableMap().containsKey("1/11/111/1")));
        // The lesson is saved under the app's files directory, at a path built from the same
        // numbers as its id.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "1/11/111/lesson-001/lesson.json").exists());

        lesson(chapter, 0).getBinding().getRoot().performClick();
        Intent next = nextStartedActivity();
        assertEquals(TestSlidesActivity.class.getName(), next.getComponent().getClassName());
        // The player gets chapter 111 and lesson number 1, the same numbers that appear in the
        // lesson id "1/11/111/1".
        assertEquals(111, next.getIntExtra("chapter", 0));
        assertEquals(1, next.getIntExtra("lesson_num", 0));

        // a unit with no chapters shows an empty list
        UnitFragment unit = (UnitFragment) activity[0].binding.viewPager.getAdapter().instantiateItem(activity[0].binding.viewPager, 0);
        // A unit whose chapter list is an empty RealmList.
        unit.setUnit(new Unit(12, "Empty", "Vide", 2, new RealmList<>()));
        // setupRecyclerView rebuilds the adapter from the unit just set, so the item count
        // reflects the empty chapter list.
        unit.setupRecyclerView();
        assertEquals(0, unit.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void aFreeLearnerOpensTheTwoFreeLessonsAndTheThirdLeadsToTheUpgrade() throws Exception {
        PathwayActivity[] shown = new PathwayActivity[1];
        // The row at position 1 is the chapter's second lesson, and its id ends in 2, matching
        // lesson_num 2 below.
        Intent second = open(firstChapter(shown), 1, "1/11/111/2");
        assertEquals(TestSlidesActivity.class.getName(), second.getComponent().getClassName());
        assertEquals(2, second.getIntExtra("lesson_num", 0));
        // The first lesson of the second chapter is the third lesson. For the free learner a
        // single tap opens the upgrade screen, and no download wait comes first.
        ChapterAdapter.ChapterViewHolder chapter = expand(shown[0], 1);
        lesson(chapter, 0).getBinding().getRoot().performClick();
        assertEquals(SelectSubscriptionActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLearnerWhosePlanOpensEveryLessonOpensTheLast() throws Exception {
        // The planner's login opens the chapter at position 1 (chapter 112) and its lesson at
        // position 1, which is the last lesson checked, with id "1/11/112/2".
        Intent last = open(chapter(new PathwayActivity[1], "planner@example.org", "secret5", 1), 1, "1/11/112/2");
        assertEquals(TestSlidesActivity.class.getName(), last.getComponent().getClassName());
        assertEquals(112, last.getIntExtra("chapter", 0));
        assertEquals(2, last.getIntExtra("lesson_num", 0));
    }
}
