/*
 * Parses one Unit element with two chapters through UnitXMLHandler on a namespace-aware SAX
 * reader. It checks the unit, its chapters, and the running lesson numbering the handler keeps
 * across chapters.
 */
package com.pelmebex.android.xmlhandlers;

import static org.junit.Assert.assertEquals;

import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

/** A unit of the course XML becomes a Unit with its chapters, lesson numbering and chapter goals. */
@RunWith(RobolectricTestRunner.class)
public class UnitXMLHandlerTest {

    @Test
    public void parsesUnitChaptersAndGoals() throws Exception {
        String xml = "<Unit id=\"21\" number=\"2\" sourceName=\"Greetings\" targetName=\"Saludos\" hasReview=\"true\">"
                + "<Chapter id=\"31\" number=\"1\" sourceName=\"Hello\" targetName=\"Hola\" hasReview=\"false\">"
                + "<ChapterGoal type=\"conversation\">Say hello</ChapterGoal><Lesson/><Lesson/></Chapter>"
                + "<Chapter id=\"32\" number=\"2\" sourceName=\"Bye\" targetName=\"Adios\" hasReview=\"true\">"
                + "<Lesson/><Lesson/><Lesson/></Chapter></Unit>";
        // With 4 passed in, chapter 1's two lessons take 4 and 5 and chapter 2's three take 6 to
        // 8. The handler therefore ends at 9 and the unit counts 5 lessons.
        UnitXMLHandler handler = new UnitXMLHandler(4);
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XMLReader reader = factory.newSAXParser().getXMLReader();
        reader.setContentHandler(handler);
        reader.parse(new InputSource(new StringReader(xml)));

        Unit unit = handler.getUnit();
        assertEquals(21, unit.getUnitId());
        assertEquals(5, unit.getNumLessons());
        assertEquals(2, unit.getChapters().size());
        Chapter second = unit.getChapters().get(1);
        assertEquals("Adios", second.getTargetName());
        assertEquals(6, second.getLessonStartNumber());
        assertEquals(3, second.getLessonCount());
        // Only the first chapter has a ChapterGoal element, and it yields one goal.
        assertEquals(1, unit.getChapters().get(0).getChapterGoals().size());
        assertEquals(9, handler.getLessonStartNumber());
    }
}
