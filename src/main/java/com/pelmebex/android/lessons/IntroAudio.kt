package com.pelmebex.android.lessons

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are ignored; both properties are non-null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class IntroAudio(@JsonProperty("contentRef") val contentRef: String,
                 @JsonProperty("links") val links: List<Link>) {

    /**
     * Adds the audio file of each link that has one to audioPaths.
     */
    fun getAudioPaths(audioPaths: MutableSet<String>) {
        links.mapNotNullTo(audioPaths) { it.audioPath }
    }
}
