package com.pelmebex.android.lessons

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat

import com.pelmebex.android.R
import com.pelmebex.android.newdesigns.MangoApp

object SlideUtil {

    // Slide type constants
    const val SLIDE_TYPE_PRESENTATION = "presentation"
    const val SLIDE_TYPE_CONVERSATION = "conversation"
    const val SLIDE_TYPE_NOTE = "note"
    const val SLIDE_TYPE_TEST = "test"

    // Slide subtype constants
    const val SLIDE_SUBTYPE_CULTURAL = "cultural"
    const val SLIDE_SUBTYPE_CRITICAL_THINKING = "critical_thinking"

    // Constants for which line property is being described
    const val LINK_TYPE_TARGET = "target"
    const val LINK_TYPE_NOTE = "note"
    const val LINK_TYPE_UNDERSTOOD = "understood"
    const val LINK_TYPE_LITERAL = "literal"
    const val LINK_TYPE_CONVERSATION = "conversation"
    const val LINK_TYPE_SOURCE = "source"
    const val LINK_TYPE_AUDIO = "audio"

    /**
     * Get the audio paths to auto-play for a slide
     * @param slide      Slide to get audio paths from
     * @param basePath   Base path of the slide's audio files
     * @return A list of the audio paths that need to be auto-played for the slide
     */
    fun getAutoPlayAudio(slide: Slide, basePath: String): List<PaddedAudioPath> {
        // Always starts from the narrator intro links; with no intro audio nothing is auto-played
        // and no end delay is added.
        val audio = getIntroAudio(slide, true, basePath) as MutableList<PaddedAudioPath>
        if (audio.isEmpty()) {
            return audio
        }

        val sharedPrefs = MangoApp.mangoAppComponent.sharedPreferencesUtil()
        val slideType = slide.type
        if (slideType != null) {
            when (slideType) {
                SLIDE_TYPE_PRESENTATION -> {
                    if (sharedPrefs.autoplayRepetitionEnabled()) {
                        // Add a 3 sec delay between prompt and answer
                        audio.addDelay(3000)
                        audio.addTargetAndWordAudioFromSlide(slide, basePath)
                    }
                }
                SLIDE_TYPE_TEST -> {
                    // Add the prompt, then wait some time for user to answer
                    audio.addDelay(getDelayBeforeAnswerForTestSlide(slide, basePath))
                    if (sharedPrefs.autoplayRepetitionEnabled()) {
                        // Add the target answer audio + 3 sec delay
                        audio.addTargetAndWordAudioFromSlide(slide, basePath)
                        // Replaces the padding after the repeated target audio with 3 sec before
                        // the final target audio is appended.
                        audio.setLastDelay(3000)
                    }
                    // Test slides always end with the target audio, whether or not repetition is
                    // enabled.
                    audio.addTargetAudioFromSlide(slide, basePath)
                }
            }
        }
        // Add a default delay of 5 sec at the end
        audio.setLastDelay(5000)

        return audio
    }

    /**
     * Get the delay (in ms) until the target audio begins to play.
     * It is 4 sec (6 sec for critical thinking slides) plus twice the duration of the target audio
     */
    fun getDelayBeforeAnswerForTestSlide(slide: Slide, basePath: String): Long {
        val delay = if (slide.subtype == SLIDE_SUBTYPE_CRITICAL_THINKING) {
            // Critical thinking questions get more time
            6000
        } else {
            4000
        }

        // For example, a 1500 ms target audio on a normal test slide gives 4000 + 2 * 1500 = 7000
        // ms; throws if the line or its target is missing.
        return delay + 2 * slide.line!!.target!!.getAudioDuration(basePath)
    }

    /**
     * @param slide      Slide to get audio paths from
     * @param narrator   True to use the intro audio links of the slide
     * @param basePath   Base path of the slide's audio files
     * @return A list of the audio paths from the slide
     */
    fun getIntroAudio(slide: Slide, narrator: Boolean, basePath: String): List<PaddedAudioPath> {
        return if (narrator) {
            audioPathsWithNarrator(slide, basePath)
        } else {
            audioPathsWithoutNarrator(slide, basePath)
        }
    }

    /**
     * Gets the Drawable resource corresponding to the type of slide
     * @param slide A Slide for which we want the manguito icon
     * @param context Context
     * @return The drawable manguito corresponding to the slide type
     */
    fun getSlideManguitoDrawable(slide: Slide, context: Context): Drawable {
        slide.type?.apply {
            when (this) {
                SLIDE_TYPE_NOTE -> return ContextCompat.getDrawable(context, R.drawable.manguito_book)!!
                SLIDE_TYPE_PRESENTATION -> return ContextCompat.getDrawable(context, R.drawable.manguito_pencil)!!
                // Throws if a test slide has no subtype; unlike the subtype check for the answer
                // delay, this comparison ignores case.
                SLIDE_TYPE_TEST -> return if (slide.subtype!!.equals(SLIDE_SUBTYPE_CRITICAL_THINKING, ignoreCase = true)) {
                    // Critical thinking questions have their own manguito
                    ContextCompat.getDrawable(context, R.drawable.manguito_critical_question)!!
                } else {
                    ContextCompat.getDrawable(context, R.drawable.manguito_quiz_question)!!
                }
            }
        }

        // Unknown or null slide types fall back to the presentation icon.
        return ContextCompat.getDrawable(context, R.drawable.manguito_pencil)!!
    }

