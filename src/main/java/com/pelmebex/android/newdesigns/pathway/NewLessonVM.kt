/*
 * Supplies the data-binding values for a single learning activity in the pathway list. Each getter
 * works them out again on every read from three inputs: the activity's type, the state that
 * getState(context) returns, and its progress. The context comes from the application component in
 * the init block. Because that runs during construction, every getter can use it for strings and
 * drawables. Some getters work in pairs, such as an icon getter and its visibility getter, and
 * each pair keys on the same type checks.
 */
package com.pelmebex.android.newdesigns.pathway

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.Bindable
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v7.content.res.AppCompatResources
import android.view.View

import com.pelmebex.android.R
import com.pelmebex.android.newdesigns.MangoApp

import javax.inject.Inject

class NewLessonVM(var learningActivity: LearningActivity) : BaseObservable() {
    /**
     * Set by the inject call in init, before data binding can call any getter. The lateinit
     * property would throw if it were read before that call.
     */
    @Inject
    lateinit var context: Context

    @Bindable
    fun getDisplayNumTextVisibility() = when {
        learningActivity.learningActivityType == LearningActivity.TYPE_REVIEW -> View.INVISIBLE
        else -> View.VISIBLE
    }

    init {
        // This must run in the constructor, because every bindable getter below reads the injected
        // context.
        MangoApp.mangoAppComponent.inject(this)
    }

    @Bindable
    fun getGetReviewText() : String {
        // Only review, listening and reading have a label. Every other type gets an empty string,
        // and getReviewTextVisibility hides the text view for those types.
        return when {
            (learningActivity.learningActivityType == LearningActivity.TYPE_REVIEW) -> context.getString(R.string.review)
            (learningActivity.learningActivityType == LearningActivity.TYPE_LISTENING_ACTIVITY) -> context.getString(R.string.listening)
            (learningActivity.learningActivityType == LearningActivity.TYPE_READING_ACTIVITY) -> context.getString(R.string.reading)
            else -> ""
        }
    }

    @Bindable
    fun getMiniIconBgDrawable() : Drawable {
        // The state is read once, so both branch checks see the same value.
        val state = learningActivity.getState(context)
        // Green needs two conditions: the state is DOWNLOADED and progressState is COMPLETE. For
        // example, a downloaded activity whose progress is not complete, or a not-downloaded one,
        // falls through to orange.
        return when {
            (state == LearningActivity.STATE_LOCKED) -> {
                // The !! turns a drawable lookup that returns null into an immediate exception
                // instead of a null Drawable passed to the binding.
                AppCompatResources.getDrawable(context, R.drawable.grey_circle_with_stroke)!!
            }
            (state == LearningActivity.STATE_DOWNLOADED && learningActivity.progressState == LearningActivity.STATE_COMPLETE) -> {
                AppCompatResources.getDrawable(context, R.drawable.green_circle_with_stroke)!!
            }
            else -> {
                AppCompatResources.getDrawable(context, R.drawable.orange_circle_with_stroke)!!
            }
        }
    }

    @Bindable
    fun getMiniIconDrawable() : Drawable {
        val state = learningActivity.getState(context)
        // The branch order matters. Locked wins first, then not-downloaded or downloading shows
        // the download icon, then downloaded and complete shows a check. Anything left, such as a
        // downloaded but unfinished activity, gets the download-complete icon.
        return when {
            (state == LearningActivity.STATE_LOCKED) -> {
                AppCompatResources.getDrawable(context, R.drawable.ic_lock_disabled)!!
            }
            (state == LearningActivity.STATE_NOT_DOWNLOADED || state == LearningActivity.STATE_DOWNLOADING) -> {
                AppCompatResources.getDrawable(context, R.drawable.ic_download_small)!!
            }
            (state == LearningActivity.STATE_DOWNLOADED && learningActivity.progressState == LearningActivity.STATE_COMPLETE) -> {
                AppCompatResources.getDrawable(context, R.drawable.ic_check)!!
            }
            else -> {
                AppCompatResources.getDrawable(context, R.drawable.ic_download_complete)!!
            }
        }
    }

    @Bindable
    fun getProgressBackground() : Drawable {
        return when {
            // This uses isCompleted() rather than the state and progressState pair used by the
            // mini icon getters, so the two can disagree for the same activity.
            learningActivity.isCompleted() -> {
                ContextCompat.getDrawable(context, R.drawable.circle_green)!!
            }
            else -> {
                ContextCompat.getDrawable(context, R.drawable.circle_orange)!!
            }
        }
    }

    @Bindable
    fun getReviewIconVisibility(): Int {
        return when {
            // GONE removes the review icon from the layout entirely for all non-review types.
            learningActivity.learningActivityType == LearningActivity.TYPE_REVIEW -> View.VISIBLE
            else -> View.GONE
        }
    }

    @Bindable
    fun getReviewRLIconDrawable(): Drawable {
        return when {
            learningActivity.learningActivityType == LearningActivity.TYPE_LISTENING_ACTIVITY -> {
                AppCompatResources.getDrawable(context, R.drawable.ic_listening_icon)!!
            }
            learningActivity.learningActivityType == LearningActivity.TYPE_READING_ACTIVITY -> {
                AppCompatResources.getDrawable(context, R.drawable.ic_reading_icon)!!
            }
            else -> ColorDrawable(Color.TRANSPARENT)
        }
    }

    @Bindable
    fun getReviewRLIconVisible(): Int {
        return when {
            learningActivity.learningActivityType == LearningActivity.TYPE_LISTENING_ACTIVITY ||
                    learningActivity.learningActivityType == LearningActivity.TYPE_READING_ACTIVITY -> View.VISIBLE
            else -> View.GONE
        }
    }

    @Bindable
    fun getReviewTextVisibility(): Int {
        return when {
            // INVISIBLE keeps the text's space for the other types, matching the empty string from
            // getGetReviewText.
            learningActivity.learningActivityType == LearningActivity.TYPE_REVIEW ||
                    learningActivity.learningActivityType == LearningActivity.TYPE_LISTENING_ACTIVITY ||
                    learningActivity.learningActivityType == LearningActivity.TYPE_READING_ACTIVITY -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }
}
