/*
 * Rx Action that closes the Realm held in realmRef's element, ignoring any exception from close or
 * a null element.
 */
package com.pelmebex.android.analytics

import io.reactivex.functions.Action
import io.realm.Realm
import kotlin.jvm.internal.Ref

internal class FirstLessonStartedCloser : Action {

    var realmRef: Ref.ObjectRef<Realm?>? = null

    override fun run() {
        val realm = realmRef!!.element
        try {
            realm!!.close()
        } catch (ex: Exception) {
        }
    }
}
