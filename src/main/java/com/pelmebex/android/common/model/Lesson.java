/*
 * Describes one lesson of a chapter, with its number, names and review flag, and derives its
 * folder and file names and its current state for display. Paths and ids walk up from the chapter
 * to its unit and course, so chapter must be set before most calls. getState checks the download
 * map, the completion stats, the saved course position and the downloaded file, in that order, and
 * reports the first that applies. A parcel carries a lesson without its chapter, and each
 * constructor asks the application component to inject the stats manager.
 */
package com.pelmebex.android.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.pelmebex.stats.StatsManager;
import com.pelmebex.stats.json.StatsEvent;
import com.pelmebex.android.common.DaggerApplication;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.network.LessonDownloadUtil;
import com.pelmebex.android.slides.model.Slide;
import com.pelmebex.android.stats.StatsCfgManager;

import java.io.File;
import java.util.List;
import java.util.Locale;

@Table(name = "Lessons")
public class Lesson extends MangoModel implements Parcelable {
    public static final String EXTRA_LESSON = "Lesson";
    public static final String EXTRA_LESSON_NUMBER = "lessonNumber";

    /**
     * We use these constants in various places to define what that lesson is right now vis-a-vis the download thread
     */

    // Not downloaded
    public static final int STATE_DOWNLOAD_NEW = 0;
    // In the queue to be downloaded
    public static final int STATE_DOWNLOADING_NEW = 1;
    // Downloaded
    public static final int STATE_START_NEW = 2;
    // Resumed
    public static final int STATE_RESUME_NEW = 3;
    // Completed
    public static final int STATE_COMPLETE_NEW = 4;

    public static final int STATE_DOWNLOAD = 3;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_DOWNLOADED = 1;
    public static final int STATE_STARTED = 0;
    public static final int STATE_COMPLETE = 4;

    // Completed trial lesson
    public static final int STATE_TRIAL = 5;


    @Column
    private int number;
    @Column
    private String sourceName;
    @Column
    private String targetName;
    @Column
    private Chapter chapter;
    @Column
    private int displayNumber;
    @Column
    private boolean isReview;

    private List<Slide> slides;

    private String lessonUID;

    /**
     * Filled by the Dagger component in each constructor; isComplete and inProgress read user
     * stats from it.
     */
    StatsCfgManager statsCfgManager;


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

    public void setDisplayNumber(int displayNumber) {
        this.displayNumber = displayNumber;
    }

    public int getDisplayNumber() {
        return displayNumber;
    }

    public Lesson() { DaggerApplication.getApplicationComponent().inject(this); }

    public Chapter getChapter() {
        return chapter;
    }

    public void setChapter(Chapter chapter) {
        this.chapter = chapter;
    }

    public List<Slide> getSlides() {
        return slides;
    }

    public void setSlides(List<Slide> slides) {
        this.slides = slides;
    }

    public static final Creator<Lesson> CREATOR = new Creator<Lesson>() {
        @Override
        public Lesson createFromParcel(Parcel in) {
            return new Lesson(in);
        }

        @Override
        public Lesson[] newArray(int size) {
            return new Lesson[size];
        }
    };

