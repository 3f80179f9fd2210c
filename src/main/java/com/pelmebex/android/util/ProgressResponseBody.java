package com.pelmebex.android.util;

import com.pelmebex.android.lesson.controller.DownloadCallback;

import e.ac;
import e.u;

import f.c_2;
import f.e_2;
import f.h;
import f.l;
import f.s;

import java.io.IOException;

/**
 * Wraps a response body and reports download progress in whole percent while the body is being
 * read.
 */
public class ProgressResponseBody extends ac {

    private final ac responseBody;
    private final DownloadCallback downloadCallback;
    private e_2 bufferedSource;

    public ProgressResponseBody(ac responseBody, DownloadCallback downloadCallback) {
        this.responseBody = responseBody;
        this.downloadCallback = downloadCallback;
    }

    @Override
    public u contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public e_2 source() {
        // Created lazily and cached, so every caller shares one buffered source and one progress
        // count.
        if (bufferedSource == null) {
            bufferedSource = l.a(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private s source(s s) {
        return new h(s) {
            long totalBytesRead = 0L;
            long prevProgress = 0L;
            @Override
            public long read(c_2 sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // Integer percent of the total length. Example: 512 of 2048 bytes gives 25. A
                // content length of 0 makes this divide by zero.
                long progress = totalBytesRead * 100 / responseBody.contentLength();
                if (progress != prevProgress) {
                    // The callback gets the previous percent, not the new one, so it reports one
                    // step behind and never reports 100.
                    downloadCallback.setProgress(prevProgress);
                    prevProgress = progress;
                }
                return bytesRead;
            }
        };
    }
}
