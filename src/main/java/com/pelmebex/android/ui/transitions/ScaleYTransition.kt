/*
 * Animates a view's vertical scale during an AndroidX transition. The two capture methods record
 * scaleY under one private key in each TransitionValues map. createAnimator then reads that pair
 * and passes it to scaleYAnimator. The start and end fields remember the last animated pair, which
 * the start capture reuses if reading the view fails.
 */
package com.pelmebex.android.ui.transitions

import android.animation.Animator
import android.annotation.TargetApi
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.transition.Transition
import androidx.transition.TransitionValues

import com.pelmebex.android.ui.util.scaleYAnimator

@TargetApi(19)
class ScaleYTransition : Transition() {
    private var extras: Bundle? = null
    private var startScale = 0f
    private var endScale = 1f

    companion object {
        /**
         * The key is namespaced by class and property, so it cannot collide with other entries in
         * the shared values map.
         */
        private const val SCALE_Y_PROPERTY = "com.pelmebex.android.ui.transitions:ScaleYTransition:scaleY"

        fun makeExtrasBundle(startScaleY: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(SCALE_Y_PROPERTY, startScaleY)
            return bundle
        }

        /**
         * Copies the view's present scaleY into a Bundle under the same key the captures use.
         */
        fun makeExtrasBundle(view: View): Bundle {
            val bundle = Bundle()
            bundle.putFloat(SCALE_Y_PROPERTY, view.scaleY)
            return bundle
        }
    }

    override fun createAnimator(sceneRoot: ViewGroup,
                                startValues: TransitionValues?,
                                endValues: TransitionValues?): Animator? {
        // A null side means the view is absent from one scene, so no animator is made.
        if (startValues == null || endValues == null) {
            return null
        }
        // Both entries are cast to Float, matching the type of the captured scaleY values.
        startScale = startValues.values[SCALE_Y_PROPERTY] as Float
        endScale = endValues.values[SCALE_Y_PROPERTY] as Float

        return scaleYAnimator(endValues.view, floatArrayOf(startScale, endScale));
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        try {
            transitionValues.values.put(SCALE_Y_PROPERTY, transitionValues.view.scaleY)
        } catch (e: Exception) {
            e.localizedMessage
            // Falls back to the last end scale, which starts at 1, so the animation still has a
            // start value.
            transitionValues.values.put(SCALE_Y_PROPERTY, endScale)
        }

    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        // A set extras Bundle supplies the end value; otherwise the view's own scaleY does.
        if (extras != null) {
            transitionValues.values.put(SCALE_Y_PROPERTY, extras!!.get(SCALE_Y_PROPERTY))
        } else {
            transitionValues.values.put(SCALE_Y_PROPERTY, transitionValues.view.scaleY)
        }

    }
}
