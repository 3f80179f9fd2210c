package com.pelmebex.android.analytics;

import static com.pelmebex.android.StartAppTest.nextStartedActivity;
import static com.pelmebex.android.StartAppTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.internal.FacebookInitProvider;
import com.mixpanel.android.mpmetrics.MPConfig;
import com.pelmebex.android.StandInServer;
import com.pelmebex.android.newdesigns.MangoApp;
import com.pelmebex.android.newdesigns.auth.login.LoginActivity;
import com.pelmebex.android.newdesigns.auth.login.LoginActivityTest;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.auth.login.NewUser;
import com.pelmebex.android.newdesigns.auth.signup.SignupActivity;
import com.pelmebex.android.newdesigns.courses.RealmChapterDAO;
import com.pelmebex.android.newdesigns.dialects.DialectListActivity;
import com.pelmebex.android.newdesigns.pathway.LearningActivity;
import com.pelmebex.android.newdesigns.pathway.Lesson;
import com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivity;
import com.pelmebex.android.newdesigns.update.UpdateActivity;
import com.pelmebex.android.network.LessonDownloadUtil;
import com.pelmebex.android.signUp.TermsAndConditionsActivity;
import com.pelmebex.android.test.LessonService;
import com.pelmebex.android.test.TestSlidesActivity;

import io.realm.Realm;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's events reach Mixpanel, Google Analytics and Facebook with the values the app gives them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp-port") // as LoginActivityTest, whose login this uses
public class AnalyticsEventsTest {

