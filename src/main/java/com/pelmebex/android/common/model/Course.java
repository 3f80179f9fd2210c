/*
 * Stores a course row with its tags, icon and dialects, loads its units lazily, and answers course
 * and unit lookups through ActiveAndroid queries. One courseId can have two rows: a row flagged
 * duplicateEntry sits beside the original until replaceCourses deletes the original and clears the
 * flag. Units come from the Units table through its Course foreign key. getUnitsForUser trims them
 * to the allowance in the user's UserCourse row. Fields without @Column, such as unitLimit,
 * localizedTitle and xmlPath, live only in memory and are not saved with the row.
 */
package com.pelmebex.android.common.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.activeandroid.util.SQLiteUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@Table(name = "Courses")
public class Course extends MangoModel implements Comparable<Course>{
    public static final String TAG_FREE_TRIAL_COURSE = "mobile_trial";
    public static final String TAG_POPULAR_DIALECT = "featured_dialect";
    public static final String TAG_SPECIALTY_COURSE = "special";

    @Column
    private int courseId;
    @Column
    private String name;
    @Column
    private String tagNames;
    @Column
    private String imagePath;
    @Column
    private String iconName;
    /**
     * True for the second row of a courseId; findDuplicate, findOriginal and replaceCourses all
     * filter on it.
     */
    @Column
    private boolean duplicateEntry;
    @Column
    private Dialect sourceDialect;
    @Column
    private Dialect targetDialect;

    private List<Unit> units;

    // from the user's course list: units the user may open and the dialect taught
    private int unitLimit;
    private int targetDialectId;
    // the course's update time on the server, as the catalogue replies give it
    private long serverLastUpdatedAt;
    // the course's title in the learner's language, as the course XML gives it
    private String localizedTitle;

    public String getLocalizedTitle() {
        return localizedTitle;
    }

    public void setLocalizedTitle(String localizedTitle) {
        this.localizedTitle = localizedTitle;
    }

    // the dialect the course teaches, from the library's dialects by id
    public Dialect getDialect(HashMap<Integer, Dialect> dialects) {
        return dialects.get(targetDialectId);
    }

    // where the server keeps the course's XML
    private String xmlPath;

    public void setXmlPath(String xmlPath) {
        this.xmlPath = xmlPath;
    }

    public long getServerLastUpdatedAt() {
        return serverLastUpdatedAt;
    }

    public void setServerLastUpdatedAt(long serverLastUpdatedAt) {
        this.serverLastUpdatedAt = serverLastUpdatedAt;
    }

    public int getUnitLimit() {
        return unitLimit;
    }

    public void setUnitLimit(int unitLimit) {
        this.unitLimit = unitLimit;
    }

    public int getTargetDialectId() {
        return targetDialectId;
    }

