/*
 * Collects the server and asset URLs the app calls, returned through static getters. The dialect
 * and course update URLs add query parameters: updated_since from a LastUpdated, platform from the
 * smallest screen width, and scale from the screen density. The screen configuration and display
 * metrics are captured once, when the class initialises, from the application instance. That
 * instance must therefore exist before the class is first used.
 */
package com.pelmebex.android.common.util;

import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.model.LastUpdated;

/**
 * Helper class to hold the various URLs used anywhere in the application, so if we need to change one it's in just one
 * place
 */
public final class URLHelper {
    /**
     * Scale strings sent as the scale query parameter, chosen by getScaleForDensity.
     */
    private static final String MDPI = "1.0";
    private static final String LDPI = "0.75";
    private static final String HDPI = "1.5";
    private static final String XHDPI = "2.0";
    private static final String XXHDPI = "3.0";
    private static final String XXXHDPI = "4.0";
    private static final String PLATFORM_ANDROID_L = "android_l";
    private static final String PLATFORM_ANDROID_M = "android_m";
    private static final String PLATFORM_ANDROID_S = "android_s";
    private static final String BASE_API_URL = "https://connect.courseware.example/api";
    private static final String COURSE_DATA_BASE_API_URL = "https://coursedata.courseware.example/v1";
    private static final String FIND_LIBRARY_URL = BASE_API_URL + "/locations/search/";
    private static final String LOGIN_PATH = BASE_API_URL + "/sessions";
    private static final String USER_UUID_PATH = "/user";
    private static final String NEW_USER_PATH = BASE_API_URL + "/user/";
    private static final String COURSES_FOR_SPECIFIC_USER_PATH = BASE_API_URL + "/courses";
    private static final String FORGOT_PASSWORD_PATH = BASE_API_URL + "/user//reset_password";
    private static final String STAT_TOKEN_URL = BASE_API_URL + "/user/stats_token";
    private static final String STAT_URL = "https://api.courseware.example/iphone";
    private static final String DIALECT_BASE_PATH =
            "libraries.courseware.example/cache/dialects/";
    private static final String COURSE_PATH = "https://assets.courseware.example/new-courses/";
    private static final String DIALECT_FILENAME_FORMAT = "dialect_%d.xml";
    private static final String NEW_DIALECT_PATH = COURSE_DATA_BASE_API_URL + "/dialects";
    private static final String NEW_COURSE_PATH = COURSE_DATA_BASE_API_URL + "/courses";
    /**
     * Static fields are read at class load, so MangoApplication.getInstance() must already return
     * the running application.
     */
    private static final Configuration CONFIG = MangoApplication.getInstance().getApplicationContext()
            .getResources().getConfiguration();
    private static final DisplayMetrics DISPLAY_METRICS = MangoApplication.getInstance().getApplicationContext()
            .getResources().getDisplayMetrics();

    private URLHelper() {
    }

    public static String getLoginPath() {
        return LOGIN_PATH;
    }

    public static String getUserUuidPath() {
        return BASE_API_URL + USER_UUID_PATH;
    }

    public static String getForgotPasswordPath() {
        return FORGOT_PASSWORD_PATH;
    }

    public static String getStatTokenUrl() {
        return STAT_TOKEN_URL;
    }

    public static String getDialectPath(int dialectId) {
        return "https://" + DIALECT_BASE_PATH + String.format(DIALECT_FILENAME_FORMAT, dialectId);
    }

    public static String getCoursePath(String fileName) {
        return COURSE_PATH + fileName;
    }

    public static String getNewDialectPath(LastUpdated lastUpdatedAt) {
        return NEW_DIALECT_PATH + getParametersForDialect(lastUpdatedAt);
    }

    public static String getNewUserPath() {
        return NEW_USER_PATH;
    }

    public static String getNearbyLibraryPath(String locatorCode) {
        // The locator code is appended as given, with no URL encoding.
        return FIND_LIBRARY_URL + locatorCode;
    }

    public static String getNewCoursePath(LastUpdated lastUpdatedAt) {
        return NEW_COURSE_PATH + getParametersForCourse(lastUpdatedAt);
    }

    public static String getCoursesForUserPath() {
        return COURSES_FOR_SPECIFIC_USER_PATH;
    }

    public static String getStatUploadPath() {
        return STAT_URL;
    }

    private static String getPlatform() {
        // The bands are 720dp and wider for android_l, 600–719dp for android_m and below 600dp for
        // android_s, so a 640dp device gets android_m.
        if (CONFIG.smallestScreenWidthDp >= 720) {
            return PLATFORM_ANDROID_L;
        } else if (CONFIG.smallestScreenWidthDp >= 600) {
            return PLATFORM_ANDROID_M;
        } else {
            return PLATFORM_ANDROID_S;
        }
    }

    private static String getScaleForDensity() {
        String scale;
        // Only exact density buckets match; any other value, such as 420 dpi, falls through to the
        // MDPI scale "1.0".
        if (DISPLAY_METRICS.densityDpi == DisplayMetrics.DENSITY_LOW) {
            scale = LDPI;
        } else if (DISPLAY_METRICS.densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
            scale = MDPI;
        } else if (DISPLAY_METRICS.densityDpi == DisplayMetrics.DENSITY_HIGH) {
            scale = HDPI;
        } else if (DISPLAY_METRICS.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            scale = XHDPI;
        } else if (DISPLAY_METRICS.densityDpi == DisplayMetrics.DENSITY_XXHIGH) {
            scale = XXHDPI;
        } else if (DISPLAY_METRICS.densityDpi == DisplayMetrics.DENSITY_XXXHIGH) {
            // xxxhdpi devices use the xxhdpi scale
            scale = XXHDPI;
        } else {
            scale = MDPI;
        }
        return scale;
    }

    public static String getParametersForDialect(LastUpdated lastUpdatedAt) {
        // Values are concatenated without encoding. For example, an xhdpi phone under 600dp gives
        // ?updated_since=<value>&platform=android_s&scale=2.0.
        return "?updated_since=" + lastUpdatedAt.getLastUpdated() +
                "&" + "platform=" + getPlatform() + "&" + "scale=" + getScaleForDensity();
    }

    private static String getParametersForCourse(LastUpdated lastUpdatedAt) {
        // Builds exactly the same query string as getParametersForDialect.
        return "?updated_since=" + lastUpdatedAt.getLastUpdated() +
                "&" + "platform=" + getPlatform() + "&" + "scale=" + getScaleForDensity();
    }

}
