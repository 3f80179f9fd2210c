/*
 * Models a course chapter that Jackson fills from JSON and Realm stores, then builds and caches
 * the chapter's lesson sequence from its lesson count. lessons() makes the numbered lessons plus a
 * trailing review. learningActivities() reuses those objects and puts a listening and a reading
 * activity before the review. Both need the chapter linked to a unit, and that unit to a course.
 */
package com.pelmebex.android.newdesigns.courses

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.pelmebex.android.newdesigns.pathway.LearningActivity
import com.pelmebex.android.newdesigns.pathway.Lesson
import com.pelmebex.android.newdesigns.pathway.ListeningActivity
import com.pelmebex.android.newdesigns.pathway.ReadingActivity
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

@JsonIgnoreProperties("recordableId")
open class Chapter constructor(
    @PrimaryKey
    @JsonProperty("id")
    var chapterId: Int = 1,
    @JsonProperty("number")
    var number: Int = 1,
    @JsonProperty("sourceName")
    var sourceName: String? = "",
    @JsonProperty("targetName")
    var targetName: String? = "",
    @JsonProperty("lessons")
    var lessonCount: Int = 1,
    @JsonProperty("grammarGoals")
    var grammarGoals: RealmList<Goal> = RealmList(),
    @JsonProperty("conversationGoals")
    var conversationGoals: RealmList<Goal> = RealmList()
) : RealmObject() {
    /**
     * Realm fills this backlink from each Unit whose chapters list holds this chapter. The
     * builders take its first entry and fail without one.
     */
    @LinkingObjects("chapters")
    val unit: RealmResults<Unit>? = null

    /**
     * Built once by lessons() and kept out of both Realm storage and JSON.
     */
    @JsonIgnore
    @Ignore
    private var lessons: Array<Lesson>? = null

    /**
     * Not read from JSON. Set it before the first lessons() call, because the cached lessons keep
     * the display numbers made from it.
     */
    @JsonIgnore
    var firstLessonDisplayNumber: Int = 0

    val firstLesson: Lesson
        get() = getLessonByNum(1)

    fun getNextLesson(lesson: Lesson): Lesson{
        return getLessonByNum(lesson.number + 1)
    }

    val review: Lesson
        get() {
            return lessons().last()
        }

    fun lessons(): Array<Lesson> {
        if (lessons == null) {
            val unit = this.unit!!.first()!!
            val course = unit.course!!.first()!!
            // With lessonCount 3 and firstLessonDisplayNumber 10, indices 0 to 2 hold lessons 1 to
            // 3 shown as 10 to 12, and index 3 holds the review numbered -1.
            lessons = Array(lessonCount + 1) { i ->
                if (i == lessonCount){
                    realm.copyFromRealm(this)
                    Lesson(
                        -1,
                        -1,
                        this,
                        unit,
                        course
                    )
                }else {
                    Lesson(
                        i + 1,
                        firstLessonDisplayNumber + i,
                        this,
                        unit,
                        course
                    )
                }
            }
        }
        return lessons!!
    }

    @Ignore
    private var learningActivities: Array<LearningActivity>? = null

    fun learningActivities(): Array<LearningActivity> {
        if (learningActivities == null) {
            // Indices below lessonCount and the last index reuse these same Lesson objects.
            if (lessons == null) {
                lessons()
            }
            val unit = this.unit!!.first()!!
            val course = unit.course!!.first()!!
            // With lessonCount 4 and firstLessonDisplayNumber 10, index 4 is listening numbered 5
            // shown as 14, index 5 is reading also numbered 5 shown as 15, and index 6 is the
            // review.
            learningActivities = Array(lessonCount + 3) { i ->

                when {
                    i < (lessonCount) -> { //concrete lessons
                        lessons!![i]
                    }
                    i == lessonCount -> {
                        ListeningActivity(
                            lessonCount + 1,
                            firstLessonDisplayNumber+i,
                            this,
                            unit,
                            course
                        )
                    }
                    i == (lessonCount +2) -> { //review lesson
                        lessons!![lessonCount]
                    }
                    else -> { //reading activity found at (lessonCount+1)
                        ReadingActivity(
                            lessonCount +  1,
                            firstLessonDisplayNumber+i,
                            this,
                            unit,
                            course
                        )
                    }
                }
            }
        }
        return learningActivities!!
    }

    /**
     * Numbers outside -1 and 1..lessonCount+1 throw from the array access. lessonCount+1 also
     * reaches the review slot.
     */
    fun getLessonByNum(num: Int): Lesson{
        return when(num){
            -1 -> review
            else -> lessons()[num-1]
        }
    }

    /**
     * Any exception falls back to lesson 1.
     */
    fun getLessonByNumOrFirst(num: Int): Lesson{
        return try {
            getLessonByNum(num)
        }catch (e: Exception){
            getLessonByNum(1)
        }
    }

    /**
     * Out-of-range numbers give null instead of throwing. Position lessonCount+3 also returns the
     * review.
     */
    fun getLearningActivityByNum(num: Int): LearningActivity?{
       return when{
           num == -1 -> review
           num in 1..learningActivities().size  -> learningActivities()[num - 1]
           else -> null // positions not found return null
       }
    }

}
