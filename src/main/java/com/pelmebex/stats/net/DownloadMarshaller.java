package com.pelmebex.stats.net;

/**
 * Process-wide gate that lets at most one download run at a time and spaces runs at least
 * MININTERVAL apart.
 */
class DownloadMarshaller {

    static private DownloadMarshaller instance = new DownloadMarshaller();
    static private final long MININTERVAL = 1000L; // don't try new getStats both within 1 second of one another

    public static DownloadMarshaller getInstance() {
        return instance;
    }

    private boolean running;
    private long lastStop;

    private DownloadMarshaller() {
        running = false;
        // A last stop near the epoch means the first attempt is never blocked by the interval.
        lastStop = 1L;
    }

    /**
     * Returns true only if the caller now holds the gate; the caller must then call stop exactly
     * once.
     */
    public synchronized boolean attemptStart() {
        // Don't allow concurrent usage
        if (running) {
            return false;
        }

        // don't allow new usage within MININTERVAL milliseconds
        if (System.currentTimeMillis() - lastStop < MININTERVAL) {
            return false;
        }

        // If we made it here then we can run the downloader
        running = true;
        return true;
    }

    public synchronized void stop() {
        running = false;
        lastStop = System.currentTimeMillis();
    }
}
