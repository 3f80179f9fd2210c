/*
 * Keeps one review exercise object for a review session and passes session events to StatsWrapper.
 * startExercise must run first to create the exercise, because until then submit, finish and
 * recordCardReview pass null.
 */
package com.pelmebex.android.content.learning.ltr

import androidx.lifecycle.ViewModel

import com.pelmebex.android.longtermreview.model.Card
import com.pelmebex.android.stats.StatsWrapper
import com.talmenex.stats.model.exercise.CoreReviewExercise

class LTRStatsViewModel : ViewModel() {
    private var exercise: CoreReviewExercise? = null

    fun startExercise() {
        exercise = StatsWrapper.createReviewExercise()
    }

    fun submitExercise() {
        StatsWrapper.submitReviewExercise(exercise)
    }

    fun finishExercise() {
        StatsWrapper.finishReviewExercise(exercise)
    }

    fun recordCardReview(card: Card, position: Int) {
        // The count goes up first, so the card handed to StatsWrapper already carries the new
        // value.
        card.interactionCount++
        StatsWrapper.recordCardReview(exercise, card, position)
    }

}
