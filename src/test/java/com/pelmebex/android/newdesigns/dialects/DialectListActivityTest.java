/*
 * Exercises the language list against StandInServer, on a screen tall enough to lay out every row.
 * open builds DialectListActivity and waits until eight rows exist; pick clicks the row at an
 * adapter position and returns the next started intent. The tests cover a signed-in learner, a
 * guest and search filtering, and a user left signed in is cleared after each test.
 */
package com.pelmebex.android.newdesigns.dialects;

import static com.pelmebex.android.StartAppTest.nextStartedActivity;
import static com.pelmebex.android.StartAppTest.visibleText;
import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.facebook.internal.FacebookInitProvider;
import com.pelmebex.android.StandInServer;
import com.pelmebex.android.newdesigns.CoursesActivityTest;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.courses.EslCoursesActivity;
import com.pelmebex.android.newdesigns.pathway.PathwayActivity;
import com.pelmebex.android.test.TestSlidesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class DialectListActivityTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
        // Registers FacebookInitProvider under this authority before any activity is built.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.pelmebex.android.FacebookInitProvider");
    }

    @After
    public void signOut() {
        LoginManager.Companion.setLoggedInUser(null);
    }

    private static DialectListActivity open() throws Exception {
        DialectListActivity activity = Robolectric.buildActivity(DialectListActivity.class).setup().get();
        // Eight children: the headers Popular languages and All languages, each followed by
        // French, Spanish and English, as the visible text checked below lists them.
        assertTrue(waitUntil(() -> activity.binding.recyclerView.getChildCount() == 8));
        return activity;
    }

    private static Intent pick(DialectListActivity activity, int position) throws Exception {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // positions must be among the eight rows shown. Position 2 is Spanish and position 3 is
        // English, both under Popular languages.
        activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        return nextStartedActivity();
    }

    @Test
    public void aLearnerPicksARankedLanguageAndGetsItsPathwayOrTheEnglishCourses() throws Exception {
        CoursesActivityTest.signIn("learner@example.org", "secret1");
        DialectListActivity activity = open();
        String shown = visibleText(activity);
        // Prints the screen text to the test output.
        System.out.println("[app] " + shown);
        assertTrue(shown, shown.contains("Popular languages | French | Spanish | English | All languages | English | French | Spanish"));

        Intent pathway = pick(activity, 2);
        assertEquals(PathwayActivity.class.getName(), pathway.getComponent().getClassName());
        // Spanish opens its pathway with es-ES as the target locale extra.
        assertEquals("es-ES", pathway.getStringExtra(Dialect.Companion.getEXTRA_KEY_TARGET_LOCALE()));
        // English, by contrast, opens the English courses screen rather than a pathway.
        assertEquals(EslCoursesActivity.class.getName(), pick(activity, 3).getComponent().getClassName());
    }

    @Test
    public void aGuestPickingALanguageGetsItsFirstLesson() throws Exception {
        // The app is started without a sign-in, so the list is used as a guest.
        CoursesActivityTest.startApp();
        Intent lesson = pick(open(), 2);
        assertEquals(TestSlidesActivity.class.getName(), lesson.getComponent().getClassName());
        // The default 0 makes a missing chapter extra fail the comparison.
        assertEquals(211, lesson.getIntExtra("chapter", 0));
    }

    @Test
    public void aSearchWithoutMatchesShowsNoLanguage() throws Exception {
        CoursesActivityTest.startApp();
        DialectListActivity activity = open();
        activity.binding.searchView.getMangoEditText().setText("Klingon");
        // A query with no match leaves one child, the Search results heading shown in the text
        // below.
        assertTrue(waitUntil(() -> activity.binding.recyclerView.getChildCount() == 1));
        assertEquals("DialectListActivity: Klingon | Search results", visibleText(activity));
        // a broader term searches all languages again, not the last empty result
        activity.binding.searchView.getMangoEditText().setText("n");
        // French, Spanish and English all contain an "n", so the list grows again instead of
        // staying empty.
        assertTrue(waitUntil(() -> activity.binding.recyclerView.getChildCount() == 4));
        activity.binding.searchView.getMangoEditText().setText("");
        // Clearing the query brings back the full list of eight.
        assertTrue(waitUntil(() -> activity.binding.recyclerView.getChildCount() == 8));
    }
}
