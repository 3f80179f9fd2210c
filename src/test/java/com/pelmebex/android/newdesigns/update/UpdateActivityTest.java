/*
 * Exercises UpdateActivity's refresh of courses and dialects. The first test runs it against
 * StandInServer and reads what it stored in Realm, then builds DialectListActivity to see the
 * dialect listed. The second points Constants.BASE_URL at a port with no listener, checks that the
 * app still moves on to LauncherActivity, and checks that a lesson download fails with a
 * ConnectException. The third test parses course JSON with Jackson's Kotlin mapper alone.
 */
package com.pelmebex.android.newdesigns.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelmebex.android.Constants;
import com.pelmebex.android.StandInServer;
import com.pelmebex.android.StartAppTest;
import com.pelmebex.android.network.LessonDownloadUtil;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.auth.signup.LauncherActivity;
import com.pelmebex.android.newdesigns.courses.Chapter;
import com.pelmebex.android.newdesigns.courses.Course;
import com.pelmebex.android.newdesigns.courses.RealmCourseDAO;
import com.pelmebex.android.newdesigns.courses.Unit;
import com.pelmebex.android.newdesigns.dialects.DialectListActivity;
import com.pelmebex.android.newdesigns.pathway.Lesson;

import com.fasterxml.jackson.module.kotlin.ExtensionsKt;

import io.realm.Realm;
import io.realm.RealmList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.net.ServerSocket;

/** Starting the app refreshes the dialects and courses from the server, and copes without it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    @Test
    public void startingTheAppStoresTheServersCoursesAndTheDialectListShowsThem() throws Exception {
        StandInServer.start();
        Robolectric.buildActivity(UpdateActivity.class).setup();
        // UpdateActivity starts the next screen once its refresh is done, so a started Intent here
        // means the Realm data below has been written.
        assertNotNull(StartAppTest.nextStartedActivity());

        // Looks up course "1.1" in the default Realm instance where UpdateActivity stored the
        // server's courses.
        Course french = new RealmCourseDAO().courseWithId(Realm.getDefaultInstance(), "1.1");
        assertEquals("French", french.getTargetDialect().getLocalizedName());
        assertEquals("en-US", french.getSourceDialect().getLocale());
        Chapter second = french.getUnits().get(0).getChapters().get(1);
        assertEquals("Au revoir", second.getTargetName());
        // The second chapter of the first unit starts at display number 3, a number that comes
        // from the lessons before it in the course.
        assertEquals(3, second.getFirstLessonDisplayNumber());

        DialectListActivity list = Robolectric.buildActivity(DialectListActivity.class).setup().get();
        String shown = StartAppTest.visibleText(list);
        assertTrue(shown, shown.contains("French"));
    }

    @Test
    public void withTheServerUnreachableTheAppStillRoutesOnAndDownloadsReportNoConnection() throws Exception {
        // With no user signed in, the app routes to LauncherActivity.
        LoginManager.Companion.setLoggedInUser(null);
        try (ServerSocket socket = new ServerSocket(0)) {
            // ServerSocket(0) takes a free port. The socket closes when the try block ends, which
            // leaves that port with no listener, so later connections to it are refused.
            Constants.INSTANCE.setBASE_URL("http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        Robolectric.buildActivity(UpdateActivity.class).setup();
        assertEquals(LauncherActivity.class.getName(), StartAppTest.nextStartedActivity().getComponent().getClassName());

        Course course = new Course("1.1", 1, 1, "French", "main", "", null, "fr-FR", "en-US", null, null);
        Chapter chapter = new Chapter(111, 1, "Greetings", "Merci", 2, new RealmList<>(), new RealmList<>());
        Lesson lesson = new Lesson(1, 1, chapter, new Unit(11, "Basics", "Bonjour", 1, new RealmList<>()), course);
        // downloadLesson returns 0 here, and the download work is left in the map under the
        // lesson's id string.
        assertEquals(0, new LessonDownloadUtil().downloadLesson(lesson));
        Throwable[] error = new Throwable[1];
        // The subscriber is attached before connect() because a connectable flowable emits nothing
        // until it is connected; subscribing after the error could miss it.
        LessonDownloadUtil.Companion.getLessonIdFlowableMap().get(lesson.getIdString()).subscribe(p -> { }, e -> error[0] = e);
        LessonDownloadUtil.Companion.getLessonIdFlowableMap().get(lesson.getIdString()).connect();
        assertTrue(StartAppTest.waitUntil(() -> error[0] != null));
        // The message passed to assertTrue is the error itself, so a failure shows which exception
        // came instead.
        assertTrue(String.valueOf(error[0]), error[0] instanceof ConnectException);
        // The failed download leaves the lesson marked as not downloaded.
        assertFalse(lesson.isDownloaded(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aCourseNewToTheAppKeepsTheUnitsItsJsonGives() throws Exception {
        // The JSON gives the unit's key as "id", and the assertion below checks that it lands in
        // getUnitId.
        Course course = ExtensionsKt.jacksonObjectMapper().readValue("{\"course_id\":\"9.1\",\"localized_title\":\"Basque\","
                + "\"tag_names\":[\"main\"],\"source_dialect\":\"en-US\",\"target_dialect\":\"eu-ES\","
                + "\"units\":[{\"id\":91,\"number\":1,\"chapters\":[]}]}", Course.class);
        assertEquals(91, course.getUnits().get(0).getUnitId());
    }
}
