/*
 * Writes lesson.json into the folder a Lesson names under the app's files dir and reads it back
 * through Lesson.getSlides. One test checks that cover, presentation, conversation and note slides
 * keep their fields, and the other that a file whose slides lack what the parser needs yields
 * null.
 */
package com.pelmebex.android.newdesigns.pathway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelmebex.android.lessons.Slide;
import com.pelmebex.android.newdesigns.courses.Chapter;
import com.pelmebex.android.newdesigns.courses.Course;
import com.pelmebex.android.newdesigns.courses.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The lesson parsers turn a lesson file into the app's slide model. */
@RunWith(RobolectricTestRunner.class)
public class LessonSlidesTest {

    /**
     * Every lesson sits in the same French course, unit 71 and chapter 711; the given number is
     * passed as both of Lesson's first two arguments.
     */
    private static Lesson lesson(int number) {
        Course course = new Course("1.7", 1, 7, "French", "main", "", null, "fr-FR", "en-US", null, null);
        Unit unit = new Unit(71, "Basics", "Bases", 1, new io.realm.RealmList<>());
        Chapter chapter = new Chapter(711, 1, "Greetings", "Salutations", 2, new io.realm.RealmList<>(), new io.realm.RealmList<>());
        return new Lesson(number, number, chapter, unit, course);
    }

    private static void write(Lesson lesson, String json) throws Exception {
        // The file is placed under lesson.folderPath() inside the files dir, which is where these
        // tests expect getSlides to read it.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), lesson.folderPath());
        // mkdirs' result is not checked, so a folder that already exists is fine.
        dir.mkdirs();
        // Written as UTF-8 bytes.
        Files.write(new File(dir, "lesson.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void aLessonFileBecomesItsSlides() throws Exception {
        Lesson lesson = lesson(1);
        write(lesson, "{\"slides\": ["
                + "{\"type\": \"lesson-cover\", \"extra\": 1},"
                + "{\"type\": \"presentation\", \"line\": {\"contentRef\": \"p1\", \"audio\": \"p1.wav\","
                + "  \"target\": {\"audio\": \"p1.wav\", \"body\": [{\"id\": 1, \"text\": \"Au\", \"phonetic\": \"oh\"}, {\"id\": 2, \"text\": \"revoir\"}]},"
                + "  \"understood\": {\"body\": [{\"id\": 1, \"text\": \"Goodbye\"}]}}},"
                + "{\"type\": \"conversation\", \"lines\": [{\"contentRef\": \"l1\", \"speaker\": \"A\"}, {\"contentRef\": \"l2\", \"speaker\": \"B\"}]},"
                + "{\"type\": \"note\", \"subtype\": \"cultural\", \"body\": {\"contentRef\": \"n1\", \"body\": [{\"text\": \"A note\"}]}}]}");

        List<Slide> slides = lesson.getSlides();
        // Four slides in, four out, each keeping its order.
        assertEquals(4, slides.size());
        assertEquals(Slide.TYPE_COVER, slides.get(0).getType());
        Slide presentation = slides.get(1);
        // Two target body parts, "Au" and "revoir", give a word count of 2.
        assertEquals(2, presentation.getTargetLineWordCount());
        // A phonetic is given only on the first part, and that is the one checked.
        assertEquals("oh", presentation.getLine().getTarget().getBodyParts().get(0).getPhonetic());
        assertEquals("Goodbye", presentation.getLine().getUnderstood().getBodyParts().get(0).getText());
        // The conversation keeps its lines in order: the second line's speaker is B.
        assertEquals("B", slides.get(2).getLines().get(1).getSpeaker());
        assertEquals("cultural", slides.get(3).getSubtype());
        assertEquals("A note", slides.get(3).getBody().getBodyParts().get(0).getText());
    }

    @Test
    public void aLessonFileThatIsNotALessonGivesNoSlides() throws Exception {
        Lesson lesson = lesson(2);
        // The single slide has no type and its line no contentRef. The whole result is null, not a
        // list that skips the slide.
        write(lesson, "{\"slides\": [{\"line\": {\"speaker\": \"no contentRef\"}}]}");
        assertNull(lesson.getSlides());
    }
}
