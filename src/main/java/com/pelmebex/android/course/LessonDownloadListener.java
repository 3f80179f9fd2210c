/*
 * Callback raised when a lesson download finishes.
 */
package com.pelmebex.android.course;

public interface LessonDownloadListener {
    public void lessonDownloaded();
}
