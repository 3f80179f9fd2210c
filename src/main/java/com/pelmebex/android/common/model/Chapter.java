package com.pelmebex.android.common.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.ArrayList;
import java.util.List;

@Table(name = "Chapters")
public class Chapter extends MangoModel {

    @Column
    private int chapterId;
    @Column
    private boolean hasReview;
    @Column
    private int number;
    @Column
    private int lessonStartNumber;
    @Column
    private int lessonCount;
    @Column
    private String sourceName;
    @Column
    private String targetName;
    @Column(onDelete = Column.ForeignKeyAction.CASCADE)
    private Unit unit;

    private List<ChapterGoal> chapterGoals;
    private List<Lesson> lessons;

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public boolean isHasReview() {
        return hasReview;
    }

    public void setHasReview(boolean hasReview) {
        this.hasReview = hasReview;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getLessonStartNumber() {
        return lessonStartNumber;
    }

    public void setLessonStartNumber(int lessonStartNumber) {
        this.lessonStartNumber = lessonStartNumber;
    }

    public int getLessonCount() {
        return lessonCount;
    }

    public void setLessonCount(int lessonCount) {
        this.lessonCount = lessonCount;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }


    /**
     * Returns null when no row matches; executeSingle yields the first match if several share the
     * id.
     */
    public static Chapter findById(int chapterId) {
        return new Select()
                .from(Chapter.class)
                .where("chapterId = ?", chapterId)
                .executeSingle();
    }

    public List<ChapterGoal> getChapterGoals() {
        if (chapterGoals == null) {
            // An unsaved chapter has no row id to query by, so an empty list is cached instead; it
            // is not refreshed after a later save because the null check above skips this branch.
            if (getId() == null) {
                // anything referenced from chapter has to do this check
                this.chapterGoals = new ArrayList<ChapterGoal>();
            } else {
                this.chapterGoals = getMany(ChapterGoal.class, "Chapter");
            }
        }
        return chapterGoals;
    }

    public void setChapterGoals(List<ChapterGoal> chapterGoals) {
        this.chapterGoals = chapterGoals;
    }

    public List<Lesson> getLessons() {
        if (lessons == null) {
            if (getId() == null) {
                // anything referenced from chapter has to do this check
                lessons = new ArrayList<>();
            } else {
                lessons = new ArrayList<>();
                // Lessons are synthesized from lessonCount and lessonStartNumber rather than
                // loaded, so each call on a fresh instance builds new unsaved Lesson objects. With
                // lessonStartNumber 10 and lessonCount 3, numbers run 1..3 and display numbers
                // 11..13.
                for (int i = 1; i <= lessonCount; ++i) {
                    Lesson lesson = new Lesson();
                    lesson.setChapter(this);
                    lesson.setNumber(i);
                    lesson.setDisplayNumber(lessonStartNumber + i);
                    lessons.add(lesson);
                }
                // The review, when present, is always appended last, which is what lets
                // getLessonByNum(-1) take the final element.
                if (hasReview) {
                    Lesson lesson = new Lesson();
                    lesson.setChapter(this);
                    lesson.setDisplayNumber(-1);
                    lesson.setNumber(-1);
                    lesson.setReview(true);
                    lessons.add(lesson);
                }
            }
        }
        return lessons;
    }

    /**
     * any method asking for a lesson by number, that "number" is 1-based first lesson is lesson 1 for Chapter 1 etc
     * use an index of -1 to get the review lesson
     * <p>
     * use displayNumber when getting title and progress values only and use this method for everything else
     */
    public Lesson getLessonByNum(int lessonNum) {
        // make sure lessons array is built
        getLessons();
        // Any number other than -1 maps to index lessonNum - 1, so 0, other negatives, or a number
        // past the list size throw IndexOutOfBoundsException. If hasReview is false, -1 returns
        // the last regular lesson, and an empty list throws.
        return ( lessonNum == -1 ) ? lessons.get(lessons.size() - 1) : lessons.get(lessonNum - 1);
    }

    /**
     *  A more forgiving variation of getLessonByNum
     */
    public Lesson getLessonByNumOrFirst(int lessonNum) {
        Lesson l;
        try {
            l = getLessonByNum(lessonNum);
        } catch (Exception e) {
            // Falls back to lesson 1, which itself throws if the chapter has no lessons.
            l = getLessonByNum(1);
        }
        return l;
    }

    /**
     * Shorthand for getLessonByNum(1);
     */
    public Lesson getFirstLesson() { return getLessonByNum(1); }

    /**
     * Retrieves the lesson with the next number (nextLesson.number = inputLesson.number + 1).
     * WARNING--this is different from the display number of a lesson!
     */
    public Lesson getNextLesson(Lesson lesson) {
        // For the last regular lesson this asks for number lessonCount + 1, which returns the
        // review when one exists and throws otherwise. For the review (number -1) it asks for 0
        // and throws.
        return getLessonByNum(lesson.getNumber()+1);
    }

    /**
     * Shorthand for getLessonByNum(-1);
     */
    public Lesson getReview() { return getLessonByNum(-1); }

}
