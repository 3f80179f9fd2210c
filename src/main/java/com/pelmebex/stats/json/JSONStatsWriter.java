/*
 * Builds the JSON payload for a stats upload. The constructor reads the user info, the device info
 * JSON and the events for the given timestamp from the UserStats once. write() puts uuid,
 * amfToken, timestamp and an "events" array into a "stats" object, with "device_info" beside it.
 * Callers can check hasStats() first to skip writing an empty event list.
 */
package com.pelmebex.stats.json;

import com.pelmebex.stats.UserInfo;
import com.pelmebex.stats.UserStats;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONStatsWriter {
	
	@SuppressWarnings("unused")
	private static final String TAG = "JSONStatsWriter";
	
	private final UserInfo userInfo;
	private final JSONObject jsonDeviceInfo;
	private final List<StatsEvent> events;
	private final long timeStamp;
	
	public JSONStatsWriter(UserStats userInfo, long timeStamp) throws JSONException {
		this.userInfo = userInfo.getUserInfo();
		this.timeStamp = timeStamp;

		this.jsonDeviceInfo = userInfo.getDeviceInfo().buildJSON(); // Build the device info JSON
		
		this.events = userInfo.getStatsEvents(timeStamp);
	}
	
	public boolean hasStats() {
		return !events.isEmpty();
	}
	
	public JSONObject write() throws JSONException {
		JSONObject talpaObject = new JSONObject();
		
		// Create the stats object
		JSONObject statsObject = new JSONObject();
		talpaObject.put("stats", statsObject);

		// Add the user info to the stats object
		statsObject.put("uuid", this.userInfo.getUuid());		
		statsObject.put("amfToken", this.userInfo.getAmfToken());
		statsObject.put("timestamp", this.timeStamp);
		
		// Write the device info
		talpaObject.put("device_info", this.jsonDeviceInfo);
		
		// Add the stats
		JSONArray eventArray = new JSONArray();
		statsObject.put("events", eventArray);
		for (StatsEvent event : events) {
			// toJSON returns a string, so it is parsed back into a JSONObject; putting the string
			// itself would nest it as a quoted string rather than as an object.
			JSONObject eventObject = new JSONObject(event.toJSON());
			eventArray.put(eventObject);
		}
		
		return talpaObject;
	}
}
