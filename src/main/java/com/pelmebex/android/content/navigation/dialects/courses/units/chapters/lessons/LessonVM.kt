/*
 * Adapts one LearningExercise to the bindable lesson row, deriving each property on read from the
 * exercise's type number, lock, progress, completion and download state. Nothing is cached, so
 * every read reflects the exercise's current state, and notifyAllChanged tells the layout when to
 * read again. The injected context is needed by the drawables, strings and download checks, so
 * injection in init must finish before any getter runs.
 */
package com.pelmebex.android.content.navigation.dialects.courses.units.chapters.lessons

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View

import androidx.appcompat.content.res.AppCompatResources

import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.content.data.LearningExercise

import javax.inject.Inject

// Exercise types: 1 = recap, 2 = listening, 3 = reading
class LessonVM(private val learningExercise: LearningExercise) : BaseLessonVM() {
    @Inject lateinit var context: Context

    init {
        // Injection runs during construction so context is set before any getter is called;
        // reading the lateinit property earlier would throw UninitializedPropertyAccessException.
        MangoApp.mangoAppComponent.inject(this)
    }

    override val subtitleVisibility: Int
        get() = View.GONE

    override val iconVisibility: Int
        get() {
            // Types 1, 2 and 3 hide the icon slot but keep its space (INVISIBLE) while the type
            // label shows; any other type shows the slot and removes the label (GONE), the reverse
            // of typeVisibility.
            return if (learningExercise.exerciseType == 1 ||
                    learningExercise.exerciseType == 3 ||
                    learningExercise.exerciseType == 2) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }

    override val icon: Drawable
        get() {
            // Each of the three known types maps to its own drawable, and any other type gets a
            // transparent drawable so the non-null property always has a value; the !! throws if a
            // resource cannot be loaded.
            return if (learningExercise.exerciseType == 1) {
                AppCompatResources.getDrawable(context, R.drawable.ic_recap_black)!!
            } else if (learningExercise.exerciseType == 3) {
                AppCompatResources.getDrawable(context, R.drawable.ic_reading_icon_white)!!
            } else if (learningExercise.exerciseType == 2) {
                AppCompatResources.getDrawable(context, R.drawable.ic_listening_icon_white)!!
            } else {
                ColorDrawable(Color.TRANSPARENT)
            }
        }

    override val typeVisibility: Int
        get() {
            return if (learningExercise.exerciseType == 1 ||
                    learningExercise.exerciseType == 3 ||
                    learningExercise.exerciseType == 2) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    override val progressVisibility: Int
        get() {
            return if (learningExercise.hasProgress()) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

    override val checkVisibility: Int
        get() {
            // The check is hidden only for a downloaded exercise that is not yet completed; one
            // not downloaded, or downloaded and completed, shows it.
            return if (learningExercise.isDownloaded(context) && !learningExercise.isCompleted()) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }

    override val alpha: Float
        get() {
            // Locked exercises are drawn at 0.3 opacity and unlocked ones fully opaque.
            return if (!learningExercise.isLocked()) {
                1F
            } else {
                0.3F
            }
        }

    override val placeholderIcon: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override val backgroundIcon: Drawable
        get() {
            // backgroundIcon, actionIcon and statusText branch on the same download check, so they
            // switch together, and notifyAllChanged refreshes all three.
            return if (!learningExercise.isDownloaded(context)) {
                AppCompatResources.getDrawable(context, R.drawable.circle_black_stroke_white)!!
            } else {
                AppCompatResources.getDrawable(context, R.drawable.circle_green_stroke_white)!!
            }
        }

    override val actionIcon: Drawable
        get() {
            return if (!learningExercise.isDownloaded(context)) {
                AppCompatResources.getDrawable(context, R.drawable.ic_download)!!
            } else {
                AppCompatResources.getDrawable(context, R.drawable.ic_check_white)!!
            }
        }

    override val numberText: String
        get() = learningExercise.number.toString()

    /**
     * numberText shows the bare number, while title formats the same number through the
     * lesson_number string resource.
     */
    override val title: String
        get() = context.getString(R.string.lesson_number, learningExercise.number)

    override val statusText: String
        get() {
            return if (!learningExercise.isDownloaded(context)) {
                context.getString(R.string.not_downloaded)
            } else {
                context.getString(R.string.lesson_complete)
            }
        }

    override val circleDrawable: Drawable
        get() {
            // Branch order sets precedence: type 1 is always gray whatever its completion;
            // otherwise completion wins over progress, so a completed type 2 exercise with
            // progress gives circle_green.
            return if (learningExercise.exerciseType == 1) {
                AppCompatResources.getDrawable(context, R.drawable.circle_gray)!!
            } else if (learningExercise.isCompleted()) {
                AppCompatResources.getDrawable(context, R.drawable.circle_green)!!
            } else if (learningExercise.hasProgress() && learningExercise.getDownloadStatus(context) != 2) {
                AppCompatResources.getDrawable(context, R.drawable.circle_stroke_black)!!
            } else {
                AppCompatResources.getDrawable(context, R.drawable.circle_stroke_gray)!!
            }
        }

    override val typeLabel: String
        get() {
            // Unknown types yield an empty label, which typeVisibility hides by returning GONE for
            // the same types.
            return when (learningExercise.exerciseType) {
                1 -> context.getString(R.string.recap)
                2 -> context.getString(R.string.listening)
                3 -> context.getString(R.string.reading)
                else -> ""
            }
        }

    override val badgeVisibility: Int
        get() {
            // Only types 2 and 3 show the badge; type 1 and every other type keep its space but
            // hide it.
            return if (learningExercise.exerciseType == 2
                    || learningExercise.exerciseType == 3) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

}
