/*
 * A SAX handler that merges a course XML into an existing Course. The Course element indexes the
 * current units by id, and each Unit element either reuses the unit with its id or builds a new
 * one, first deleting any unit with the same number unless that unit has downloads, in which case
 * the whole unit is skipped. Chapters are matched the same way by position inside their unit.
 * Lesson elements are counted per chapter and added to a running total that sets each chapter's
 * first lesson number, and s or t text inside a ChapterGoal is appended to that goal. The skip
 * flags, the current unit and chapter, and the parsedTags stack carry state from start tags to end
 * tags.
 */
package com.pelmebex.android.update.controller;

import android.content.Context;

import com.pelmebex.android.common.db.MangoDatabase;
import com.pelmebex.android.common.model.Chapter;
import com.pelmebex.android.common.model.ChapterGoal;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Unit;
import com.pelmebex.android.common.xml.MangoXMLHandler;
import com.pelmebex.android.update.model.UpdateCourseData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

class UpdateCourseXMLHandler extends MangoXMLHandler {
    private static final String TAG = "UpdateCourseXMLHandler";

    private static final String TYPE_ATTRIBUTE = "type";

    private static final String COURSE_LOCALNAME = "Course";
    private static final String UNIT_LOCALNAME = "Unit";
    private static final String CHAPTER_LOCALNAME = "Chapter";
    private static final String CHAPTERGOAL_LOCALNAME = "ChapterGoal";
    private static final String LESSON_LOCALNAME = "Lesson";

    private final MangoDatabase dbHelper;

    private final Course course;

    private final Context context;

    private UpdateCourseData data;

    private Unit currentUnit;
    private Chapter currentChapter;
    private ChapterGoal currentGoal;

    private boolean skipUnit;
    private boolean skipChapter;

    private int lessonCount;
    private int totalLessonsCount;

    /**
     * Existing units not yet matched by the file. Entries are removed as they match, so whatever
     * is left at the Course end tag was absent from the file.
     */
    private HashMap<Integer, Unit> units;
    /**
     * The current unit's own chapter list, sorted and indexed by chapter number minus one.
     */
    private List<Chapter> chapters;

    /**
     * Gets a push only for elements that were actually processed, so its top shows whether parsing
     * is inside a processed ChapterGoal.
     */
    private Stack<String> parsedTags;

    public UpdateCourseXMLHandler(Context context, MangoDatabase dbHelper, Course course,
                                  boolean skipUnit, boolean skipChapter) {
        super();
        this.currentGoal = null;
        this.parsedTags = new Stack<String>();
        this.context = context;
        this.course = course;

        this.skipUnit = skipUnit;
        this.skipChapter = skipChapter;
        this.dbHelper = dbHelper;
    }

    public UpdateCourseData getContent() {
        return this.data;
    }

