/*
 * Sends the first-lesson-started event with the course's source language, or "Unknown" when the
 * course, dialect or name is missing, and the exercise's target language as the first language
 * chosen.
 */
package com.pelmebex.android.analytics

import com.kochava.base.Tracker
import com.pelmebex.android.analytics.KochavaAdapter.Companion.ATTR_FIRST_LANGUAGE_CHOSEN
import com.pelmebex.android.analytics.KochavaAdapter.Companion.ATTR_SOURCE_LANGUAGE_NAME
import com.pelmebex.android.analytics.KochavaAdapter.Companion.EVENT_FIRST_LESSON_STARTED
import com.pelmebex.android.content.data.LearningExercise
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.realm.Realm
import kotlin.jvm.internal.Ref

internal class FirstLessonStartedSubscriber : CompletableOnSubscribe {

    var realmRef: Ref.ObjectRef<Realm?>? = null
    var adapter: KochavaAdapter? = null
    var exercise: LearningExercise? = null

    override fun subscribe(emitter: CompletableEmitter) {
        // The opened Realm is published through realmRef and never closed here, so whoever holds
        // the same reference must close it, as FirstLessonStartedCloser does; realmRef, adapter
        // and exercise must all be set before subscribing or the !! throws.
        realmRef!!.element = Realm.getDefaultInstance()
        realmRef!!.element!!.let {
            val course = adapter!!.realmCourseDAO.findCourse(it, exercise!!.courseId())
            val sourceLangName = course?.sourceDialect?.localizedName
                    ?: "Unknown"
            Tracker.sendEvent(Tracker.Event(EVENT_FIRST_LESSON_STARTED)
                    .addCustom(ATTR_SOURCE_LANGUAGE_NAME, sourceLangName)
                    .addCustom(ATTR_FIRST_LANGUAGE_CHOSEN, exercise!!.targetLanguageName())
            )
        }
        emitter.onComplete()
    }
}
