/*
 * Fetches the dialect list from a remote API, saves each dialect to the local database, sends the
 * icon and header image sets to a background handler for download, and then records the response's
 * cached-at time. Any JSON parsing failure marks the shared countLatch as unsuccessful instead of
 * throwing.
 */
package com.pelmebex.android.tasks;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Options;

import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialectsAPIRunnable extends APIRunnable {

	/**
	 * Static, so every instance shares it; it stays 0 until a response with a readable cached_at
	 * has been handled.
	 */
	public static int updatedSince = 0;

	public DialectsAPIRunnable(CountLatch countLatch, ExecutorService executor) {
		super(countLatch, executor);
		TAG = "DialectsAPIRunnable";
	}

	@Override
	protected void handleResponse(JSONObject jsonObject) {
		Log.d(TAG, "handleResponse()..");

		parseResponse(jsonObject);
	}

	private void parseResponse(JSONObject jsonObject) {
		Log.d(TAG, "parseResponse()..");

		try {
			//Save the Dialect to the stored database
			JSONArray dialectsJSONArray = jsonObject.getJSONArray("dialects");
			// If any element fails to parse, the loop stops, and the dialects saved before it stay
			// saved. Image downloads and the cached_at update are then skipped.
			for(int i=0; i< dialectsJSONArray.length(); i++) {
				Dialect dialect = generateDialectFromJson(dialectsJSONArray.getJSONObject(i));
				createOrUpdateDialect(dialect);
			}

			//Download icon and header images asynchronously
			downloadImagesAsynchronously(jsonObject);

			//Remember the cached-at time of the response
			updateLastUpdatedAt(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
			countLatch.setSuccess(false);
		}
	}

	@Override
	protected void downloadImagesAsynchronously(JSONObject jsonObject) throws JSONException {
		HandlerThread thread = new HandlerThread("DialectImageDownloadHandlerThread");
		thread.start();

		Handler imageDownloadHandler = new ImageDownloadHandler(thread.getLooper(), countLatch);

		// getJSONObject throws if "icons" or "headers" is missing, before either message is sent,
		// so neither download starts.
		Message iconsMessage = new Message();
		iconsMessage.obj = jsonObject.getJSONObject("icons");
		iconsMessage.arg1 = ImageDownloadHandler.IMAGE_TYPE_ICON;

		Message headersMessage = new Message();
		headersMessage.obj = jsonObject.getJSONObject("headers");
		headersMessage.arg1 = ImageDownloadHandler.IMAGE_TYPE_HEADER;

		imageDownloadHandler.sendMessage(iconsMessage);
		imageDownloadHandler.sendMessage(headersMessage);
		// The thread handles the two messages, then ends.
		thread.quitSafely();
	}

	private Dialect generateDialectFromJson(JSONObject json) throws JSONException {
		Dialect dialect = new Dialect();

		dialect.setDialectId(json.getInt("id"));
		dialect.setName(json.getString("localized_name"));
		dialect.setSpeakers(json.getString("localized_speakers"));
		dialect.setSpokenIn(json.getString("localized_spoken_in"));
		// Header and icon are optional, and a missing one leaves the Dialect's default in place.
		// The other keys are required, so a missing one throws.
		if(json.has("header")) {
			dialect.setHeaderName(json.getString("header"));
		}
		if(json.has("icon")) {
			dialect.setIconName(json.getString("icon"));
		}
		dialect.setColorName(json.getString("color"));

		return dialect;
	}

	@Override
	protected String getAbsoluteUrl() {
		// The stored images and content timestamps are passed to getParametersForApiCall to build
		// the query part of the URL.
		Options imagesUpdatedSinceOptions = Options.findByKey(Options.DIALECTS_IMAGES_UPDATED_SINCE_KEY);
		Options contentUpdatedSinceOptions = Options.findByKey(Options.DIALECTS_CONTENT_UPDATED_SINCE_KEY);
		return "http://coursedata.example/v2" + NEW_DIALECT_PATH + getParametersForApiCall(imagesUpdatedSinceOptions.getValue(),
				contentUpdatedSinceOptions.getValue());
	}

	private static final String NEW_DIALECT_PATH = "/dialects";

	private void createOrUpdateDialect(Dialect dialect) {
		// Reusing the stored row found by id means a dialect seen again is updated rather than
		// duplicated.
		Dialect existingDialect = Dialect.findByIdOrNew(dialect.getDialectId());
		existingDialect.updateDialect(dialect);
		existingDialect.save();
	}

	@Override
	protected void updateLastUpdatedAt(JSONObject jsonObject) {
		Log.d(TAG, "updateLastUpdatedAt()..");

		try {
			// A failure here marks the latch failed, but the dialects are already saved and the
			// image downloads already queued.
			updatedSince = jsonObject.getInt("cached_at");
		} catch (JSONException e) {
			e.printStackTrace();
			countLatch.setSuccess(false);
		}
	}
}
