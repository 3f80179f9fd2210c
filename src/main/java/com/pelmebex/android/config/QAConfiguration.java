/*
 * Holds QA server endpoints and a table that sends a few test logins to alternate update files for
 * one course. getCoursePath builds an asset URL, using the per-user test file only when the
 * username is in the table and the course id equals UPDATE_TEST_COURSE_ID. In every other case it
 * uses the course's own filename. isTestLogin is simply membership in that table.
 */
package com.pelmebex.android.config;

import com.pelmebex.android.common.model.Course;

import java.util.HashMap;

public class QAConfiguration {


    public static final boolean ENABLED = false;
    public static final String ASSET_PATH = "https://assets.courseware.example/new-courses/";
    public static final String BASE_API_URL = "https://connect-qa.coursebuilder.example/api";
    public static final String LOGIN_PATH = BASE_API_URL + "/sessions";
    public static final String USER_UUID_PATH = BASE_API_URL + "/user";
    public static final String NEW_USER_PATH = BASE_API_URL + "/user/";
    public static final String COURSES_FOR_SPECIFIC_USER_PATH = BASE_API_URL + "/courses";
    public static final String STAT_TOKEN_URL = BASE_API_URL + "/user/stats_token";
    public static final String STAT_URL = "https://api.coursebuilder.example/iphone";
    public static final String FIND_LIBRARY_URL = BASE_API_URL + "/locations/search";
    public static final int UPDATE_TEST_COURSE_ID = 52;
    public static final long ACCOUNT_TIMEOUT = 180000L;
    /**
     * Maps each test username to the update file it should download; a username's presence here is
     * what makes it a test login.
     */
    private static final HashMap<String, String> USERNAME_COURSE_UPDATE_FILENAME =
            new HashMap<String, String>();

    static {
        USERNAME_COURSE_UPDATE_FILENAME.put("iphone1@yahoo.local", "course-52.test1.xml.zlib.enc");
        USERNAME_COURSE_UPDATE_FILENAME.put("iphone2@yahoo.local", "course-52.test2.xml.zlib.enc");
        USERNAME_COURSE_UPDATE_FILENAME.put("iphone3@yahoo.local", "course-52.test3.xml.zlib.enc");
        USERNAME_COURSE_UPDATE_FILENAME.put("iphone4@yahoo.local", "course-52.test4.xml.zlib.enc");
    }

    private QAConfiguration() {
    }

    public static String getCoursePath(
            Course course,
            String username) {
        // For example, the second test login asking for course 52 gets ASSET_PATH +
        // course-52.test2.xml.zlib.enc, while the same login asking for any other course gets
        // ASSET_PATH + course.filename().
        return ASSET_PATH + (isTestLogin(username) && course.getCourseId() == UPDATE_TEST_COURSE_ID ?
                USERNAME_COURSE_UPDATE_FILENAME.get(username) : course.filename());
    }

    public static String getLessonPath(String fileName) {
        return ASSET_PATH + fileName;
    }

    public static boolean isTestLogin(String username) {
        // A null username is not a key, so it returns false and getCoursePath uses the course's
        // own filename.
        return USERNAME_COURSE_UPDATE_FILENAME.containsKey(username);
    }
}