    /**
     * Reads fields in the same order writeToParcel writes them. Chapter and slides are not
     * carried, so a lesson built here has no chapter until setChapter is called.
     */
    protected Lesson(Parcel in) {
        number = in.readInt();
        sourceName = in.readString();
        targetName = in.readString();
        displayNumber = in.readInt();
        isReview = in.readByte() != 0;
        DaggerApplication.getApplicationComponent().inject(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(number);
        dest.writeString(sourceName);
        dest.writeString(targetName);
        dest.writeInt(displayNumber);
        dest.writeByte((byte) (isReview ? 1 : 0));
    }

    /**
     * Uses the new user stats from the injected manager, keyed by course id and the unit, chapter
     * and lesson numbers. isCompleted, which getState uses, asks the StatsManager singleton
     * instead.
     */
    public boolean isComplete() {
        return statsCfgManager.getNewUserStats().isLessonComplete
                (
                        chapter.getUnit().getCourse().getCourseId(),
                        chapter.getUnit().getNumber(),
                        chapter.getNumber(),
                        number
                );
    }

    /**
     * True when the XML file exists in this lesson's folder, e.g.
     * "52/3/12/lesson-004.xml.zlib.enc" under the files directory.
     */
    public boolean isDownloaded() {
        File folder = new File(MangoApplication.getInstance().getFilesDir(), folderBase());
        return new File(folder, xmlFilename()).exists();
    }

    protected String folderBase;
    protected String filenameBase;
    // e.g. "CourseId/UnitId/ChapterId/"
    public String folderBase() {
        // Computed once and cached, so a later chapter change keeps the old folder; the folders
        // are named by ids, not numbers.
        if (folderBase == null) {
            int courseId = chapter.getUnit().getCourse().getCourseId();
            int unitId = chapter.getUnit().getUnitId();
            int chapterId = chapter.getChapterId();
            folderBase = String.format(Locale.US, "%s/%s/%s/", courseId, unitId, chapterId);
        }
        return folderBase;
    }

    public boolean isReview() {
        return isReview;
    }

    public void setReview(boolean isReview) {
        this.isReview = isReview;
    }

    private String xmlFilename;
    // e.g. "lesson-004.xml.zlib.enc" or "review.xml.zlib.enc"
    public String xmlFilename() {
        if (xmlFilename == null)
            xmlFilename = filename("xml.zlib.enc");
        return xmlFilename;
    }

    /**
     * filenameBase is cached on the first call, so isReview must be set before any name is
     * requested; Chapter.getLessons sets it when it builds the lesson. Lesson 4 gives
     * "lesson-004"; with extension "zip" it gives "lesson-004.zip", and with null it gives the
     * base alone.
     */
    protected String filename(String extension) {
        if (filenameBase == null)
            if (isReview)
                filenameBase = "review";
            else
                filenameBase = String.format(Locale.US, "lesson-%03d", number);
        return extension != null ? String.format(Locale.US, "%s.%s", filenameBase, extension) : filenameBase;
    }

    // e.g. "lesson-004.zip" or "review.zip"
    public String zipFilename() {
        return filename("zip");
    }

    public File folderBase(File root) {
        return new File(root, folderBase());
    }

    /**
     * Folder plus base name, e.g. "52/3/12/lesson-004" or "52/3/12/review", cached after the first
     * call.
     */
    public String getLessonUID() {
        if (lessonUID == null) {
            lessonUID = folderBase() + filename(null);
        }

        return lessonUID;
    }

    public String getFilenameBase() {
        return "Defer to LessonFactory class";
    }

    public void setFilenameBase(String filenameBase) {
        Log.d("Lesson:", " setFilenameBase() -- Stub method call");
    }


    public boolean isCompleted() {
        return StatsManager.getInstance().isLessonComplete(
                chapter.getUnit().getCourse().getCourseId(),
                chapter.getUnit().getNumber(),
                chapter.getNumber(),
                number
        );
    }

    /**
     * True only when the course's saved position names this lesson's unit, chapter and lesson
     * numbers; a course with no position gives false.
     */
    public boolean inProgress() {
        StatsEvent position = statsCfgManager.getNewUserStats().getCurrPositionForCourse(chapter.getUnit().getCourse().getCourseId());
        return (position != null && chapter.getUnit().getNumber() == position.getUnitNum() &&
                chapter.getNumber() == position.getChapterNum() && number == position.getLessonNum());
    }

    /**
     * Joins course id, unit id, chapter id and lesson number with no separator, e.g. 52, 3, 12 and
     * 4 give "523124". This string is the key that getState looks up in the download map.
     */
    public String getIdString() {
        String lessonId = "";
        lessonId+= chapter.getUnit().getCourse().getCourseId();
        lessonId+= chapter.getUnit().getUnitId();
        lessonId+= chapter.getChapterId();
        lessonId+= number;
        return lessonId;
    }

    /**
     * The order sets priority: a lesson in the download map shows as downloading even if it is
     * completed, and a completed lesson shows as complete even if it is also the current position.
     */
    public int getState() {
        if(LessonDownloadUtil.Companion.getLessonIdFlowableMap().containsKey(getIdString())) {
            //currently downloading
            return STATE_DOWNLOADING_NEW;
        }
        else if(isCompleted()) {
            return STATE_COMPLETE_NEW;
        }
        else if(inProgress()) {
            return STATE_RESUME_NEW;
        }
        else if(isDownloaded()) {
            return STATE_START_NEW;
        }
        else {
            //not downloaded
            return STATE_DOWNLOAD_NEW;
        }
    }
}
