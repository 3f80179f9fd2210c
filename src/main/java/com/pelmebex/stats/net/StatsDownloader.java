package com.pelmebex.stats.net;

import com.pelmebex.stats.StatsErrorHandler;
import com.pelmebex.stats.StatsThread;
import com.pelmebex.stats.UserInfo;
import com.pelmebex.stats.UserStats;
import com.pelmebex.stats.json.JSONStatsReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Set;

import org.json.JSONObject;

/**
 * Downloads stats for this device and merges them into userStats, recording the ids of changed
 * courses.
 */
public class StatsDownloader extends StatsThread {

	@SuppressWarnings("unused")
	private static final String TAG = "StatsDownloader";
	
	private final UserStats userStats;
	private final StatsErrorHandler errorHandler;
	private Set<Integer> coursesChanged;
	private static final int TIMEOUT = 30000;
	
	public StatsDownloader(UserStats userStats, StatsErrorHandler logger) {
		this.userStats = userStats;
		this.errorHandler = logger;
	}
	
	/**
	 * Returns whether or not the error handler holds no recorded error.
	 */
	public boolean didSucceed() {
		// Return based off of whether or not the last error in the log returned successful
		return !errorHandler.hasError();
	}
		
	/**
	 * Sends a getStats request to the server.
	 **/
	public void doDownload() {
		DownloadMarshaller marsh = DownloadMarshaller.getInstance();
		// Returns silently when another download is running or one ended under a second ago;
		// coursesChanged then stays as before.
		if (!marsh.attemptStart()) return;

		UserInfo userInfo = userStats.getUserInfo();
		String urlStr = URLManager.getInstance().getAPIDownload() + "?uuid=" + userInfo.getUuid();

		HttpURLConnection conn = null;

		try {

			URL url = new URL(urlStr);

			conn = (HttpURLConnection) url.openConnection();

			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);

			conn.addRequestProperty("X-ApiToken", userInfo.getAmfToken());

			conn.setInstanceFollowRedirects(true);

			// Getting the response code sends the request; a non-200 code is reported through the
			// error handler.
			int code = conn.getResponseCode();

			if (code != HttpURLConnection.HTTP_OK) {
				// Throw an error - http has something bad going on
				throw new IOException("Received http error code: " + code);
			}

			else {
				InputStream in = conn.getInputStream();

				BufferedReader br = new BufferedReader(new InputStreamReader(in));
				StringBuilder sb = new StringBuilder();

				String line;
				while ((line = br.readLine()) != null) {
					sb.append(line);
				}
				br.close();

				// Cycle through the details of each lesson and save the
				// details from the ones that are different as well as saving
				// info from new courses that we haven't seen yet.
				String inputStr = sb.toString();
				JSONObject talpa = new JSONObject(inputStr);

				// Stays null unless a download got this far; callers must handle a null result.
				this.coursesChanged = new JSONStatsReader().read(talpa, userStats);
			}

		}
		catch (UnknownHostException e) {
			// just continue - no internet
		}
		catch (Exception e) {
			if (errorHandler != null) errorHandler.setLastError(e);
		} finally {
			if (conn != null) conn.disconnect();
			// Always released, even on error, so the next download can start after the interval.
			marsh.stop();
		}
	}
	
	/**
	 * @return The set of course ids that have been changed as a result of this download
	 */
	public Set<Integer> getCoursesChanged() { return this.coursesChanged; }

	public String getErrDescription() {
		Exception logErr = errorHandler.getLastError();
		// True for any non-null value, so this only separates a recorded error from null.
		if (logErr instanceof Exception) {
			return logErr.getMessage();
		}
		return "No further info available";
	}
	
	@Override
	public void run() {
		try {
			doDownload();
		} catch (Exception e) {
			errorHandler.setLastError(e);
		} finally {
			super.onCompleted();
		}
	}
}
