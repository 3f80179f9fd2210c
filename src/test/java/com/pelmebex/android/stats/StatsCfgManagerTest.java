/*
 * Checks the path of lesson completion through the stats library: from the lesson player to the
 * server and back onto a fresh install. The stats library holds one instance per JVM, so each test
 * starts StandInServer and shuts that instance down both before and after it runs.
 * logInAndGetALesson runs UpdateActivity, signs up a new login through the API, logs it in and
 * reads a lesson from Realm. complete marks the lesson done as the player does, sync runs one
 * synchronisation and reduces the callback to null or the failure, and completedOnServer reads the
 * server's list directly. connectivity broadcasts a network change and lets the main looper handle
 * it. The last test reads the earlier app's UserStatistics through AndroidFirstRunData.
 */
package com.pelmebex.android.stats;

import static com.pelmebex.android.StartAppTest.nextStartedActivity;
import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.pelmebex.android.StandInServer;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.UserStatistics;
import com.pelmebex.android.newdesigns.MangoApp;
import com.pelmebex.android.newdesigns.auth.login.LoginActivityTest;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.auth.signup.SignupRequestBody;
import com.pelmebex.android.newdesigns.auth.signup.SignupUserRequestBody;
import com.pelmebex.android.newdesigns.courses.RealmCourseDAO;
import com.pelmebex.android.newdesigns.pathway.Lesson;
import com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivityTest;
import com.pelmebex.android.newdesigns.update.UpdateActivity;
import com.pelmebex.android.slides.refactor.StatsCurrPositionTask;
import com.pelmebex.android.stats.client.AndroidFirstRunData;
import com.pelmebex.stats.IStatsSyncCallback;
import com.pelmebex.stats.json.StatsEvent;
import com.pelmebex.stats.StatsManager;
import com.pelmebex.stats.UserInfo;
import com.pelmebex.stats.net.URLManager;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/** A completed lesson syncs to the server and back; the stats follow the connectivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp-port") // as LoginActivityTest, whose login this uses
public class StatsCfgManagerTest {

    /**
     * The application is cast to MangoApp to reach its statsCfgManager and loginManager fields.
     */
    private final MangoApp app = (MangoApp) RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        StandInServer.start();
        app.statsCfgManager.shutDown(); // the stats library is one per JVM: none left from another test
    }

    @After
    public void signOut() {
        app.statsCfgManager.shutDown();
        LoginManager.Companion.setLoggedInUser(null);
    }

    /**
     * Kept from logInAndGetALesson so the first test can log the same learner in again after its
     * fresh install.
     */
    private String login;

    /** Starts the app, logs a new learner in (which syncs the stats) and returns the first lesson of a chapter of the French course. */
    private Lesson logInAndGetALesson(int chapter) throws Exception {
        Robolectric.buildActivity(UpdateActivity.class).setup();
        nextStartedActivity();
        // The nanosecond clock makes each address new, so a signup does not collide with an
        // account left on the server by an earlier test.
        login = "stats" + System.nanoTime() + "@example.org";
        // blockingGet waits for the signup response, so the account exists before the login.
        SelectSubscriptionActivityTest.api().signup(new SignupUserRequestBody(new SignupRequestBody(login, "secret1", "Stan Stats"))).blockingGet();
        LoginActivityTest.logIn(login, "secret1");
        // The index picks a chapter of the first unit, so tests that use different chapters work
        // on different lessons.
        return new RealmCourseDAO().courseWithId(Realm.getDefaultInstance(), "1.1").getUnits().get(0).getChapters().get(chapter).getFirstLesson();
    }

    private static String key(Lesson lesson) {
        // The key is the exact text the server's JSON array holds for one completed lesson; for
        // example, course 1, unit 1, chapter 2 and lesson 3 give
        // {"course":1,"unit":1,"chapter":2,"lesson":3}.
        return String.format("{\"course\":%d,\"unit\":%d,\"chapter\":%d,\"lesson\":%d}",
                lesson.getCourseNumber(), lesson.getUnitNumber(), lesson.getChapterNumber(), lesson.getNumber());
    }

    /** What the last slide of a lesson does in the lesson player. */
    private static void complete(Lesson lesson) throws Exception {
        new StatsCurrPositionTask(lesson.getCourseNumber(), lesson.getUnitNumber(), lesson.getChapterNumber(),
                lesson.getNumber(), 3, true).execute();
        // The task records the completion after it is started, so the test polls until the lesson
        // reports itself completed.
        assertTrue(waitUntil(lesson::isCompleted));
    }

    /** The completed lessons the server returns for the signed-in user, read as the stats library reads them. */
    private static String completedOnServer() throws Exception {
        UserInfo user = StatsManager.getInstance().getUserInfo();
        // The request carries the user's uuid as a query parameter and the user's token in the
        // X-ApiToken header.
        HttpURLConnection conn = (HttpURLConnection) new URL(URLManager.getInstance().getAPIDownload() + "?uuid=" + user.getUuid()).openConnection();
        conn.addRequestProperty("X-ApiToken", user.getAmfToken());
        try (InputStream in = conn.getInputStream()) {
            return new org.json.JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONObject("stats").getJSONArray("lessonsComplete").toString();
        }
    }

    /** Runs one sync the way the app's stats timer does and returns null on success or the failure. */
    private static Object sync() throws Exception {
        // The callback may run on the library's thread, so an AtomicReference carries the result
        // to the test thread.
        AtomicReference<Object> result = new AtomicReference<>();
        StatsManager.getInstance().synchronize(new IStatsSyncCallback() {
            public void onCompletion(Set<Integer> coursesChanged) { result.set("ok"); }
            public void onFailure(Object errInfo) { result.set(errInfo); }
        });
        assertTrue(waitUntil(() -> result.get() != null));
        Thread.sleep(1100); // the library runs no two uploads or downloads within a second
        // "ok" marks success, so a failure's errInfo is returned and a success returns null.
        return "ok".equals(result.get()) ? null : result.get();
    }

    private void connectivity(boolean connected, boolean failover) {
        // EXTRA_NO_CONNECTIVITY is the negation of connected, and EXTRA_IS_FAILOVER marks a switch
        // from one network to another.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !connected)
                .putExtra(ConnectivityManager.EXTRA_IS_FAILOVER, failover));
        // Idling the main looper delivers the broadcast before this method returns, so the next
        // sync sees the new connectivity.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void aCompletedLessonReachesTheServerAndComesBackAfterAFreshInstall() throws Exception {
        Lesson lesson = logInAndGetALesson(0);
        assertFalse(lesson.isCompleted());
        complete(lesson);
        // Waits out the library's one-second gap before updateStats uploads the completion.
        Thread.sleep(1100);
        app.loginManager.updateStats().blockingGet();
        String onServer = completedOnServer();
        assertTrue(onServer, onServer.contains(key(lesson)));

        // a fresh install: no user and no local stats
        app.loginManager.logOut();
        // deleteDatabase returns true only if the database existed, so this also shows that local
        // stats had been stored.
        assertTrue(app.deleteDatabase("statsdata"));
        Thread.sleep(1100);
        LoginActivityTest.logIn(login, "secret1");
        // After the new login the completion is rebuilt from the server's copy, because no local
        // stats remain.
        assertTrue(waitUntil(lesson::isCompleted));
    }

    @Test
    public void offlineTheStatsWaitAndBackOnlineTheySync() throws Exception {
        Lesson lesson = logInAndGetALesson(1);
        connectivity(false, false);
        complete(lesson);
        // While offline the sync fails with this message, and the server still lacks the lesson.
        assertEquals("doSyncStats returned false, skipping stats sync", ((Exception) sync()).getMessage());
        assertFalse(completedOnServer().contains(key(lesson)));

        connectivity(false, true); // a failover may leave a network: the stats stay as they are
        assertTrue(sync() instanceof Exception);
        connectivity(true, false);
        // Once the network is back the sync succeeds, which sync reports as null, and the lesson
        // reaches the server.
        assertEquals(null, sync());
        assertTrue(completedOnServer().contains(key(lesson)));
    }

    @Test
    public void theEarlierAppsSavedPositionComesInOnFirstRun() {
        // Builds and saves an UserStatistics record with a last position for course 7, as the
        // earlier app stored it.
        UserStatistics old = UserStatistics.generate(app, "TrialApiToken");
        CourseNavigation position = new CourseNavigation(7);
        position.setUnitNumber(1);
        position.setChapterId(12);
        position.setChapterNumber(2);
        position.setLessonNumber(3);
        old.updateLastPositionForCourse(position);
        old.save();

        List<StatsEvent> positions = new AndroidFirstRunData(app).getLastPositions();

        // The single saved position comes back as one event that keeps its course id 7 and lesson
        // number 3.
        assertEquals(1, positions.size());
        assertEquals(7, positions.get(0).getCourseId());
        assertEquals(3, positions.get(0).getLessonNum());
    }
}