    public void startDocument() throws SAXException {
        super.startDocument();
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        // Starts a new inherited buffer at every start tag, so earlier text does not carry into
        // this element.
        this.buffer = new StringBuffer();

        if (localName.equalsIgnoreCase(LESSON_LOCALNAME)) {
            // Increment lessons for current chapter
            if (skipUnit || skipChapter) {
                return;
            }

            lessonCount++;

        } else if (localName.equalsIgnoreCase(CHAPTERGOAL_LOCALNAME)) {
            if (skipUnit || skipChapter) {
                return;
            }

            currentGoal = new ChapterGoal();
            currentGoal.type = attributes.getValue(uri, TYPE_ATTRIBUTE);
            // Depends on an enclosing processed Chapter having set currentChapter.
            currentGoal.setChapterId(currentChapter.get_id());
            currentGoal.text = "";
            currentChapter.goals.add(currentGoal);
            buffer = new StringBuffer();
            parsedTags.push(CHAPTERGOAL_LOCALNAME);

        } else if (localName.equalsIgnoreCase(CHAPTER_LOCALNAME)) {
            if (skipUnit) {
                return;
            }

            // Reset for each chapter, because the skip decision is made chapter by chapter.
            skipChapter = false;

            int chapterId = Integer.parseInt(attributes.getValue(uri, "id"));
            int chapterNum = Integer.parseInt(attributes.getValue(uri, "number"));

            // Delete any existing chapter from database
            Collections.sort(chapters);
            Chapter oldChapter = null;

            if (chapterNum > 0 && chapterNum <= chapters.size())
                oldChapter = chapters.get(chapterNum - 1);

            // Three cases: no chapter at that position builds a new one; a different id with no
            // downloads deletes the old chapter and replaces it; the same id, or a different id
            // with downloads, keeps the old chapter and skips its contents.
            if (oldChapter == null || (oldChapter.getChapterId() != chapterId && !oldChapter.hasDownloads(context))) {
                if (oldChapter != null) {
                    dbHelper.deleteChapter(oldChapter);
                    currentUnit.getChapters().remove(oldChapter);
                }

                // Create the new Chapter
                lessonCount = 0;
                currentChapter = new Chapter();
                currentChapter.setChapterId(chapterId);
                currentChapter.number = chapterNum;
                currentChapter.setUnit(currentUnit);
                currentChapter.unitId = currentUnit.getId();
                currentChapter.goals = new ArrayList<ChapterGoal>();
                // The insert index chapterNum - 1 must not be larger than the list's current size,
                // otherwise the add throws.
                currentUnit.getChapters().add(chapterNum - 1, currentChapter);
            } else {
                skipChapter = true;
                // Restores the stored count so the running total at the Chapter end tag still
                // includes the kept chapter's lessons.
                lessonCount = oldChapter.lessonCount;
                currentChapter = oldChapter;
            }

            // The first lesson number is one past all lessons counted so far; for example, earlier
            // chapters of 4 and 5 lessons make this chapter start at 10.
            currentChapter.setLessonStart(totalLessonsCount + 1);
            currentChapter.sourceName = attributes.getValue(uri, "sourceName");
            currentChapter.targetName = attributes.getValue(uri, "targetName");

            String hasReview = attributes.getValue(uri, "hasReview");
            // A missing attribute, or any value other than "true" in any letter case, gives false.
            currentChapter.setHasReview(hasReview != null && hasReview.equalsIgnoreCase("true"));

            if (!skipChapter)
                parsedTags.push(CHAPTER_LOCALNAME);


        } else if (localName.equalsIgnoreCase(UNIT_LOCALNAME)) {
            skipUnit = false;

            int unitId = Integer.parseInt(attributes.getValue(uri, "id"));
            int unitNumber = Integer.parseInt(attributes.getValue(uri, "number"));

            this.currentUnit = units.get(unitId);

            // If unit does not exist in that course
            if (currentUnit == null) {
                // Or if another unit with unit number exists
                for (Unit u : units.values()) {
                    if (u.getNumber() == unitNumber) {
                        // If the unit does not have downloads, delete it from database
                        if (!u.hasDownloads(context)) {
                            dbHelper.deleteUnit(u);
                            units.remove(u.getUnitId());
                            course.getUnits().remove(u);
                            break;
                        } else {
                            skipUnit = true;
                            units.remove(u.getUnitId());
                            return;
                        }
                    }
                }

                // Create the new Unit
                currentUnit = new Unit();
                currentUnit.setUnitId(unitId);
                currentUnit.setCourse(course);
                currentUnit.setCourseId(course.get_id());
                currentUnit.setNumber(unitNumber);
                currentUnit.setSourceName(attributes.getValue(uri, "sourceName"));
                currentUnit.setTargetName(attributes.getValue(uri, "targetName"));

                String hasReview = attributes.getValue(uri, "hasReview");
                currentUnit.setHasReview(hasReview != null && hasReview.equalsIgnoreCase("true"));

                currentUnit.setChapters(new ArrayList<Chapter>());

                // A limit of 0 means no limit. A unit numbered above the limit is still built and
                // its chapters are parsed, but it is never added to the course.
                if (course.getUnitLimit() == 0 || currentUnit.getNumber() <= course.getUnitLimit()) {
                    course.getUnits().add(currentUnit);
                }
            } else {
                // The matching existing unit is reused along with its chapters and taken out of
                // the leftovers.
                units.remove(unitId);
            }

            chapters = currentUnit.getChapters();

            if (!skipUnit)
                parsedTags.push(UNIT_LOCALNAME);

        } else if (localName.equalsIgnoreCase(COURSE_LOCALNAME)){
            course.setLocalizedTitle(attributes.getValue(uri, "title"));
            course.setSourceLanguage(attributes.getValue(uri, "sourceDialect"));

            totalLessonsCount = 0;
            // Reset at the course start, so the values given to the constructor only matter for
            // elements that come before Course.
            skipUnit = false;
            skipChapter = false;

            units = new HashMap<Integer, Unit>();

            for (Unit u : course.getUnits()) {
                units.put(u.getUnitId(), u);
            }

            parsedTags.push(COURSE_LOCALNAME);
        }
        // Closes the helper after every start tag, whether or not anything was deleted;
        // UpdateCourseTask also closes it when parsing ends.
        dbHelper.close();
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);

        if (localName.equalsIgnoreCase(CHAPTERGOAL_LOCALNAME)) {
            currentGoal = null;

            if (!skipUnit && !skipChapter)
                parsedTags.pop();
        } else if (localName.equalsIgnoreCase(CHAPTER_LOCALNAME)) {
            if (skipUnit) {
                return;
            }

            // Also runs for skipped chapters of a processed unit, writing back their restored
            // lessonCount and adding it to the running total.
            currentChapter.lessonCount = lessonCount;
            totalLessonsCount += lessonCount;

            if (!skipUnit && !skipChapter)
                parsedTags.pop();

        } else if (localName.equalsIgnoreCase(UNIT_LOCALNAME)) {
            // Cleared at the end of each unit so that no chapter list carries over to the next
            // unit.
            chapters = null;
            if (!skipUnit)
                parsedTags.pop();
        } else if (localName.equalsIgnoreCase(COURSE_LOCALNAME)) {
            // Remove left over units that were not in the file
            for (Unit u : units.values()) {
                course.getUnits().remove(u);
            }

            units = null;
            parsedTags.pop();
        } else if ((localName.equalsIgnoreCase("s") || localName.equalsIgnoreCase("t")) &&
                !parsedTags.empty() && parsedTags.peek() == CHAPTERGOAL_LOCALNAME) {
            // Each s or t element inside a goal appends the buffer's text to that goal, so a goal
            // with both gets them joined in document order.
            currentGoal.text += buffer.toString();
        }
    }

    public void endDocument() throws SAXException {
        super.endDocument();
        // Reported as a success whenever the document ends, because parse errors throw before this
        // point.
        data = new UpdateCourseData();
        data.setIsSuccess(true);
        data.course = this.course;
    }
}
