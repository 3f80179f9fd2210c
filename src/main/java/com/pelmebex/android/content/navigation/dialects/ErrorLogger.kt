/*
 * Logs each Throwable it receives as an Android error entry, with its message and stack trace.
 */
package com.pelmebex.android.content.navigation.dialects

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

internal object ErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Log.e("LanguageContentNavVM", error.message, error)
    }
}
