package com.pelmebex.stats.net;

/**
 * UploadMarshaller is an inline memory mutex that ensures that
 * uploads should not happen repetitively within a short period of time
 * or by multiple running uploads in flight
 */

class UploadMarshaller {
    private static UploadMarshaller instance = new UploadMarshaller();
    private static final long MININTERVAL = 1000;

    private boolean running;
    private long lastStop;

    private UploadMarshaller() {
        this.running= false;
        // A lastStop of 1 ms lies far in the past, so the very first attemptStart passes the
        // interval check.
        this.lastStop = 1;
    }

    public static UploadMarshaller getInstance() {
        return UploadMarshaller.instance;
    }

    /**
     * Attempts to mark an upload as running, returns true if it succeeds
     * False otherwise
     */
    public synchronized boolean attemptStart() {
        if (this.running) {
            return false;
        }

        // Rejects a start within 1000 ms of the previous stop, e.g. a stop at 5000 blocks starts
        // until 6000. Only stop() clears running, so every successful start must be paired with
        // exactly one stop.
        if (System.currentTimeMillis() - this.lastStop < MININTERVAL) {
            return false;
        }

        this.running = true;
        return true;
    }

    public synchronized void stop() {
        this.running = false;
        this.lastStop = System.currentTimeMillis();
    }
}
