/*
 * Holds one lesson slide read from JSON by Jackson; type and subtype are compared with the
 * companion constants, and the nullable line, body, introAudio and lines carry its content.
 */
package com.pelmebex.android.lessons

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Slide(@JsonProperty("type") val type: String?,
            @JsonProperty("subtype") val subtype: String?,
            @JsonProperty("line") val line: Line?,
            @JsonProperty("body") val body: Body?,
            @JsonProperty("introAudio") val introAudio: IntroAudio?,
            @JsonProperty("lines") val lines: List<Line>?) {

    companion object {
        const val TYPE_COVER = "lesson-cover"
        const val TYPE_PRESENTATION = "presentation"
        const val TYPE_CONVERSATION = "conversation"
        const val TYPE_NOTE = "note"
        const val TYPE_TEST = "test"
        const val TYPE_END = "lesson-end"

        const val TAG = "Slide"
    }

    /**
     * Counts the target's body parts; throws NullPointerException when line, target or bodyParts
     * is null.
     */
    val targetLineWordCount: Int
        get() = line!!.target!!.bodyParts!!.size

    override fun toString(): String {
        // body is left out of this text.
        return "Slide(type=$type, subtype=$subtype, line=$line, introAudio=$introAudio, lines=$lines)"
    }
}
