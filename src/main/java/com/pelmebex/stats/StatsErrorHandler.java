/*
 * Holds at most one stats error at a time: each setLastError call replaces it and clearLastError
 * removes it. Logging is left to a platform subclass.
 */
package com.pelmebex.stats;

import com.google.j2objc.annotations.ObjectiveCName;

/**
 * Holds the last stats error and logs messages.  The logging itself is implemented
 * by each platform.
 */
public abstract class StatsErrorHandler {

    private Exception exception;

    public StatsErrorHandler() {
    }

    public final void clearLastError() {
        exception = null;
    }

    @ObjectiveCName("lastError")
    public final Exception getLastError() {
        return exception;
    }

    public final boolean hasError() {
        return exception != null;
    }

    @ObjectiveCName("logWithTag:message:")
    public abstract void log(String source, String desc);

    public void setLastError(Exception e) {
        exception = e;
    }

    /**
     * Wraps both values in a plain Exception, so ("Timeout", 3) gives the message "Timeout err
     * code: 3". The result is stored through the overridable setLastError(Exception).
     */
    @ObjectiveCName("setLastErrorWithMessage:errorCode:")
    public final void setLastError(String descErr, int errDisplay) {
        setLastError(new Exception(descErr + " err code: " + errDisplay));
    }

}
