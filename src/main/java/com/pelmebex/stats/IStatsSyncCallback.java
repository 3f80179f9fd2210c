package com.pelmebex.stats;

import java.util.Set;

/**
 * Interface for handling the callback after the global stats sync is complete.  Note that
 * a stats sync will download and/or upload data depending on the state of the user's data.
 *
 * For failure/error handling see StatsErrorHandler, which is handled by the calling application
 * and by the code that computes the statistics.
 *
 */
public interface IStatsSyncCallback {

    /**
     * Receives the ids of the courses whose data changed during the sync.
     */
    public void onCompletion(Set<Integer> coursesChanged);
    /**
     * Data is the failure cause, usually an Exception.
     */
    public void onFailure(Object data);

}
