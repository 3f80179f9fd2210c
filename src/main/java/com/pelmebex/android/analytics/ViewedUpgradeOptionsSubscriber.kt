/*
 * Stateless singleton that sends the viewed-upgrade-options event with its flag set to true, then
 * completes; an exception from sendEvent skips onComplete and fails the Completable instead.
 */
package com.pelmebex.android.analytics

import com.kochava.base.Tracker
import com.pelmebex.android.analytics.KochavaAdapter.Companion.ATTR_VIEWED_UPGRADE_OPTIONS
import com.pelmebex.android.analytics.KochavaAdapter.Companion.EVENT_VIEWED_UPGRADE_OPTIONS
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

internal object ViewedUpgradeOptionsSubscriber : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        Tracker.sendEvent(Tracker.Event(EVENT_VIEWED_UPGRADE_OPTIONS)
                .addCustom(ATTR_VIEWED_UPGRADE_OPTIONS, true))
        emitter.onComplete()
    }
}
