/*
 * Exposes one bindable margin, recomputed as a fraction of screen width on every read, plus a
 * manual change notification.
 */
package com.pelmebex.android.content.learning.rl.listening

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.pelmebex.android.ui.util.UIUtil

object RLItemVM : BaseObservable() {

    @get:Bindable
    val margin: Int
        get() = UIUtil.fractionOfScreen(0.04f)

    fun refresh() {
        notifyPropertyChanged(23)
    }

}
