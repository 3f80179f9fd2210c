package com.pelmebex.android.network

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import okio.Source

/**
 * Wraps a response body and reports to [progressListener] the bytes read so far each time the body
 * is read from; done is true once the body is exhausted.
 */
class ProgressResponseBody(private val responseBody: ResponseBody,
                           private val progressListener: ProgressListener) : ResponseBody() {

    /**
     * Kept so repeated source() calls share one stream and one running total.
     */
    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun contentLength(): Long = responseBody.contentLength()

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()))
        }
        return bufferedSource!!
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            /**
             * Summed over all reads, e.g. chunks of 8192 and 1808 bytes report 8192, then 10000.
             */
            var totalBytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // read() returns -1 once the source is exhausted
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                // Also called on the final -1 read, and again on any read after that, so done can
                // be reported more than once.
                progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1L)
                return bytesRead
            }
        }
    }
}
