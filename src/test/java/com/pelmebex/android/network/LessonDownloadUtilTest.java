/*
 * Drives LessonDownloadUtil against a server started before each test. The first test lets
 * UpdateActivity fill the Realm store and takes the first lesson of the fr-FR main course. It
 * starts that lesson's download, subscribes to the lesson's flowable and then connects it, waits
 * for completion, and reads the slides. The second test builds a lesson in memory that the server
 * has no files for, and expects an error, nothing on disk, and the lesson's flowable entry
 * removed. Subscribing before connect() means each subscriber sees events from the start.
 */
package com.pelmebex.android.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmebex.android.StandInServer;
import com.pelmebex.android.StartAppTest;
import com.pelmebex.android.lessons.Slide;
import com.pelmebex.android.newdesigns.courses.Chapter;
import com.pelmebex.android.newdesigns.courses.Course;
import com.pelmebex.android.newdesigns.courses.RealmDialectDAO;
import com.pelmebex.android.newdesigns.courses.Unit;
import com.pelmebex.android.newdesigns.pathway.Lesson;
import com.pelmebex.android.newdesigns.update.UpdateActivity;

import io.realm.Realm;
import io.realm.RealmList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Lessons come from the server as zips and are left where the lesson player reads them. */
@RunWith(RobolectricTestRunner.class)
public class LessonDownloadUtilTest {

    /**
     * StandInServer.start() runs before each of the two tests.
     */
    @Before
    public void server() throws Exception {
        StandInServer.start();
    }

    @Test
    public void theFirstLessonOfAStoredCourseIsDownloadedWithProgressAndItsSlidesAreRead() throws Exception {
        // The lesson looked up below comes from the Realm store after this activity has been set
        // up. The next line takes the activity it started.
        Robolectric.buildActivity(UpdateActivity.class).setup();
        StartAppTest.nextStartedActivity();
        Lesson lesson = new RealmDialectDAO().dialectWithLocale(Realm.getDefaultInstance(), "fr-FR").getFirstLessonOfMainCourse();
        LessonDownloadUtil util = new LessonDownloadUtil();

        // downloadLesson returns 0 here, before the lesson is on disk, and 3 for the same lesson
        // once the download completes.
        assertEquals(0, util.downloadLesson(lesson));
        List<Float> progress = new ArrayList<>();
        boolean[] done = new boolean[1];
        // Records each progress value, ignores errors and marks done on completion. The map entry
        // for the lesson's id string exists as soon as downloadLesson has returned 0.
        LessonDownloadUtil.Companion.getLessonIdFlowableMap().get(lesson.getIdString()).subscribe(p -> progress.add(p.getProgress()), e -> { }, () -> done[0] = true);
        LessonDownloadUtil.Companion.getLessonIdFlowableMap().get(lesson.getIdString()).connect();
        assertTrue(StartAppTest.waitUntil(() -> done[0]));
        // Progress must hold more than one value, start below 1 and end at exactly 1f. The list is
        // printed in the message if the check fails.
        assertTrue(progress.toString(), progress.size() > 1 && progress.get(0) < 1f && progress.get(progress.size() - 1) == 1f);
        assertEquals(3, util.downloadLesson(lesson));

        List<String> types = new ArrayList<>();
        for (Slide slide : lesson.getSlides()) types.add(slide.getType());
        // The downloaded lesson must give exactly these six slide types in this order.
        assertEquals("[lesson-cover, presentation, conversation, note, test, lesson-end]", types.toString());
        Slide presentation = lesson.getSlides().get(1);
        // Reads the first target body part of the presentation slide. Its audio path, joined to
        // the lesson's base directory, must be an existing file.
        assertEquals("Bonjour", presentation.getLine().getTarget().getBodyParts().get(0).getText());
        assertTrue(new File(lesson.getBaseDirectory() + presentation.getLine().getAudioPath()).isFile());
    }

    @Test
    public void aLessonTheServerDoesNotHaveFailsAndIsNotLeftOnDisk() throws Exception {
        // Course, chapter and unit are built in memory and never stored. The resulting lesson is
        // one the server has no zip for.
        Course course = new Course("1.9", 1, 9, "French", "main", "", null, "fr-FR", "en-US", null, null);
        Chapter chapter = new Chapter(991, 1, "Greetings", "Salutations", 2, new RealmList<>(), new RealmList<>());
        Lesson lesson = new Lesson(1, 1, chapter, new Unit(99, "Basics", "Bases", 1, new RealmList<>()), course);

        assertEquals(0, new LessonDownloadUtil().downloadLesson(lesson));
        Throwable[] error = new Throwable[1];
        // Only the error is kept, and progress values are ignored.
        LessonDownloadUtil.Companion.getLessonIdFlowableMap().get(lesson.getIdString()).subscribe(p -> { }, e -> error[0] = e);
        LessonDownloadUtil.Companion.getLessonIdFlowableMap().get(lesson.getIdString()).connect();
        assertTrue(StartAppTest.waitUntil(() -> error[0] != null));
        // The error message must end with the HTTP 404 not-found status.
        assertTrue(String.valueOf(error[0]), error[0].getMessage().endsWith("HTTP 404"));
        assertFalse(lesson.isDownloaded(RuntimeEnvironment.getApplication()));
        // After the failure, the lesson does not count as downloaded and its flowable entry has
        // been removed from the map.
        assertFalse(LessonDownloadUtil.Companion.getLessonIdFlowableMap().containsKey(lesson.getIdString()));
    }
}
