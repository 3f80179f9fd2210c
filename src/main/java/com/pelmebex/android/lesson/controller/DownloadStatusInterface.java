/*
 * LessonDownloader uses these callbacks to push the download state, the maximum and current
 * progress, and a request to start the lesson.
 */
package com.pelmebex.android.lesson.controller;

public interface DownloadStatusInterface {
    void startLessonIfNeeded(boolean startLessonIfNeeded);

    void setMaxProgress(int maxProgress);

    void updateDownloadProgress(int progress);

    void updateState(int state);
}
