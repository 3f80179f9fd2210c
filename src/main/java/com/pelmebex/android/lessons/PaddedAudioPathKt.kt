/*
 * Appends PaddedAudioPath steps for a slide: the whole target line and then each word that has
 * audio, each with its own delay. It also adds bare pause entries and changes the last step's
 * delay.
 */
@file:JvmName("PaddedAudioPathKt")

package com.pelmebex.android.lessons

fun MutableList<PaddedAudioPath>.addDelay(delay: Long) {
    add(PaddedAudioPath(null, null, null, delay))
}

fun MutableList<PaddedAudioPath>.addTargetAndWordAudioFromSlide(slide: Slide, basePath: String) {
    // A line with one word gets only its word audio. A line with three words gets the whole-line
    // audio first, then the three words.
    if (slide.targetLineWordCount > 1) {
        addTargetAudioFromSlide(slide, basePath)
    }

    addWordAudioFromSlide(slide, basePath)
}

// Note - for target line, the phonetic goes to the audioText
fun MutableList<PaddedAudioPath>.addTargetAudioFromSlide(slide: Slide, basePath: String) {
    // Needs the slide's line, target and target audio file to be present, and throws if any of
    // them is null.
    add(PaddedAudioPath(basePath, slide.line!!.target!!.audioFile!!, slide.line!!.target!!.phonetic, PaddedAudioPath.REPEAT_DELAY))
}

// Note - for word audio lines, the text goes to the audioText
fun MutableList<PaddedAudioPath>.addWordAudioFromSlide(slide: Slide, basePath: String) {
    // Keeps body-part order. Parts without audio are skipped, and each word that has audio gets
    // WORD_DELAY.
    slide.line!!.target!!.bodyParts!!
            .filter { it.audioFile != null }
            .forEach {
                add(PaddedAudioPath(basePath, it.audioFile, it.text, PaddedAudioPath.WORD_DELAY))
            }
}

fun MutableList<PaddedAudioPath>.setLastDelay(delay: Long) {
    // Throws on an empty list. Otherwise it overrides the delay of the most recently added step.
    last().delay = delay
}
