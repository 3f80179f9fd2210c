package com.pelmebex.stats.net;

import com.pelmebex.stats.StatsErrorHandler;
import com.pelmebex.stats.StatsThread;
import com.pelmebex.stats.UserStats;
import com.pelmebex.stats.json.JSONStatsWriter;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads pending stats events and, on a 2xx response, lets userStats clean up the events sent.
 */
public class StatsUploader extends StatsThread
{
	private static final String TAG = "StatsUploader";

	private final UserStats userStats;
	private int rc;
	private static final int TIMEOUT = 30000;
	private static final int CHUNK_LENGTH = 1024;
	private StatsErrorHandler errorHandler;
	private boolean cleanupNeeded;
	
	public StatsUploader(UserStats userStats, StatsErrorHandler eh) throws JSONException {
		// -1 makes didSucceed false until a response code or the empty-upload shortcut sets rc.
		this.rc = -1;
		this.cleanupNeeded = false;
		this.userStats = userStats;
		this.errorHandler = eh;
	}
	
	/**
	 * Returns whether or not the upload was successful over an http connection.
	 * This does NOT read the response from the server. Therefore, calling
	 * {@link StatsUploader#didSucceed()} will not set a stats returned errata.
	 */
	public boolean didSucceed() {
		// Integer division maps 200 to 299 to 2; the initial -1 gives 0.
		return (getReturnCode() / 100 == 2); // 200 - 299
	}
	
	/**
	 * Sends a postStats request to the server.
	 * @param timeStamp The timestamp that was used to construct the JSON protocol for this request.
	 **/	
	public void doUpload(long timeStamp) {
		// Cleared before the gate check, so a skipped upload also leaves no previous error.
		this.errorHandler.clearLastError();

		UploadMarshaller marsh = UploadMarshaller.getInstance();
		// A skipped upload leaves rc unchanged, so didSucceed reflects any earlier value.
		if (!marsh.attemptStart()) return;

		HttpURLConnection conn = null;

		try {
			JSONStatsWriter writer = new JSONStatsWriter(this.userStats, timeStamp);
			if (!writer.hasStats()) {
				// If no stats exist then we don't need to do any work, but we should count this
				// as a successful return code. Cleanup is not needed.
				this.cleanupNeeded = false;
				// Counted as a success without contacting the server.
				this.rc = HttpURLConnection.HTTP_OK;
				return;
				
			}

			// We have stats to send so cleanup is needed when the operation completes.
			this.cleanupNeeded = true;
			JSONObject stats = writer.write();

			String urlStr = URLManager.getInstance().getAPIUpload();
			String amfToken = userStats.getUserInfo().getAmfToken();

			URL url = new URL(urlStr);
			conn = (HttpURLConnection) url.openConnection();
			conn.setAllowUserInteraction(false);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			// Chunked mode streams the body without needing its length up front.
			conn.setChunkedStreamingMode(CHUNK_LENGTH);
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");


			conn.addRequestProperty("X-ApiToken", amfToken);

			// The writer must be closed before getResponseCode so the full body is sent.
			try (OutputStreamWriter out = new OutputStreamWriter(conn.getOutputStream(), StandardCharsets.UTF_8)) {
				out.write(stats.toString());
			}

			this.rc = conn.getResponseCode();

			if (didSucceed()) {
				this.errorHandler.log(TAG, "Stats upload succceeded");
			} else {
				this.errorHandler.setLastError(new Exception("Stats upload failed - rc: " + rc));
			}

		} catch (UnknownHostException e) {
			// just continue - no internet
		}
		catch (Exception e) {
			if (this.errorHandler != null) {
				this.errorHandler.setLastError(e);
			}
		} finally {
			if (conn != null) conn.disconnect();
			marsh.stop();
		}
	}
	
	public int getReturnCode() {
		return rc;		
	}

	/**
	 * Must receive the same timestamp given to doUpload so the cleanup matches the events that
	 * were sent.
	 */
	public void onCompletion(long timeStamp) {

		// In the event that a stats upload was not performed because there were
		// no stats, then we don't need to cleanup the upload.
		if (!this.cleanupNeeded) return;
		// Cleanup an upload by saving the event when the upload was performed.
		userStats.onUploadCompletion(timeStamp);
	}

	
	@Override
	public void run() {
		try {
			// Captured once so the upload and the cleanup use the same value.
			long timeStamp = this.userStats.getCurrentTime();
			doUpload(timeStamp);
			
			if (didSucceed()) {
				onCompletion(timeStamp);
			}
		} catch (Exception e) {
			if (this.errorHandler != null) {
				this.errorHandler.setLastError(e);
			}
			this.rc = -1;
		} finally {
			super.onCompleted();
		}
	}
}
