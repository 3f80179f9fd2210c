/*
 * Tests the English-courses screen, reached the way the app reaches it. The learner signs in, the
 * dialect list opens, and its fourth row is tapped. EslCoursesActivity is then built from the
 * intent that tap starts. open() returns only once the list shows one course. One test checks that
 * the course opens a pathway into English from Spanish. The other checks that searching filters
 * the list.
 */
package com.pelmebex.android.newdesigns.courses;

import static com.pelmebex.android.StartAppTest.nextStartedActivity;
import static com.pelmebex.android.StartAppTest.visibleText;
import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelmebex.android.StandInServer;
import com.pelmebex.android.newdesigns.CoursesActivityTest;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.dialects.Dialect;
import com.pelmebex.android.newdesigns.dialects.DialectListActivity;
import com.pelmebex.android.newdesigns.pathway.PathwayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EslCoursesActivityTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void signOut() {
        // Clears the static user, so the next test starts logged out.
        LoginManager.Companion.setLoggedInUser(null);
    }

    /** Signs the learner in and opens the English courses from the language list, as the app does. */
    private static EslCoursesActivity open() throws Exception {
        CoursesActivityTest.signIn("learner@example.org", "secret1");
        DialectListActivity list = Robolectric.buildActivity(DialectListActivity.class).setup().get();
        // Waits for more than three rows, so a view holder exists at adapter position 3 before it
        // is clicked.
        assertTrue(waitUntil(() -> list.binding.recyclerView.getChildCount() > 3));
        list.binding.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent intent = nextStartedActivity();
        EslCoursesActivity activity = Robolectric.buildActivity(EslCoursesActivity.class, intent).setup().get();
        // The learner's data gives a single English course.
        assertTrue(waitUntil(() -> activity.binding.recyclerView.getChildCount() == 1));
        return activity;
    }

    @Test
    public void aLearnerPicksTheEnglishCourseForTheirLanguageAndGetsItsPathway() throws Exception {
        EslCoursesActivity activity = open();
        String shown = visibleText(activity);
        System.out.println("[app] " + shown);
        assertTrue(shown, shown.contains("Spanish"));

        // The only row opens the pathway. English is the target locale and the row's language,
        // es-ES, is the source.
        activity.binding.recyclerView.getChildAt(0).performClick();
        Intent pathway = nextStartedActivity();
        assertEquals(PathwayActivity.class.getName(), pathway.getComponent().getClassName());
        assertEquals("en-US", pathway.getStringExtra(Dialect.Companion.getEXTRA_KEY_TARGET_LOCALE()));
        assertEquals("es-ES", pathway.getStringExtra(Dialect.Companion.getEXTRA_KEY_SOURCE_LOCALE()));
    }

    @Test
    public void aSearchForALanguageWithoutAnEnglishCourseListsNone() throws Exception {
        EslCoursesActivity activity = open();
        // A language with no English course empties the list. A lowercase fragment of "Spanish"
        // brings the one row back, so matching is not on the exact name.
        activity.binding.searchView.getMangoEditText().setText("German");
        assertTrue(waitUntil(() -> activity.binding.recyclerView.getChildCount() == 0));
        activity.binding.searchView.getMangoEditText().setText("span");
        assertTrue(waitUntil(() -> activity.binding.recyclerView.getChildCount() == 1));
    }
}
