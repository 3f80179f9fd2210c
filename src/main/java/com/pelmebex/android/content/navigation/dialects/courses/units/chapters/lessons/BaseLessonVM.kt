/*
 * Declares the bindable display properties of a lesson row as abstract getters, so a layout can
 * observe them while subclasses compute the values. notifyAllChanged signals only the seven
 * properties tied to progress and download state, and the other bindable properties are not
 * signalled by it.
 */
package com.pelmebex.android.content.navigation.dialects.courses.units.chapters.lessons

import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.pelmebex.android.BR

abstract class BaseLessonVM : BaseObservable() {

    @get:Bindable
    abstract val subtitleVisibility: Int

    @get:Bindable
    abstract val iconVisibility: Int

    @get:Bindable
    abstract val icon: Drawable

    @get:Bindable
    abstract val typeVisibility: Int

    @get:Bindable
    abstract val typeLabel: String

    @get:Bindable
    abstract val progressVisibility: Int

    @get:Bindable
    abstract val checkVisibility: Int

    @get:Bindable
    abstract val alpha: Float

    @get:Bindable
    abstract val backgroundIcon: Drawable

    @get:Bindable
    abstract val actionIcon: Drawable

    @get:Bindable
    abstract val numberText: String

    @get:Bindable
    abstract val title: String

    @get:Bindable
    abstract val statusText: String

    @get:Bindable
    abstract val circleDrawable: Drawable

    @get:Bindable
    abstract val placeholderIcon: Drawable

    @get:Bindable
    abstract val badgeVisibility: Int

    // Refreshes the properties that change with progress and download state
    fun notifyAllChanged() {
        // Each call tells observers to read one getter again; since subclass getters compute their
        // value on read, a changed value reaches the layout only after its property is notified
        // here.
        notifyPropertyChanged(BR.backgroundIcon)
        notifyPropertyChanged(BR.circleDrawable)
        notifyPropertyChanged(BR.progressVisibility)
        notifyPropertyChanged(BR.checkVisibility)
        notifyPropertyChanged(BR.statusText)
        notifyPropertyChanged(BR.alpha)
        notifyPropertyChanged(BR.actionIcon)
    }
}
