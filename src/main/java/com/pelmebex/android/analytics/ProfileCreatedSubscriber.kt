/*
 * Sends the profile-created event with the source language and first language studied, but only
 * after checking that both fields, set on the instance before subscribing, are present.
 */
package com.pelmebex.android.analytics

import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Severity
import com.kochava.base.Tracker
import com.pelmebex.android.analytics.KochavaAdapter.Companion.ATTR_FIRST_LANGUAGE_STUDIED
import com.pelmebex.android.analytics.KochavaAdapter.Companion.ATTR_SOURCE_LANGUAGE_NAME
import com.pelmebex.android.analytics.KochavaAdapter.Companion.EVENT_PROFILE_CREATED
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

internal class ProfileCreatedSubscriber : CompletableOnSubscribe {

    /**
     * Both must be assigned before subscribing; blank counts as missing.
     */
    var sourceLanguageName: String? = null
    var firstLanguageStudied: String? = null

    override fun subscribe(emitter: CompletableEmitter) {
        // one last check to make sure we have all the data we need for this event
        if (sourceLanguageName.isNullOrBlank()) {
            Bugsnag.notify(IllegalArgumentException("'{ATTR_SOURCE_LANGUAGE_NAME}' cannot be null for profileCreated()"), Severity.WARNING)
        } else if (firstLanguageStudied.isNullOrBlank()) {
            Bugsnag.notify(IllegalArgumentException("'{ATTR_FIRST_LANGUAGE_STUDIED}' cannot be null for profileCreated()"), Severity.WARNING)
        } else {
            // send the event
            Tracker.sendEvent(Tracker.Event(EVENT_PROFILE_CREATED)
                    .addCustom(ATTR_SOURCE_LANGUAGE_NAME, sourceLanguageName)
                    .addCustom(ATTR_FIRST_LANGUAGE_STUDIED, firstLanguageStudied)
            )
        }
        // Completes on every branch, so a failed check is only a Bugsnag warning and never reaches
        // the subscriber as an error.
        emitter.onComplete()
    }
}
