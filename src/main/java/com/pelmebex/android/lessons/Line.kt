/*
 * Maps a JSON line with its reference, speaker, target, understood and literal content, and an
 * optional audio file.
 */
package com.pelmebex.android.lessons

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Line (@JsonProperty("contentRef") val contentRef: String,
            @JsonProperty("target") val target: ContentType?,
            @JsonProperty("speaker") val speaker: String?,
            @JsonProperty("understood") val understood: ContentType?,
            @JsonProperty("literal") val literal: ContentType?,
            @JsonProperty("audio") val audioPath: String?) {

    /**
     * Adds this line's audio file, if it has one, to audioPaths.
     */
    fun getAudioPaths(audioPaths: MutableSet<String>) {
        // A null audioPath adds nothing. The set keeps a path that is already present only once,
        // so a file shared by several lines is collected once.
        audioPath?.let { audioPaths.add(it) }
    }
}
