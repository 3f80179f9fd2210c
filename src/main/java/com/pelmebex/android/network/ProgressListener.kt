package com.pelmebex.android.network

/**
 * Told about each chunk of a response body read through [ProgressResponseBody].
 */
interface ProgressListener {
    /**
     * bytesRead is the running total, not this chunk's size. contentLength is -1 when unknown.
     */
    fun update(bytesRead: Long, contentLength: Long, done: Boolean)
}
