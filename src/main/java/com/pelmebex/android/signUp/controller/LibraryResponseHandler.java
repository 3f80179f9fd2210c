/*
 * Turns the HTTP response from a nearby-libraries lookup into a NearbyLibrariesData. On a 200
 * status the body is parsed as JSON in order: the top-level success flag, the "origin" object into
 * a CurrentLocation, then each "locations" entry into a LibraryLocation stored by its id. Any
 * other status returns an object whose isSuccess, currentLocation and nearbyLibraries are all
 * null. A parse failure keeps whatever was assigned before it.
 */
package com.pelmebex.android.signUp.controller;

import android.content.Context;

import com.pelmebex.android.common.http.MangoResponseHandler;
import com.pelmebex.android.signUp.model.CurrentLocation;
import com.pelmebex.android.signUp.model.LibraryLocation;
import com.pelmebex.android.signUp.model.NearbyLibrariesData;

import java.io.IOException;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class LibraryResponseHandler extends
	MangoResponseHandler<NearbyLibrariesData> {
	
	private Context context;
	
	public LibraryResponseHandler(Context context) {
		super();
		this.context = context;
	}
	
	@Override
	public NearbyLibrariesData handleResponse(HttpResponse http)
		throws IllegalStateException, IOException,
		ClientProtocolException {
		NearbyLibrariesData nearbyLibrariesData = new NearbyLibrariesData();
		CurrentLocation currentLocation = new CurrentLocation();
		HashMap<Integer, LibraryLocation> nearbyLibraries = new HashMap<Integer, LibraryLocation>();

		// Only copied into the result after parsing starts, so a non-200 response leaves the
		// result's isSuccess null rather than false.
		Boolean isSuccess = false;
		
		if (http.getStatusLine().getStatusCode() == 200) {
			try{
				JSONObject jsonObject = new JSONObject(EntityUtils.toString(http.getEntity()));

				isSuccess = jsonObject.getBoolean("success");
				nearbyLibrariesData.isSuccess = isSuccess;
				
				JSONObject originJson = jsonObject.getJSONObject("origin");

				currentLocation.setFullAddress(originJson.getString("full_address"));
				currentLocation.setCity(originJson.getString("city"));
				currentLocation.setState(originJson.getString("state"));
				currentLocation.setZip(originJson.getString("zip"));
				currentLocation.setIsSuccess(originJson.getBoolean("success"));
				currentLocation.setLatitude(originJson.getDouble("lat"));
				currentLocation.setLongitude(originJson.getDouble("lng"));
				
				// Assigned only after every origin field parses; a bad origin leaves
				// currentLocation null but isSuccess set.
				nearbyLibrariesData.currentLocation = currentLocation;
				
				JSONArray libraryJsonArray = jsonObject.getJSONArray("locations");
				int length = libraryJsonArray.length();
				
				for (int i=0; i<length; i++) {
					JSONObject jsonLibrary = (JSONObject) libraryJsonArray.get(i);
					LibraryLocation nextLibrary = new LibraryLocation();
					
					nextLibrary.setId(jsonLibrary.getInt("id"));
					nextLibrary.setHasMango(jsonLibrary.getBoolean("has_mango"));
					nextLibrary.setHasBarcodes(jsonLibrary.getBoolean("has_barcodes"));
					
					// isNull is true for a missing key as well as a JSON null. Either case stores
					// 0 instead of letting getInt throw.
					if (!jsonLibrary.isNull("library_id")) {
						nextLibrary.setLibraryId(jsonLibrary.getInt("library_id"));
					} else {
						nextLibrary.setLibraryId(0);
					}
					
					// getString throws when a key is absent. So a library without any of these
					// keys ends the loop and jumps to the catch block.
					if (jsonLibrary.getString("state_abbr") != null) {
						nextLibrary.setStateAbbr(jsonLibrary.getString("state_abbr"));
					}
					
					if (jsonLibrary.getString("address") != null) {
						nextLibrary.setAddress(jsonLibrary.getString("address"));
					}
					
					if (jsonLibrary.getString("city") != null) {
						nextLibrary.setCity(jsonLibrary.getString("city"));
					}
					
					if (jsonLibrary.getString("zip") != null) {
						nextLibrary.setZip(jsonLibrary.getString("zip"));
					}
					
					if (jsonLibrary.getString("phone") != null) {
						nextLibrary.setPhone(jsonLibrary.getString("phone"));
					}
					
					if (jsonLibrary.getString("lat") != null) {
						nextLibrary.setLatitude(jsonLibrary.getDouble("lat"));
					}
					
					if (jsonLibrary.getString("lng") != null) {
						nextLibrary.setLongitude(jsonLibrary.getDouble("lng"));
					}
					
					if (jsonLibrary.getString("library_name") != null) {
						nextLibrary.setLibraryName(jsonLibrary.getString("library_name"));
					}
					
					if (jsonLibrary.getString("library_system_name") != null) {
						nextLibrary.setLibrarySystemName(jsonLibrary.getString("library_system_name"));
					}
					
					if (jsonLibrary.getString("website") != null) {
						nextLibrary.setWebsite(jsonLibrary.getString("website"));
					}
					
					// Keyed by id, so a repeated id replaces the earlier entry. The HashMap does
					// not keep the array's order.
					nearbyLibraries.put(nextLibrary.getId(), nextLibrary);
				}
				
				// Set only once every location has parsed. One bad entry leaves nearbyLibraries
				// null even if earlier entries succeeded.
				nearbyLibrariesData.nearbyLibraries = nearbyLibraries;
			} catch (Exception e) {
				// The exception is printed and swallowed, and the partly filled object is still
				// returned.
				e.printStackTrace();
			}
		}
		
		return nearbyLibrariesData;
	}
}
