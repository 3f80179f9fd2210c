/*
 * Turns the body of a course-list response into a Library holding decoded icon images and a map of
 * courses keyed by course id. Only a 200 status is parsed; any other status returns an empty
 * Library. Any exception while parsing is printed and swallowed, so the caller gets whatever was
 * added before the failure: icons may be present while no courses are set, because setCourses runs
 * only after the whole array is read.
 */
package com.pelmebex.android.login.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import com.pelmebex.android.common.http.MangoResponseHandler;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.common.model.image.MangoIcon;
import com.pelmebex.android.common.util.AndroidUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class CourseResponseHandler extends MangoResponseHandler<Library> {
    
	private static final String TAG = "CourseResponseHandler()";
	/**
	 * Passed to the Library and to each icon's setImage.
	 */
	Context context;
	
	public CourseResponseHandler(Context context) {
		this.context = context;
	}
	
	@Override
	public Library handleResponse(HttpResponse response) throws IllegalStateException, IOException, ClientProtocolException {
		Library retVal = new Library(context);
		HashMap<Integer, Course> courses = new HashMap<Integer, Course>();
        if(response.getStatusLine().getStatusCode() == 200) {
        	try {
        		JSONObject jsonObject = new JSONObject(EntityUtils.toString(response.getEntity()));
        		// The one cached_at value is stamped on every course as its server update time.
        		long cached_at = jsonObject.getLong("cached_at");
        		// ICONS
        		JSONObject iconsJson = jsonObject.getJSONObject("icons");
        		// Each key is an icon name and its value a base64 image, decoded into a Bitmap.
        		Iterator<String> iter = iconsJson.keys();
                while (iter.hasNext()) {
                    String iconName = iter.next();
                    String base64String = iconsJson.getString(iconName);
                    byte[] bitmapBytes = Base64.decode(base64String, Base64.DEFAULT);
                    Bitmap iconImage = AndroidUtil.byteArrayToBitmap(bitmapBytes);
                    MangoIcon icon = new MangoIcon();
                    icon.setImageName(iconName);
                    icon.setImage(iconImage, context);
                    retVal.addIcon(icon);
                }
                // COURSES
        		JSONArray coursesJsonArray = jsonObject.getJSONArray("courses");
                int length = coursesJsonArray.length();
                for (int i = 0; i < length; ++i) {
                    // An element that is not an object throws here and ends the whole parse.
                    JSONObject jsonCourse = (JSONObject) coursesJsonArray.get(i);
                    Course nextCourse = new Course();
                    // Re-encoding as ISO-8859-1 and decoding as UTF-8 recovers text whose UTF-8
                    // bytes were read as Latin-1, which EntityUtils.toString uses when the
                    // response names no charset; for example, "Ã©" becomes "é".
                    nextCourse.setName(new String(jsonCourse.getString("localized_title").getBytes("ISO-8859-1"),"UTF-8"));
                    nextCourse.setCourseId(jsonCourse.getInt("course_id"));
                    nextCourse.setServerLastUpdatedAt(cached_at);
                    nextCourse.setTargetDialectId(jsonCourse.getInt("target_dialect_id"));
                    
                    // Tags are joined with commas, so ["a","b"] becomes "a,b"; a missing or empty
                    // array leaves the course's tags unset.
                    if (jsonCourse.has("tag_names")) {
                    	JSONArray tagNames = jsonCourse.getJSONArray("tag_names");
                    
                    	if (tagNames.length() > 0) {
                    		String[] newTagNames = new String[tagNames.length()];
                    		for (int j = 0; j < tagNames.length(); j++) {
                    			newTagNames[j] = tagNames.get(j).toString();
                    		}
                    		nextCourse.setTagNames(String.join(",", newTagNames));
                    	}
                    }
                    
                    // Optional fields are left unset on the course when absent from the JSON.
                    if (jsonCourse.has("image_path")) {
                    	nextCourse.setImagePath(jsonCourse.getString("image_path"));
                    }
                    if (jsonCourse.has("xml_path")) {
                    	nextCourse.setXmlPath(jsonCourse.getString("xml_path"));
                    }
                    if (jsonCourse.has("icon")) {
                    	nextCourse.setIconName(jsonCourse.getString("icon"));
                    }
                    // A repeated course id replaces the earlier course.
                    courses.put(nextCourse.getCourseId(), nextCourse);
                }
                retVal.setCourses(courses);
        	} catch (Exception e) {
        		e.printStackTrace();
        	}
        }
		return retVal;
	}

}
