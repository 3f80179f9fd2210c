/*
 * Wraps an OkHttp response body so that reading its content reports download progress to a
 * DownloadCallback, while type and length pass straight through. The counting source is created on
 * the first source() call and reused, so the count covers the whole read.
 */
package com.pelmebex.android.util;

import com.pelmebex.android.lesson.controller.DownloadCallback;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;

public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final DownloadCallback downloadCallback;
    /**
     * Built once in source(); returning the same buffered source keeps its data and byte count
     * together across calls.
     */
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, DownloadCallback downloadCallback) {
        this.responseBody = responseBody;
        this.downloadCallback = downloadCallback;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source s) {
        return new ForwardingSource(s) {
            // These counters live in the anonymous source, so each wrapper tracks only its own
            // stream.
            long totalBytesRead = 0L;
            long prevProgress = 0L;
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // Integer percent of the total length. Example: 512 of 2048 bytes gives 25. An
                // unknown or zero content length reports no progress.
                long contentLength = responseBody.contentLength();
                if (contentLength <= 0) {
                    return bytesRead;
                }
                long progress = totalBytesRead * 100 / contentLength;
                // The callback is skipped while the whole percent stays the same; for example,
                // reads ending at 512 and 520 of 2048 bytes both give 25. On a change, the
                // callback receives prevProgress, the value from before this read, and then the
                // new value is stored.
                if (progress != prevProgress) {
                    downloadCallback.setProgress(prevProgress);
                    prevProgress = progress;
                }
                return bytesRead;
            }
        };
    }
}
