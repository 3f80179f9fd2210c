/*
 * Animates a view's horizontal scale during an AndroidX transition. The framework calls
 * captureStartValues and captureEndValues, which store scaleX under one private key in each
 * TransitionValues map. createAnimator then reads both values and passes them to scaleXAnimator.
 * The start and end fields keep the last pair animated, and the start capture falls back to that
 * pair.
 */
package com.pelmebex.android.ui.transitions

import android.animation.Animator
import android.annotation.TargetApi
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.transition.Transition
import androidx.transition.TransitionValues

import com.pelmebex.android.ui.util.scaleXAnimator

@TargetApi(19)
class ScaleXTransition : Transition() {
    private var extras: Bundle? = null
    private var startScale = 0f
    private var endScale = 1f

    companion object {
        /**
         * The namespaced key keeps these entries from clashing with other transitions' entries in
         * the shared values map.
         */
        private const val SCALE_X_PROPERTY = "com.pelmebex.android.ui.transitions:ScaleXTransition:scaleX"

        fun makeExtrasBundle(startScaleX: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(SCALE_X_PROPERTY, startScaleX)
            return bundle
        }

        /**
         * Snapshots the view's current scaleX as a Float under the transition's key.
         */
        fun makeExtrasBundle(view: View): Bundle {
            val bundle = Bundle()
            bundle.putFloat(SCALE_X_PROPERTY, view.scaleX)
            return bundle
        }
    }

    override fun createAnimator(sceneRoot: ViewGroup,
                                startValues: TransitionValues?,
                                endValues: TransitionValues?): Animator? {
        // The framework passes null when the view is missing from one scene; returning null means
        // this view gets no animation.
        if (startValues == null || endValues == null) {
            return null
        }
        // Both entries are cast to Float, the type the captured scaleX values have.
        startScale = startValues.values[SCALE_X_PROPERTY] as Float
        endScale = endValues.values[SCALE_X_PROPERTY] as Float
        val view: View = endValues.view
        return scaleXAnimator(view, floatArrayOf(startScale, endScale))
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        try {
            transitionValues.values.put(SCALE_X_PROPERTY, transitionValues.view.scaleX)
        } catch (e: Exception) {
            e.localizedMessage
            // If reading scaleX throws, the end scale of the last animation is used as the start
            // instead. Before any animation has run, that value is 1.
            transitionValues.values.put(SCALE_X_PROPERTY, endScale)
        }

    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        // When extras is set, its stored value overrides the view's live scaleX as the end value.
        if (extras != null) {
            transitionValues.values.put(SCALE_X_PROPERTY, this.extras!!.get(SCALE_X_PROPERTY))
        } else {
            transitionValues.values.put(SCALE_X_PROPERTY, transitionValues.view.scaleX)
        }
    }
}
