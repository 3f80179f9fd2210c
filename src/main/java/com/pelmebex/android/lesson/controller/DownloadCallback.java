package com.pelmebex.android.lesson.controller;

/**
 * Told how far a download has come, in whole percent.
 */
public interface DownloadCallback {
    /**
     * Whole percent: a download that is half done reports 50, not 0.5.
     */
    void setProgress(long progress);
}
