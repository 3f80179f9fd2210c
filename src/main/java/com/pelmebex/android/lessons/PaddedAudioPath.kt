/*
 * Describes one playback step: an audio file under a base path, its display text, and a delay,
 * with preset delay values below.
 */
package com.pelmebex.android.lessons

class PaddedAudioPath(val basePath: String?,
                      val audioFile: String?,
                      val audioText: String?,
                      var delay: Long = STANDARD_DELAY,
                      var rawIndex: Int = -1
                      ) {
    /**
     * Uses plain string concatenation, so a null basePath or audioFile shows up as the text null
     * in the result.
     */
    val completeAudioPath
        get() = basePath + audioFile

    /**
     * Entries made by addDelay have no audio file, so this check tells pure pauses apart from
     * audio steps.
     */
    fun hasAudio() = audioFile != null && audioFile.isNotEmpty()

    companion object {
        const val STANDARD_DELAY: Long = 500
        const val CONVERSATION_LINE_DELAY: Long = 500
        const val REPEAT_DELAY: Long = 3000
        const val WORD_DELAY: Long = 1500
        const val NOTE_DELAY: Long = 200
        const val FINAL_DELAY: Long = 5000
    }
}
