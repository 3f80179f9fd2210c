/*
 * Stores a dialect row with its name, speaker facts, and icon, header and color names. It maps
 * those names to file paths under the app's files directory and to color resources. Courses point
 * to a dialect through their targetDialect column, which getCourses follows lazily and the popular
 * and non-popular queries join on. findByIdOrNew gives callers either the existing row or an
 * unsaved one with the same dialectId, and updateDialect then copies fresh values onto it.
 */
package com.pelmebex.android.common.model;

import android.graphics.Bitmap;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;

import java.util.ArrayList;
import java.util.List;

@Table(name = "Dialects")
public class Dialect extends MangoModel implements Comparable<Dialect> {

    public static final int ENGLISH_DIALECT_ID = 1;
    public static final String ICON_NAME_GENERIC = "generic";
    public static final String PREFIX_ICON = "icon_";
    public static final String PREFIX_HEADER = "header_";
    public static final String COLOR_RIPE_ORANGE = "ripe-orange";
    public static final String COLOR_TANGY_LIME = "tangy-lime";
    public static final String COLOR_MANGO_RED = "mango-red";
    public static final String COLOR_SWEET_YELLOW = "sweet-yellow";
    public static final String COLOR_DEEPWATER_BLUE = "deepwater-blue";
    public static final String COLOR_SOUR_GREEN = "sour-green";
    public static final String COLOR_FRESHWATER_BLUE = "freshwater-blue";
    public static final String COLOR_KAIZEN_BLUE = "kaizen-blue";
    public static final String COLOR_SOIL_BROWN = "soil-brown";
    public static final String COLOR_DERPLE_PURPLE = "derple-purple";

    @Column
    private int dialectId;
    @Column
    private String name;
    @Column
    private String speakers;
    @Column
    private String spokenIn;
    /**
     * Both image names start as the generic name, so a dialect never given one still resolves to
     * the generic "header_" or "icon_" file.
     */
    @Column
    private String headerName = ICON_NAME_GENERIC;
    @Column
    private String iconName = ICON_NAME_GENERIC;
    @Column
    private String colorName;

    private List<Course> courses;

    // the badge picture of the dialect's page, as the server sends it; not stored
    private Bitmap badge;

    public Bitmap getBadge() {
        return badge;
    }

    public void setBadge(Bitmap badge) {
        this.badge = badge;
    }

    public Dialect() {}

    protected Dialect(int dialectId) {
        this.dialectId = dialectId;
    }

    public String getSpeakers() {
        return speakers;
    }

    public void setSpeakers(String speakers) {
        this.speakers = speakers;
    }

    public String getSpokenIn() {
        return spokenIn;
    }

    public void setSpokenIn(String spokenIn) {
        this.spokenIn = spokenIn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public int getDialectId() {
        return dialectId;
    }

    public void setDialectId(int dialectId) {
        this.dialectId = dialectId;
    }

    /**
     * Joins the files directory, a slash, the icon prefix and the name, e.g. "icon_generic" inside
     * that directory for the generic name.
     */
    public static String getIconImagePathForIconName(String iconName) {
        return MangoApplication.getInstance().getFilesDir() + "/" + PREFIX_ICON + iconName;
    }

    public String getIconImagePath() {
        return getIconImagePathForIconName(iconName);
    }

    public String getHeaderImagePath() {
        return MangoApplication.getInstance().getFilesDir() + "/" + PREFIX_HEADER + headerName;
    }

    /**
     * Loads the courses whose targetDialect is this row once and caches them. An unsaved dialect
     * gets an empty list that stays cached.
     */
    public List<Course> getCourses() {
        if (courses == null) {
            if (getId() == null) {
                // anything referenced from course has to do this check
                courses = new ArrayList<>();
            } else {
                courses = getMany(Course.class, "targetDialect");
            }
        }
        return courses;
    }

    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }

    /**
     * Copies only the display fields. dialectId, the row id, the cached courses and the badge keep
     * their values, and nothing is saved here.
     */
    public void updateDialect(Dialect d) {
        this.speakers = d.speakers;
        this.spokenIn = d.spokenIn;
        this.name = d.name;
        this.headerName = d.headerName;
        this.iconName = d.iconName;
        this.colorName = d.colorName;
    }

    /**
     * A new dialect carries the dialectId but has no row id until it is saved.
     */
    public static Dialect findByIdOrNew(int dialectId) {
        Dialect d = findById(dialectId);
        return (d != null) ? d : new Dialect(dialectId);
    }

    public static Dialect findById(int dialectId) {
        return new Select()
                .from(Dialect.class)
                .where("dialectId = ?", dialectId)
                .executeSingle();
    }

    /**
     * Returns every dialect except the one with id 1, the English id.
     */
    public static List<Dialect> getForeignDialects() {
        return new Select()
                .from(Dialect.class)
                .where("dialectId <> ?", ENGLISH_DIALECT_ID)
                .execute();
    }

    /**
     * The inner join drops dialects with no courses and returns one row per matching course. A
     * dialect with two popular-tagged courses can therefore appear twice, and a dialect can appear
     * both here and in the non-popular list.
     */
    public static List<Dialect> getPopularDialects() {
        return new Select()
                .from(Dialect.class)
                .innerJoin(Course.class)
                .on("Dialects.id = Courses.targetDialect")
                .where("Courses.tagNames LIKE ?", "%" + Course.TAG_POPULAR_DIALECT + "%")
                .execute();
    }

    /**
     * Courses whose tagNames is NULL match neither query, since SQL LIKE and NOT LIKE are not true
     * on NULL.
     */
    public static List<Dialect> getNonPopularDialects() {
        return new Select()
                .from(Dialect.class)
                .innerJoin(Course.class)
                .on("Dialects.id = Courses.targetDialect")
                .where("Courses.tagNames NOT LIKE ?", "%" + Course.TAG_POPULAR_DIALECT + "%")
                .execute();
    }

    public void setServerLastUpdatedAt(long serverLastUpdatedAt) {
        // Intentionally a no-op: the server update time is not stored for dialects.
    }

    @Override
    public int compareTo(Dialect d) {
        // Sorts by name alphabetically, ignoring case; both names must be non-null.
        return this.name.compareToIgnoreCase(d.name);
    }

    /**
     * Starts from ripe orange, so a color name that matches no case also yields ripe orange.
     * colorName must be non-null, because switching on a String calls its hashCode.
     */
    public int getColorResource() {
        int colorResource = R.color.ripe_orange;
        switch (colorName) {
            case COLOR_RIPE_ORANGE:
                colorResource = R.color.ripe_orange;
                break;
            case COLOR_TANGY_LIME:
                colorResource = R.color.tangy_lime;
                break;
            case COLOR_MANGO_RED:
                colorResource = R.color.mango_red;
                break;
            case COLOR_SWEET_YELLOW:
                colorResource = R.color.sweet_yellow;
                break;
            case COLOR_DEEPWATER_BLUE:
                colorResource = R.color.deepwater_blue;
                break;
            case COLOR_SOUR_GREEN:
                colorResource = R.color.sour_green;
                break;
            case COLOR_FRESHWATER_BLUE:
                colorResource = R.color.freshwater_blue;
                break;
            case COLOR_KAIZEN_BLUE:
                colorResource = R.color.kaizen_blue;
                break;
            case COLOR_SOIL_BROWN:
                colorResource = R.color.soil_brown;
                break;
            case COLOR_DERPLE_PURPLE:
                colorResource = R.color.derple_purple;
                break;
        }
        return colorResource;
    }
}
