/*
 * Runs one download-then-upload sync on its own thread and reports a single outcome. run clears
 * the previous error, downloads, and uploads only when the session says an upload is needed. Any
 * failure becomes one Exception passed to onFailure; otherwise the set of courses the download
 * changed goes to onSuccess. The thread then reports to ThreadManager through onCompleted.
 */
package com.pelmebex.stats;

import com.pelmebex.stats.net.StatsDownloader;
import com.pelmebex.stats.net.StatsUploader;

import java.util.Set;

/**
 * Synchronizes the current user statistics with the control server.  This consists of downloading the latest
 * statistics from the control server and uploading the latest statistics to the control server.
 *
 */
public class StatsSync extends StatsThread {

    private static final String TAG = "StatsSync";

    private final UserStats userStats;
    private final StatsErrorHandler errorHandler;
    private final IStatsSyncCallback callback;

    public StatsSync(UserStats userStats, StatsErrorHandler errorHandler, IStatsSyncCallback callback) {
        this.userStats = userStats;
        this.errorHandler = errorHandler;
        this.callback = callback;
    }

    private Exception getException(String message) {
        return getException(message, -1);
    }

    /**
     * Only positive codes are appended, so the one-argument form passes -1 to leave the message
     * unchanged; a code of 500 adds " (error code: 500)".
     */
    private Exception getException(String message, int errorCode) {
        StringBuilder builder = new StringBuilder(message);
        if (errorCode > 0) {
            builder.append(" (error code: " + errorCode + ")");
        }
        return new Exception(builder.toString());
    }

    private void onFailure(Object data) {
        if (data instanceof Exception) {
            Exception e = (Exception) data;
            errorHandler.log(TAG, e.getMessage());
        }
        if (callback != null) {
            callback.onFailure(data);
        }
    }

    private void onSuccess(Set<Integer> data) {
        if (callback != null) {
            callback.onCompletion(data);
        }
    }

    @Override
    public void run() {
        errorHandler.clearLastError();
        // Read once before any transfer, so doUpload and onCompletion receive the same time value
        // even if the download takes long.
        long syncTime = userStats.getCurrentTime();

        Exception e = null;
        StatsDownloader statsDownloader = new StatsDownloader(userStats, errorHandler);
        try {
            statsDownloader.doDownload();
            if (!statsDownloader.didSucceed()) {
                e = getException("Stats download failed: " + statsDownloader.getErrDescription());
            }
            // A failed download does not stop the upload. If the upload also fails, its error
            // replaces the download error because e is reassigned.
            if (userStats.isStatsUploadNeeded()) {
                StatsUploader statsUploader = new StatsUploader(userStats, errorHandler);
                statsUploader.doUpload(syncTime);
                if (statsUploader.didSucceed()) {
                    statsUploader.onCompletion(syncTime);
                } else {
                    e = getException("Stats uploader received error code: ", statsUploader.getReturnCode());
                }
            }
        } catch (Exception exception) {
            e = getException(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        } finally {
            if (e == null) {
                // Exactly one of the two callbacks runs, chosen by whether any step set e.
                onSuccess(statsDownloader.getCoursesChanged());
            } else {
                onFailure(e);
            }
            super.onCompleted();
        }
    }
}
