/*
 * An RxJava Consumer that logs each value, cast to Throwable, at error level under tag; tag must
 * be set before the first value arrives.
 */
package com.pelmebex.android.ui.widgets

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

class LessonDownloadErrorLogger<T : Any> constructor() : Consumer<T> {

    lateinit var tag: String

    fun logError(error: Throwable) {
        Log.e(tag, error.message, error)
    }

    override fun accept(value: T) {
        logError(value as Throwable)
    }

}
