/*
 * Stateless singleton Rx error consumer that reports each throwable to Bugsnag as a warning,
 * without rethrowing.
 */
package com.pelmebex.android.analytics

import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Severity
import io.reactivex.functions.Consumer

internal object FirstLessonStartedErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Bugsnag.notify(throwable, Severity.WARNING)
    }
}
