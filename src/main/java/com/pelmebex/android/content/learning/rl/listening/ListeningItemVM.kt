package com.pelmebex.android.content.learning.rl.listening

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.pelmebex.android.ui.util.UIUtil

object ListeningItemVM : BaseObservable() {

    // Recomputed by the UI helper on every read
    @get:Bindable
    val overlayAlpha: Int
        get() {
            // Produces a new value on each read, so bindings only pick up changes after the notify
            // call below.
            return UIUtil.screenFraction(.04f)
        }

    // Tells the bindings to read the value again
    fun notifyOverlayAlphaChanged() {
        // Field id 16 must match this property's id in the generated binding resources.
        notifyPropertyChanged(16)
    }
}
