/*
 * Holds a download's progress fraction, readable outside but set only inside, with optional data.
 */
package com.pelmebex.android.network

class LessonDownloadProgress<out DATA : Any?> constructor(
        progress: Float = 1.0f,
        lessonId: String,
        data: DATA? = null) {
    var progress: Float = progress
        private set
    private var data: DATA? = data
        private set
}
