/*
 * A stored course unit, tied to its Course with cascade delete. Its chapters are loaded from the
 * database on first access and kept in memory. Chapter lookups by number query the database
 * directly, and going past the last chapter wraps back to chapter 1.
 */
package com.pelmebex.android.common.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.ArrayList;
import java.util.List;

@Table(name = "Units")
public class Unit extends MangoModel {
	@Column
	private int unitId;

	@Column
	private int number;

	@Column
	private String sourceName;

	@Column
	private String targetName;

	@Column
	private boolean hasReview;

	@Column
	private int numChapters;

	@Column
	private int numLessons;

	/**
	 * With CASCADE, deleting the Course row also deletes its units.
	 */
	@Column(onDelete = Column.ForeignKeyAction.CASCADE)
	private Course course;

	/**
	 * Not a column, so it is never stored; it is only a cache filled by getChapters or
	 * setChapters.
	 */
	private List<Chapter> chapters;

	public int getUnitId() {
		return unitId;
	}

	public void setUnitId(int unitId) {
		this.unitId = unitId;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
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

	public boolean isHasReview() {
		return hasReview;
	}

	public void setHasReview(boolean hasReview) {
		this.hasReview = hasReview;
	}

	public int getNumChapters() {
		return numChapters;
	}

	public void setNumChapters(int numChapters) {
		this.numChapters = numChapters;
	}

	public int getNumLessons() {
		return numLessons;
	}

	public void setNumLessons(int numLessons) {
		this.numLessons = numLessons;
	}

	public Course getCourse() {
		return course;
	}

	public void setCourse(Course course) {
		this.course = course;
	}

	/**
	 * An unsaved unit has a null id and no chapter rows can point at it yet, so it gets an empty
	 * list. Once filled, the cache is not refreshed from the database unless setChapters replaces
	 * it.
	 */
	public List<Chapter> getChapters() {
		if (this.chapters == null) {
			if (this.getId() == null) {
				this.chapters = new ArrayList<>();
			} else {
				// If the associated chapters haven't been set for this unit
				// select them from the database
				this.chapters = getMany(Chapter.class, "Unit");
			}
		}
		return this.chapters;
	}

	/**
	 * Sums the stored numChapters counts rather than loaded chapters; an empty list gives 0.
	 */
	public static int numChaptersForUnits(List<Unit> units) {
		int total = 0;
		for (Unit unit : units) {
			total += unit.getNumChapters();
		}
		return total;
	}

	public static int numLessonsForUnits(List<Unit> units) {
		int total = 0;
		for (Unit unit : units) {
			total += unit.getNumLessons();
		}
		return total;
	}

	public void setChapters(List<Chapter> chapters) {
		this.chapters = chapters;
	}

	public Chapter getChapterByNum(int num) {
		// Bypasses the chapters cache; returns null when no chapter of this unit has that number.
		return new Select().from(Chapter.class).where("unit = ? and number = ?", this.getId(), num).executeSingle();
	}

	/**
	 * Can still return null if the unit has no chapter 1.
	 */
	public Chapter getChapterByNumOrFirst(int num) {
		Chapter chapter = getChapterByNum(num);
		if (chapter == null) {
			chapter = getChapterByNum(1);
		}
		return chapter;
	}

	public Chapter getFirstChapter() {
		return getChapterByNum(1);
	}

	/**
	 * Example: in a unit of 3 chapters, chapter 3 asks for 4, finds none, and gets chapter 1.
	 */
	public Chapter getNextChapter(Chapter chapter) {
		int nextChapterNum = chapter.getNumber() + 1;
		return getChapterByNumOrFirst(nextChapterNum);
	}
}
