/*
 * An RxJava Consumer that writes each numeric value to the progress bar of primary, which must be
 * set before the first value arrives.
 */
package com.pelmebex.android.ui.widgets

import io.reactivex.rxjava3.functions.Consumer

class LessonDownloadProgressConsumer<T : Any> constructor() : Consumer<T> {

    lateinit var primary: ButtonMultistatePrimary

    fun setProgress(percent : Float) {
        // Scales a fraction to a percent and truncates it: 0.427 gives 42.
        ButtonMultistatePrimary.getBinding(primary).progressBar.progress = (percent * 100).toInt()
    }

    override fun accept(value: T) {
        setProgress((value as Number).toFloat())
    }
}
