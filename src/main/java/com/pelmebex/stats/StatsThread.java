package com.pelmebex.stats;

/**
 * Extends Thread to add callback to ThreadManager to bookkeep count of threads currently executing.
 *
 */
public abstract class StatsThread extends Thread {

    public StatsThread() {
    }

    /**
     * Subclasses must call this when their work ends, or the manager's thread count never drops.
     */
    public void onCompleted() {
        ThreadManager.getInstance().onThreadComplete(this);
    }
}
