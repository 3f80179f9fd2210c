/*
 * Holds the deck of review cards read from JSON and narrows it to one course on demand.
 * filterCardsByCourse replaces the card list and records the course's locales and translated
 * metadata, which the locale checks and metaDataMap rely on afterwards. Passing null empties the
 * deck and clears all three, and before any filter call they are null.
 */
package com.pelmebex.android.longtermreview.model

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import com.pelmebex.android.Constants
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.content.data.LearningExercise
import com.pelmebex.android.content.room.Course

@Keep
data class LongTermReview(@JsonProperty("cards") var cards: List<Card>) {
    private var courseFilterSourceLocale : String? = null
    private var courseFilterTargetLocale : String? = null

    var metaDataMap : Map<String, String>? = null

    val currentTargetDialectLocale: String?
        get() = courseFilterTargetLocale

    val audioPaths: Set<String>
        get() {
            // LinkedHashSet keeps paths in first-seen card order while dropping repeats across
            // cards.
            val audioPaths = LinkedHashSet<String>()
            for (card in cards) {
                card.getAudioPaths(audioPaths)
            }
            return audioPaths
        }

    fun filterCardsByCourse(filterCourse: Course?) {
        if (filterCourse != null) {
            courseFilterTargetLocale = filterCourse.targetDialectLocale
            val filteredCards = ArrayList<Card>()
            for (card in cards) {
                if (filterCourse.courseId == card.courseId) {
                    filteredCards.add(card)
                }
            }
            // The list is replaced, so filtering again narrows the already filtered cards and
            // cards of other courses cannot come back.
            cards = filteredCards

            courseFilterSourceLocale = filterCourse.sourceDialectLocale

            // Metadata is keyed by source locale; a locale missing from the resource yields null.
            metaDataMap = findMetaDataMap(filterCourse.sourceDialectLocale)
        } else {
            courseFilterTargetLocale = null
            courseFilterSourceLocale = null
            metaDataMap = null
            cards = emptyList()
        }
    }

    fun isFilteredByESLCourse() : Boolean {
        // Compares the target locale exactly, so with no course filter set this returns false.
        return courseFilterTargetLocale == "en-US"
    }

    fun isRTLSourceLanguage() : Boolean {
        return Constants.rtlLocales.contains(courseFilterSourceLocale)
    }

    companion object {

        private fun fetchMetaDataMap(): Map<String, Map<String, String>> {
            val mapper = LearningExercise.objectMapper

            // Every lookup reopens and parses the raw resource again, since nothing is cached
            // between calls; the use block closes the reader once the text is read.
            val inputStream = MangoApp.mangoAppComponent.applicationContext().resources.openRawResource(R.raw.long_term_review_metadata_translations)
            val ltrString = inputStream.bufferedReader().use { it.readText() }

            return mapper.readValue(ltrString, object : TypeReference<Map<String, Map<String, String>>>() {})
        }

        fun findMetaDataMap(locale: String): Map<String, String>?  {
            return fetchMetaDataMap()[locale]
        }
    }
}
