/*
 * Models one review card read from JSON by Jackson, keeping mutable answer state beside its fixed
 * fields. The first non-null value given to correctlyAnswered fixes state through setState; until
 * then state stays STATE_INCORRECT.
 */
package com.pelmebex.android.longtermreview.model

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty
import com.pelmebex.android.lessons.IntroAudio
import com.pelmebex.android.lessons.Line

@Keep
data class Card(
        @JsonProperty("courseId") val courseId: String,
        @JsonProperty("id") val id: Int,
        @JsonProperty("tier") val tier: Int,
        @JsonProperty("stepout") val stepout: Boolean,
        @JsonProperty("direction") val direction: String,
        @JsonProperty("introAudio") val introAudio: IntroAudio,
        @JsonProperty("line") val line: Line,
        @JsonProperty("revision") val revision: Int
) {

    companion object {
        const val STATE_MEMORIZED = 0
        const val STATE_CORRECT = 1
        const val STATE_INCORRECT = 2

        const val DIRECTION_TARGET_TO_SOURCE = "TARGET_TO_SOURCE"
        const val DIRECTION_SOURCE_TO_TARGET = "SOURCE_TO_TARGET"
    }

    /**
     * Only the first answer is kept; it decides the card's [state].
     */
    var correctlyAnswered: Boolean? = null
        set(Bool) {
            // Assigning null leaves the field null, so a later true or false still counts as the
            // first answer.
            if (field == null) {
                field = Bool
                setState(field)
            }
        }

    var state = STATE_INCORRECT
    var interactionCount = 0

    fun getAudioPaths(audioPaths: MutableSet<String>) {
        // Both parts add into the caller's set, so a path shared by the intro audio and the line
        // is kept once.
        introAudio.getAudioPaths(audioPaths)
        line.getAudioPaths(audioPaths)
    }

    private fun setState(correctlyAnswered: Boolean?) {
        // A true answer on tier 5 or above marks the card memorized, for example tier 5 gives
        // STATE_MEMORIZED and tier 4 gives STATE_CORRECT; false gives STATE_INCORRECT.
        state = when {
            true == correctlyAnswered -> {
                when {
                    tier >= 5 -> Card.STATE_MEMORIZED
                    else -> Card.STATE_CORRECT
                }
            }
            else -> Card.STATE_INCORRECT
        }
    }

}
