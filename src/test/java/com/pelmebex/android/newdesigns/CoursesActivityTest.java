/*
 * Robolectric tests of the course carousel, run against a StandInServer started before each test.
 * They check where a tap on a course card leads for a signed-in learner, for a guest, and for a
 * guest with no connection. The public static helpers startApp and signIn are reused by other test
 * classes. startApp runs UpdateActivity until the ranked dialect cache is filled, and signIn
 * builds on it to log in and follow the app's own landing route. signOut clears LoginManager's
 * user after every test, because that user lives on a companion object and would otherwise carry
 * over into the next test.
 */
package com.pelmebex.android.newdesigns;

import static com.pelmebex.android.StartAppTest.nextStartedActivity;
import static com.pelmebex.android.StartAppTest.visibleText;
import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.facebook.internal.FacebookInitProvider;
import com.pelmebex.android.R;
import com.pelmebex.android.StandInServer;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.dialects.Dialect;
import com.pelmebex.android.newdesigns.dialects.DialectListActivity;
import com.pelmebex.android.newdesigns.pathway.PathwayActivity;
import com.pelmebex.android.newdesigns.update.UpdateActivity;
import com.pelmebex.android.test.TestSlidesActivity;
import com.pelmebex.stats.StatsManager;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoursesActivityTest {

    /**
     * Runs before each test. setupContentProvider creates FacebookInitProvider under the given
     * authority and runs its onCreate, so that initialisation is done before any activity in the
     * test is built.
     */
    @Before
    public void server() throws Exception {
        StandInServer.start();
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.pelmebex.android.FacebookInitProvider");
    }

    @After
    public void signOut() {
        LoginManager.Companion.setLoggedInUser(null);
    }

    /** Starts the app, which stores the server's courses and ranked languages; returns the updater. */
    public static UpdateActivity startApp() throws Exception {
        // setup() takes UpdateActivity through create, start and resume. UpdateActivity must then
        // start another activity, which the next assertion checks.
        UpdateActivity app = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        assertNotNull(nextStartedActivity());
        // The wait ends only once the first ranked dialect is "fr-FR". Later assertions rely on
        // French being the top-ranked language, such as the first card and the locale extra.
        assertTrue(waitUntil(() -> MangoApp.mangoAppComponent.sharedPreferencesUtil().getRankedDialectCache().get(0).equals("fr-FR")));
        return app;
    }

    /** Starts the app, logs in through LoginManager as LoginActivity does, and returns where the app goes next. */
    public static Intent signIn(String login, String password) throws Exception {
        UpdateActivity app = startApp();
        // success and error both go into the same reference, so the wait ends on either outcome.
        // The message of the next assertion then prints whichever one arrived, for example the
        // error of a failed login.
        AtomicReference<Object> done = new AtomicReference<>();
        app.loginManager.login(login, password, null).subscribe(done::set, done::set);
        assertTrue(waitUntil(() -> done.get() != null));
        assertTrue(String.valueOf(done.get()), LoginManager.Companion.hasUser());
        // Follows the landing route that a login takes, and returns the activity that route starts
        // so the caller can check it.
        app.loginManager.routeToLoggedInUsersLandingPageAndFinish(app, false);
        return nextStartedActivity();
    }

    /**
     * instantiateItem returns the adapter's fragment for a position, whether it already exists or
     * is new. This lets a test reach any card's binding without swiping the pager.
     */
    private static CourseCardFragment card(CoursesActivity activity, int position) {
        return (CourseCardFragment) activity.binding.viewPager.getAdapter().instantiateItem(activity.binding.viewPager, position);
    }

    @Test
    public void aLearnerSeesTheCourseCardWithStatsContinuesItAndAddsALanguage() throws Exception {
        signIn("learner@example.org", "secret1");
        // Progress is written to the user's stats before CoursesActivity is built, so the card can
        // read it. The expected text below shows one completed lesson as a result.
        StatsManager stats = MangoApp.mangoAppComponent.statsCfgManager().getNewUserStats();
        stats.setCurrPositionForCourse(1, 1, 1, 1, 2);
        stats.setLessonComplete(1, 1, 1, 1);

        CoursesActivity activity = Robolectric.buildActivity(CoursesActivity.class).setup().get();
        CourseCardFragment card = card(activity, 0);
        card.binding.btnInfo.performClick();
        // Stats appear only after the info button is tapped. The test waits for the list to hold
        // its single row before reading the screen.
        assertTrue(waitUntil(() -> card.binding.rvStats.getChildCount() == 1));
        String shown = visibleText(activity);
        System.out.println("[app] " + shown);
        assertTrue(shown, shown.contains("French | French | Time spent | 0hrs 0min | Lessons completed | 1 | All languages"));

        // For a signed-in learner, the card opens the pathway, not a lesson. The target locale
        // extra carries the card's language.
        card.binding.courseCardView.performClick();
        Intent next = nextStartedActivity();
        assertEquals(PathwayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("fr-FR", next.getStringExtra(Dialect.Companion.getEXTRA_KEY_TARGET_LOCALE()));

        activity.binding.btnSeeLanguages.performClick();
        assertEquals(DialectListActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGuestStartsTheFirstLessonOfTheTopRankedLanguage() throws Exception {
        // No signIn here, so the app runs with no logged-in user.
        startApp();
        CoursesActivity activity = Robolectric.buildActivity(CoursesActivity.class).setup().get();
        String shown = visibleText(activity);
        System.out.println("[app] " + shown);
        assertTrue(shown, shown.contains("French"));
        // The server's data gives four course cards.
        assertEquals(4, activity.binding.viewPager.getAdapter().getCount());

        // For a guest, tapping the first card opens its first lesson directly. The lesson's JSON
        // must already be written under the files directory when that activity is started.
        card(activity, 0).binding.courseCardView.performClick();
        Intent next = nextStartedActivity();
        assertEquals(TestSlidesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(111, next.getIntExtra("chapter", 0));
        assertEquals(1, next.getIntExtra("lesson_num", 0));
        assertTrue(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "1/11/111/lesson-001/lesson.json").exists());
    }

    @Test
    public void aGuestOfflineGetsTheConnectionBannerAndNoLesson() throws Exception {
        startApp();
        CoursesActivity activity = Robolectric.buildActivity(CoursesActivity.class).setup().get();
        // The network is removed only after the activity is set up, so the screen loads normally
        // and only the tap sees no connection.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        card(activity, 1).binding.courseCardView.performClick();
        assertTrue(waitUntil(() -> visibleText(activity).contains(activity.getString(R.string.no_internet))));
        // Offline, the tap must start nothing. The connection banner is the only result.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