    private fun audioPathsWithoutNarrator(slide: Slide, basePath: String): List<PaddedAudioPath> {
        val audio = ArrayList<PaddedAudioPath>()
        val slideType = slide.type
        // A slide without a type yields no audio.
        if (slideType == null) {
            return audio
        }

        when (slideType) {
            SLIDE_TYPE_PRESENTATION -> {
                // Add the understood and target audio paths to be auto-played back to back.
                audio += PaddedAudioPath(
                        basePath,
                        slide.line!!.understood!!.audioFile!!,
                        if (slide.line!!.understood?.bodyParts != null) {
                            slide.line!!.understood?.bodyParts!!.concatenateAllText()
                        } else {
                            null
                        }
                )
                // Target audio follows the understood audio with no caption text.
                audio += PaddedAudioPath(basePath, slide.line!!.target!!.audioFile!!, null)
            }
            SLIDE_TYPE_NOTE -> {
                // Add audio for each of the body parts that has one
                for (i in slide.body!!.bodyParts!!.indices) {
                    // Body parts without an audio file are skipped, but the index passed on is
                    // still the part's position in the full list.
                    slide.body.bodyParts[i].audioFile?.let {
                        audio += PaddedAudioPath(basePath, it, null, 200, i)
                    }
                }
            }
            SLIDE_TYPE_CONVERSATION -> {
                // Add delay in between lines
                for (i in slide.lines!!.indices) {
                    audio += PaddedAudioPath(
                            basePath,
                            slide.lines[i].target!!.audioFile!!,
                            if (slide.lines[i].target?.bodyParts != null) {
                                slide.lines[i].target?.bodyParts!!.concatenateAllText()
                            } else {
                                null
                            },
                            if (slide.lines[i].target!!.audioFile!!.isEmpty()) 1500 else 500,
                            i
                    )
                }
            }
            SLIDE_TYPE_TEST -> {
                audio += PaddedAudioPath(
                        basePath,
                        slide.line!!.understood!!.audioFile!!,
                        if (slide.line!!.understood?.bodyParts != null) {
                            slide.line!!.understood?.bodyParts!!.concatenateAllText()
                        } else {
                            null
                        }
                )
            }
        }

        return audio
    }

    /**
     * Get a list of audio paths from a slide
     * @param slide      Slide to get the audio out of
     * @param basePath   Base path of the slide's audio files
     * @return A list of audio paths corresponding to the slide
     */
    private fun audioPathsWithNarrator(slide: Slide, basePath: String): List<PaddedAudioPath> {
        val audio = ArrayList<PaddedAudioPath>()

        // Slides with no intro audio produce an empty list, which callers treat as nothing to
        // auto-play.
        if (slide.introAudio == null) {
            return audio
        }

        // Entries are added in the order of the intro links, so a link may appear more than once
        // and link types not listed add nothing.
        for (link in slide.introAudio.links) {
            when (link.type) {
                LINK_TYPE_TARGET -> audio += PaddedAudioPath(
                        basePath,
                        slide.line!!.target!!.audioFile!!,
                        null
                )
                LINK_TYPE_LITERAL -> audio += PaddedAudioPath(
                        basePath,
                        slide.line!!.literal!!.audioFile!!,
                        if (slide.line!!.literal?.bodyParts != null) {
                            slide.line!!.literal?.bodyParts!!.concatenateAllText()
                        } else {
                            null
                        }
                )
                // Source links play the same understood audio as understood links.
                LINK_TYPE_UNDERSTOOD, LINK_TYPE_SOURCE -> audio += PaddedAudioPath(
                        basePath,
                        slide.line!!.understood!!.audioFile!!,
                        if (slide.line!!.understood?.bodyParts != null) {
                            slide.line!!.understood?.bodyParts!!.concatenateAllText()
                        } else {
                            null
                        }
                )
                LINK_TYPE_CONVERSATION -> {
                    // Put some delay between lines
                    for (i in slide.lines!!.indices) {
                        audio += PaddedAudioPath(
                                basePath,
                                slide.lines[i].target!!.audioFile!!,
                                if (slide.lines[i].target?.bodyParts != null) {
                                    slide.lines[i].target?.bodyParts!!.concatenateAllText()
                                } else {
                                    null
                                },
                                if (slide.lines[i].target!!.audioFile!!.isEmpty()) 1500 else 500,
                                i
                        )
                    }
                }
                LINK_TYPE_AUDIO -> audio += PaddedAudioPath(
                        basePath,
                        link.audioPath!!,
                        link.text
                )
                LINK_TYPE_NOTE -> // Add audio for each of the body parts on the card
                    for (i in slide.body!!.bodyParts!!.indices) {
                        // Only body parts with audio are added, each padded by 200 ms and tagged
                        // with its index in the body.
                        slide.body.bodyParts[i].audioFile?.let {
                            audio += PaddedAudioPath(
                                    basePath,
                                    it,
                                    null,
                                    200,
                                    i
                            )
                        }
                    }
            }
        }

        return audio
    }

}