    public void setTargetDialectId(int targetDialectId) {
        this.targetDialectId = targetDialectId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTagNames() {
        return tagNames;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public boolean isDuplicateEntry() {
        return duplicateEntry;
    }

    public void setDuplicateEntry(boolean duplicateEntry) {
        this.duplicateEntry = duplicateEntry;
    }

    /**
     * When iconName is the generic name, the icon comes from the target dialect, so targetDialect
     * must be set in that case; iconName itself must be non-null because equals is called on it.
     */
    public String getIconImagePath() {
        return iconName.equals(Dialect.ICON_NAME_GENERIC)
                ? targetDialect.getIconImagePath() : Dialect.getIconImagePathForIconName(iconName);
    }

    /**
     * Loaded once from the Units whose Course column holds this row's id, then cached. An unsaved
     * course gets an empty list that stays cached even after saving, until setUnits replaces it.
     */
    public List<Unit> getUnits() {
        if (units == null) {
            if (getId() == null) {
                // anything referenced from course has to do this check
                units = new ArrayList<>();
            } else {
                units = getMany(Unit.class, "Course");
            }
        }
        return units;
    }

    /**
     * Free trial users see every unit; other users get a view of the first allowed units, e.g. an
     * allowance of 3 out of 10 units gives indexes 0 to 2. This needs an allowance between 0 and
     * the unit count, since subList throws outside that range.
     */
    public List<Unit> getUnitsForUser(User user) {
        if (user.isFreeTrialUser()) {
            return getUnits();
        } else {
            return getUnits().subList(0, getUnitLimitForUser(user));
        }
    }

    public void setUnits(List<Unit> units) {
        this.units = units;
    }

    public Dialect getSourceDialect() {
        return sourceDialect;
    }

    public void setSourceDialect(Dialect sourceDialect) {
        this.sourceDialect = sourceDialect;
    }

    public Dialect getTargetDialect() {
        return targetDialect;
    }

    public void setTargetDialect(Dialect targetDialect) {
        this.targetDialect = targetDialect;
    }

    public Course() {}

    public Course(int courseId, String name, String tagNames, String imagePath, String iconName, boolean duplicateEntry, List<Unit> units) {
        this.courseId = courseId;
        this.name = name;
        this.tagNames = tagNames;
        this.imagePath = imagePath;
        this.iconName = iconName;
        this.duplicateEntry = duplicateEntry;
        this.units = units;
    }

    public Course(int courseId, String name, String tagNames, String imagePath, String iconName, boolean duplicateEntry) {
        this.courseId = courseId;
        this.name = name;
        this.tagNames = tagNames;
        this.imagePath = imagePath;
        this.iconName = iconName;
        this.duplicateEntry = duplicateEntry;
    }

    public static boolean zeroUnitCoursePresent() {
        // The LEFT JOIN keeps courses with no units and counts zero for them; HAVING keeps only
        // those, so any returned row means some course has no units.
        String qry = "SELECT Courses.Id, COUNT(Units.Id) AS unit_count FROM Courses LEFT JOIN Units ON Units.course=Courses.Id GROUP BY Courses.Id HAVING unit_count=0";
        List<Course> courses = SQLiteUtils.rawQuery(Course.class, qry, null);
        return (courses.size() > 0);
    }

    public Course findDuplicate() {
        return new Select()
                .from(Course.class)
                .where("courseId = ? and duplicateEntry = ?", courseId, true)
                .executeSingle();
    }

    public Course findOriginal() {
        return new Select()
                .from(Course.class)
                .where("courseId = ? and duplicateEntry = ?", courseId, false)
                .executeSingle();
    }

    public static Course findByCourseId(int courseId) {
        return new Select()
                .from(Course.class)
                .where("courseId = ? and duplicateEntry = ?", courseId, false)
                .executeSingle();
    }

    public static List<Course> findCoursesWithTag(String tag) {
        String queryString = "%".concat(tag).concat("%");

        return new Select()
                .from(Course.class)
                .where("tagNames LIKE ?", queryString)
                .execute();
    }

    /**
     * Deletes each original row whose courseId also has a duplicate row, then clears
     * duplicateEntry everywhere so the duplicates become the originals. The delete must run first,
     * because once the flags are cleared it can no longer tell which originals to drop.
     */
    public static void replaceCourses() {
        new Delete()
                .from(Course.class)
                    .where("courseId IN(select courseId from courses where duplicateEntry = 1)")
                    .and("duplicateEntry = ?", false)
                    .execute();

        new Update(Course.class)
                .set("duplicateEntry = ?", 0)
                .execute();
    }

    /**
     * Expects one UserCourse row for this courseId and the user's row id.
     */
    private int getUnitLimitForUser(User user) {
        UserCourse uc = new Select()
                .from(UserCourse.class)
                .where("courseId = ?", courseId)
                .and("user = ?", user.getId())
                .executeSingle();
        return uc.getAllowedUnits();
    }

    /**
     * Copies icon, name and tags as given, but keeps the current image path when the new one is
     * null, then saves this row. courseId, dialects and units are left unchanged.
     */
    public void update(Course newCourse){
        setIconName(newCourse.getIconName());
        setName(newCourse.getName());
        setTagNames(newCourse.getTagNames());
        if (newCourse.getImagePath() != null) {
            setImagePath(newCourse.getImagePath());
        }
        save();
    }

    @Override
    public int compareTo(Course course) {
        // Orders courses by ascending courseId, e.g. 7 against 52 gives -45.
        return this.courseId - course.getCourseId();
    }

    // e.g. "course-52.xml.zlib.enc", the course's file on the server
    public String filename() {
        return String.format(Locale.US, "course-%d.xml.zlib.enc", courseId);
    }

    /**
     * A substring test, so a null tagNames means no tags, and "special" also matches any longer
     * tag name that contains it.
     */
    public boolean hasTag(String tag) {
        return (this.tagNames != null && this.tagNames.contains(tag));
    }

    public Unit getUnitForId(int unitId) {
        return new Select()
                .from(Unit.class)
                .where("unitId = ? and course = ?", unitId, getId())
                .executeSingle();
    }

    /**
     * Looks only within this course's row id, so the course must be saved to match anything.
     */
    public Unit getUnitByNum(int unitNum) {
        return new Select()
                .from(Unit.class)
                .where("number = ? and course = ?", unitNum, getId())
                .executeSingle();
    }

    /**
     *  A more forgiving variation of getUnitByNum
     */
    public Unit getUnitByNumOrFirst(int unitNum) {
        Unit u = getUnitByNum(unitNum);
        return (u == null) ? getUnitByNum(1) : u;
    }

    /**
     * Past the last unit this wraps around: with five units, unit 5 asks for 6, finds none, and
     * gets unit 1.
     */
    public Unit getNextUnit(Unit unit) {
        return getUnitByNumOrFirst(unit.getNumber() + 1);
    }
}
