/*
 * Maps a JSON content entry with body parts, an audio file and phonetic data, and reads the
 * audio's length through MediaMetadataRetriever.
 */
package com.pelmebex.android.lessons

import android.media.MediaMetadataRetriever
import android.util.Log
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Severity
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ContentType(@JsonProperty("body") val bodyParts: List<BodyPart>?,
                  @JsonProperty("audio") val audioFile: String?,
                  @JsonProperty("phonetic") val phonetic: String?,
                  @JsonProperty("phoneticId") val phoneticId: Int?) {

    /**
     * Returns the duration reported for basePath plus audioFile. It falls back to 3000 when any
     * step throws, for example when the metadata is null or is not a number.
     */
    fun getAudioDuration(basePath: String): Long {
        try {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                mediaMetadataRetriever.setDataSource(basePath + audioFile)
                val time = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                return time.toLong()
            } finally {
                // Releases the retriever on both success and failure, before the outer catch runs.
                mediaMetadataRetriever.release()
            }
        } catch (throwable: Throwable) {
            Log.e("ContentType", throwable.message, throwable)
            // Failures are logged and reported as warnings and never rethrown, so the caller still
            // gets a duration.
            Bugsnag.notify(throwable, Severity.WARNING)
        }
        return 3000 // 3 seconds
    }
}