    /**
     * The application Robolectric builds for each test, cast to the app's own class for its stats
     * manager and Mixpanel instance.
     */
    private final MangoApp app = (MangoApp) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        app.statsCfgManager.shutDown(); // the stats library is one per JVM: none left from another test
        // Google Analytics' debug log ("setprop log.tag.GAv4 DEBUG" on a device) shows each hit.
        ShadowLog.setLoggable("GAv4", Log.VERBOSE);
        // Mixpanel's own switch for a device without network: the events stay in its queue.
        MPConfig.getInstance(app).setOfflineMode(() -> true);
    }

    @After
    public void signOut() {
        // Shut down again so the next test starts with no stats library running.
        app.statsCfgManager.shutDown();
        // No logged-in user carries over to the next test.
        LoginManager.Companion.setLoggedInUser(null);
    }

    /** The events waiting in Mixpanel's queue, its database. */
    private List<JSONObject> mixpanelQueue() throws Exception {
        List<JSONObject> events = new ArrayList<>();
        File db = app.getDatabasePath("mixpanel");
        // No database file means Mixpanel has queued nothing yet, which gives an empty list rather
        // than an error.
        if (!db.exists()) return events;
        // Rows come oldest first by created_at, so waitForMixpanelEvent returns the earliest event
        // with a given name.
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = d.rawQuery("SELECT data FROM events ORDER BY created_at", null)) {
            while (c.moveToNext()) events.add(new JSONObject(c.getString(0)));
        }
        return events;
    }

    /**
     * Polls the queue up to 100 times, 50 ms apart, which is about five seconds of sleeping, and
     * returns the first queued event of that name with its properties.
     */
    private JSONObject waitForMixpanelEvent(String name) throws Exception {
        for (int i = 0; i < 100; i++) {
            for (JSONObject e : mixpanelQueue()) if (name.equals(e.getString("event"))) return e;
            waitUntil(() -> true);
            Thread.sleep(50);
        }
        // This is an AssertionError, so the test fails naming the event it waited for.
        throw new AssertionError("no Mixpanel event " + name);
    }

    /** The Google Analytics hit that holds all the given parameters, as its debug log shows it. */
    private static String waitForGaHit(String... params) throws Exception {
        // Same polling as waitForMixpanelEvent. Parameters match as substrings, so "cd7=2" would
        // also match a hit holding "cd7=20".
        for (int i = 0; i < 100; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
                // Only "Hit delivery requested" lines count, because other GAv4 log lines may hold
                // the same text.
                if (item.msg.startsWith("Hit delivery requested") && Arrays.stream(params).allMatch(item.msg::contains)) return item.msg;
            }
            waitUntil(() -> true);
            Thread.sleep(50);
        }
        // The failure lists every GAv4 log line, to show which hits did arrive.
        throw new AssertionError("no Google Analytics hit " + Arrays.toString(params) + " in " + ShadowLog.getLogsForTag("GAv4"));
    }

    @Test
    public void openingLoggingInViewingTheUpgradesAndClosingReachMixpanelAndGoogleAnalytics() throws Exception {
        Robolectric.buildActivity(UpdateActivity.class).setup();
        nextStartedActivity();
        // "App Open" is expected from opening the app alone, before any login.
        waitForMixpanelEvent("App Open");

        LoginActivityTest.logIn("learner@example.org", "secret1");
        NewUser user = LoginManager.Companion.getLoggedInUser();
        JSONObject login = waitForMixpanelEvent("Login Successful").getJSONObject("properties");
        // The login event carries the user's uuid as distinct_id, and the people profile below
        // must use the same id.
        assertEquals(user.getUuid(), login.getString("distinct_id"));
        assertEquals("Personal", login.getString("Account Name"));
        assertEquals("personal", login.getString("Account Type"));
        assertEquals(user.getUuid(), app.getMixpanelInstance().getPeople().getDistinctId());
        // The same login reaches Google Analytics with the account name in cd10, the type in cd2
        // and the uuid as uid.
        waitForGaHit("ec=Login Event", "ea=Login Successful", "cd10=Personal", "cd2=personal", "uid=" + user.getUuid());

        SelectSubscriptionActivity upgrade = Robolectric.buildActivity(SelectSubscriptionActivity.class).setup().get();
        // The upgrade event is looked for only once the screen's contents show.
        assertTrue(waitUntil(() -> upgrade.binding.grContents.getVisibility() == View.VISIBLE));
        assertEquals(user.getUuid(), waitForMixpanelEvent("Viewed Upgrade Options").getJSONObject("properties").getString("distinct_id"));

        // This test closes the app with a screen-off broadcast, and "App Close" must follow it.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        waitForMixpanelEvent("App Close");
    }

    @Test
    public void aSignUpSendsTheRegistrationToFacebookAndTheNewUserToMixpanel() throws Exception {
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.pelmebex.android.FacebookInitProvider");
        // Debug mode and the APP_EVENTS behaviour make the SDK log "Created app event" lines,
        // which the last assertion reads.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS); // the SDK's own log of each app event
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
        activity.binding.content.etTop.getEditText().setText("Sam Signup");
        // nanoTime makes the address new on every run, so the signup always asks for a new
        // account.
        activity.binding.content.etBottom.getEditText().setText("sam" + System.nanoTime() + "@example.org");
        activity.binding.content.btnNext.performClick();
        // The email group hides once the first step is done, and the password fields come next.
        assertTrue(waitUntil(() -> activity.binding.content.grEmail.getVisibility() == View.GONE));
        activity.binding.content.etPassword.getEditText().setText("sesame");
        activity.binding.content.etPasswordConfirmation.getEditText().setText("sesame");
        activity.binding.content.btnNext.performClick();
        Intent termsIntent = nextStartedActivity();
        // The terms activity is built from the intent the signup started. Its web view client is
        // told the page loaded before accept is clicked.
        TermsAndConditionsActivity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class, termsIntent).setup().get();
        ((TermsAndConditionsActivity.ToCwebViewClient) shadowOf(terms.binding.wvToC).getWebViewClient()).getHttpResultCallback().invoke(true);
        terms.binding.acceptBtn.performClick();
        // The two activities were built apart, so the terms result is handed to the signup
        // activity here.
        shadowOf(activity).receiveResult(termsIntent, shadowOf(terms).getResultCode(), null);
        nextStartedActivity();

        // A signup reaches Mixpanel as "Login Successful" for the new user's uuid.
        assertEquals(LoginManager.Companion.getLoggedInUser().getUuid(),
                waitForMixpanelEvent("Login Successful").getJSONObject("properties").getString("distinct_id"));
        assertTrue(waitUntil(() -> ShadowLog.getLogs().stream().anyMatch(item ->
                item.msg.startsWith("Created app event") && item.msg.contains("\"_eventName\":\"fb_mobile_complete_registration\""))));
    }

    @Test
    public void aLessonStartedGoesToMixpanelItsSlidesToGoogleAnalyticsAndItsEndToTheStats() throws Exception {
        Robolectric.buildActivity(UpdateActivity.class).setup();
        nextStartedActivity();
        LoginActivityTest.logIn("learner@example.org", "secret1");
        // Chapter 111, lesson 2. The intent below must name the same pair.
        Lesson lesson = new RealmChapterDAO().getChapterById(Realm.getDefaultInstance(), 111).getLessonByNum(2);
        // Only a return of 0 starts the download's flowable and waits for the files. Any other
        // value goes on at once.
        if (new LessonDownloadUtil().downloadLesson(lesson) == 0) {
            LessonDownloadUtil.Companion.getLessonIdFlowableMap().get(lesson.getIdString()).connect();
            assertTrue(waitUntil(() -> lesson.isDownloaded(app)));
        }

        // the intent TestSlidesActivity.startSlidesActivity builds
        Intent play = new Intent(app, TestSlidesActivity.class).putExtra("chapter", 111).putExtra("lesson_num", 2)
                .putExtra("learning.activity.type", LearningActivity.TYPE_LESSON);
        TestSlidesActivity slides = Robolectric.buildActivity(TestSlidesActivity.class, play).setup().get();
        // Robolectric only records a started service, so the one the slides asked for is built and
        // run here.
        Robolectric.buildService(LessonService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        JSONObject started = waitForMixpanelEvent("Started Lesson").getJSONObject("properties");
        assertEquals("French", started.getString("Course"));
        assertEquals(lesson.getChapterNumber(), started.getInt("Chapter"));
        assertEquals(2, started.getInt("Lesson"));

        // cd4 holds the course name and cd7 the lesson number, the same values as in "Started
        // Lesson".
        waitForGaHit("t=screenview", "cd=Slide", "cd4=French", "cd7=2");

        assertFalse(lesson.isCompleted());
        // Jumping to the last slide, without smooth scrolling, is what must mark the lesson
        // completed.
        slides.binding.vp.setCurrentItem(slides.binding.vp.getAdapter().getCount() - 1, false);
        assertTrue(waitUntil(lesson::isCompleted));
    }

    @Test
    public void aGuestPickingALanguageStartsItsFirstLessonAndTellsFirebaseFacebookAndGoogleAnalytics() throws Exception {
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.pelmebex.android.FacebookInitProvider");
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        Robolectric.buildActivity(UpdateActivity.class).setup();
        nextStartedActivity();
        DialectListActivity list = Robolectric.buildActivity(DialectListActivity.class).setup().get();
        // The click listener sits on the list row, so the search climbs from the "French" text to
        // the RecyclerView's direct child.
        View row = textView(list.getWindow().getDecorView(), "French");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();

        assertTrue(waitUntil(() -> ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(item ->
                item.msg.startsWith("logEvent select_language") && item.msg.contains("language=French"))));
        // Facebook gets the content id fr-FR, while Firebase and Google Analytics get the name
        // French.
        assertTrue(waitUntil(() -> ShadowLog.getLogs().stream().anyMatch(item -> item.msg.startsWith("Created app event")
                && item.msg.contains("fb_mobile_content_view") && item.msg.contains("\"fb_content_id\":\"fr-FR\""))));
        waitForGaHit("ec=Select Language", "ea=Target Language", "el=French");
        Intent first = nextStartedActivity();
        assertEquals(TestSlidesActivity.class.getName(), first.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the test.
        assertEquals(1, first.getIntExtra("lesson_num", -1));
    }

    /**
     * Searches depth-first with children in order. Returns the first TextView whose text equals
     * the given text, or null if none does.
     */
    private static View textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aWrongPasswordGoesToGoogleAnalyticsAsAFailedLoginAndToMixpanelNotAtAll() throws Exception {
        LoginActivity activity = LoginActivityTest.enterLogin("learner@example.org", LoginActivity.STATE_PASSWORD);
        activity.binding.content.etPassword.getEditText().setText("wrong1");
        activity.binding.content.btnNext.performClick();
        // The label holds the server's error code for the wrong password.
        waitForGaHit("ec=Login Event", "ea=Login Unsuccessful", "el=api.gym.sessions.password_invalid");
        // The queue is read once, right after the failed hit, and no "Login Successful" may be in
        // it by then.
        for (JSONObject e : mixpanelQueue()) assertNotEquals("Login Successful", e.getString("event"));
    }
}
