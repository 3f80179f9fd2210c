/*
 * Holds a user's courses and dialects in maps keyed by id and answers lookups over them: popular
 * and foreign dialects, the courses of a dialect, and specialty courses. setCourses and
 * setDialects must both run before any lookup, because the lookups read both maps directly.
 * getIconImage reads back the icons that MangoIcon saved to the files directory, using the same
 * prefixed names.
 */
package com.pelmebex.android.common.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.pelmebex.android.common.model.image.MangoHeader;
import com.pelmebex.android.common.model.image.MangoIcon;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * The courses and dialects open to a user, by id, as the login and catalogue replies give them.
 */
public class Library {

    private final Context context;
    /**
     * Null until setCourses runs; the maps are kept as given, not copied.
     */
    private HashMap<Integer, Course> courses;
    private HashMap<Integer, Dialect> dialects;
    // the user's library (institution) as the XML login reply gives it
    private int libraryId;
    private String name;
    private Bitmap logo;
    private String detail;
    // the icons and headers that came with the catalogue reply (each already saved by setImage)
    private final List<MangoIcon> icons = new ArrayList<>();
    private final List<MangoHeader> headers = new ArrayList<>();

    public Library(Context context) {
        this.context = context;
    }

    public HashMap<Integer, Course> getCourses() {
        return courses;
    }

    public void setCourses(HashMap<Integer, Course> courses) {
        this.courses = courses;
    }

    public void setDialects(HashMap<Integer, Dialect> dialects) {
        this.dialects = dialects;
    }

    public HashMap<Integer, Dialect> getDialects() {
        return dialects;
    }

    public int getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(int libraryId) {
        this.libraryId = libraryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Bitmap getLogo() {
        return logo;
    }

    public void setLogo(Bitmap logo) {
        this.logo = logo;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void addIcon(MangoIcon icon) {
        icons.add(icon);
    }

    public void addHeader(MangoHeader header) {
        headers.add(header);
    }

    // Shows the icon that the catalogue reply saved (MangoIcon) in the given view.
    public void getIconImage(String iconName, ImageView imageView) {
        // This is the same path that MangoIcon.setImage writes: the files directory, then
        // Dialect.PREFIX_ICON, then the icon name.
        File file = new File(context.getFilesDir(), Dialect.PREFIX_ICON + iconName);
        // A missing file, or one BitmapFactory cannot decode, sets a null bitmap and so clears the
        // view instead of leaving its previous image; decoding runs on the calling thread.
        imageView.setImageBitmap(file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null);
    }

    // Dialects taught by a course tagged as a featured dialect
    public HashMap<Integer, Dialect> getPopularDialects() {
        HashMap<Integer, Dialect> popular = new HashMap<>();
        for (Course course : courses.values()) {
            // A course whose target dialect is not in the dialects map is skipped.
            Dialect dialect = dialects.get(course.getTargetDialectId());
            if (dialect != null && course.hasTag(Course.TAG_POPULAR_DIALECT)) {
                // Keyed by dialect id, so two popular courses that teach the same dialect leave a
                // single entry.
                popular.put(dialect.getDialectId(), dialect);
            }
        }
        return popular;
    }

    // Dialects other than English, as Dialect.getForeignDialects
    public HashMap<Integer, Dialect> getForeignLanguages() {
        // The map is copied first, so removing English leaves the library's own map untouched.
        HashMap<Integer, Dialect> foreign = new HashMap<>(dialects);
        foreign.remove(Dialect.ENGLISH_DIALECT_ID);
        return foreign;
    }

    public HashMap<Integer, Course> getLanguagesWithTargetDialect(int dialectId) {
        // Returns an empty map when no course targets this dialect id.
        HashMap<Integer, Course> selected = new HashMap<>();
        for (Course course : courses.values()) {
            if (course.getTargetDialectId() == dialectId) {
                selected.put(course.getCourseId(), course);
            }
        }
        return selected;
    }

    public Collection<Course> getCoursesForDialect(Dialect dialect) {
        // The values come from a fresh map, so changing this collection does not touch the
        // library's courses.
        return getLanguagesWithTargetDialect(dialect.getDialectId()).values();
    }

    public HashMap<Integer, Course> getSpecialtyCourses() {
        HashMap<Integer, Course> specialty = new HashMap<>();
        for (Course course : courses.values()) {
            if (course.hasTag(Course.TAG_SPECIALTY_COURSE)) {
                specialty.put(course.getCourseId(), course);
            }
        }
        return specialty;
    }

    public Dialect getDialectForCourse(Course course) {
        // Null when the course's target dialect is not among the dialects.
        return dialects.get(course.getTargetDialectId());
    }
}
