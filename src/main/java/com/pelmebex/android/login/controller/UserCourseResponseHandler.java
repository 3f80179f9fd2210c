/*
 * Parses the list of courses a user may open into a Library whose course map holds the id, unit
 * limit and target dialect id of each course. Only a 200 reply is parsed. Entries that fail to
 * parse are skipped, while an error at the top level leaves the returned Library without courses
 * set by this handler.
 */
package com.pelmebex.android.login.controller;

import android.content.Context;
import android.util.Log;

import com.pelmebex.android.common.http.MangoResponseHandler;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Library;

import java.io.IOException;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class UserCourseResponseHandler extends MangoResponseHandler<Library> {

    private static final String TAG = "UserCourseResponseHandler";
    Context context;

    public UserCourseResponseHandler(Context context) {
        this.context = context;
    }

    @Override
    public Library handleResponse(HttpResponse response)
            throws IllegalStateException, IOException, ClientProtocolException {
        Library returnData = new Library(context);
        HashMap<Integer, Course> courseCache = new HashMap<Integer, Course>();
        // Any other status returns a Library whose courses were never set here.
        if (response.getStatusLine().getStatusCode() == 200) {
            try {
                JSONObject jsonObject = new JSONObject(EntityUtils.toString(response.getEntity()));
                JSONArray coursesJsonObject = jsonObject.getJSONArray("courses");
                JSONObject jsonCourse;
                int length = coursesJsonObject.length();
                for (int i = 0; i < length; i++) {
                    // An element that is not an object fails the cast, and the catch below drops
                    // the whole list, not just that entry.
                    jsonCourse = (JSONObject) coursesJsonObject.get(i);
                    Course nextCourse = parseCourse(jsonCourse);
                    if (nextCourse != null) {
                        courseCache.put(nextCourse.getCourseId(), nextCourse);
                    }
                }
                // The map is set only after the whole array has been read.
                returnData.setCourses(courseCache);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return returnData;
    }

    private Course parseCourse(JSONObject jsonCourse) {
        Course course = null;

        try {
            course = new Course();
            //Strip "1." segments from the course id before parsing it
            String temp_id = jsonCourse.getString("course_id").replace("1.", "");
            if (temp_id == null || temp_id.isEmpty()) {
                // An id that is empty after stripping, such as "1.", becomes course 0.
                temp_id = "0";
            }
            int courseId = Integer.parseInt(temp_id);
            course.setCourseId(courseId);

            // A missing or non-numeric field throws, and the catch drops this course only.
            int allowed_units = jsonCourse.getInt("allowed_units");
            course.setUnitLimit(allowed_units);

            int targetDialectId = jsonCourse.getInt("target_dialect_id");
            course.setTargetDialectId(targetDialectId);

        } catch (Exception e) {
            Log.e(TAG, "exception parsing course data: " + e.getMessage());
            // Returning null tells handleResponse to skip this entry.
            course = null;
        }

        return course;
    }
}
