/*
 * Realm course unit mapped from JSON. It holds its chapters and a back-link to its course, and
 * finds chapters by their number field, not by list position.
 */
package com.pelmebex.android.newdesigns.courses

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

@JsonIgnoreProperties("recordableId")
open class Unit constructor(

    @JsonProperty("id")
    @PrimaryKey
    var unitId: Int = 0,

    @JsonProperty("sourceName")
    var sourceName: String? = "",

    @JsonProperty("targetName")
    var targetName: String? = "",

    @JsonProperty("number")
    var number: Int = 1,

    @JsonProperty("chapters")
    var chapters: RealmList<Chapter> = RealmList<Chapter>()
) : RealmObject() {

    /**
     * Realm fills this from the courses whose units list contains this unit.
     */
    @LinkingObjects("units")
    val course: RealmResults<Course>? = null

    val firstChapter: Chapter?
        get() = getChapterByNum(1)


    fun getChapterByNum(chapterNumber: Int): Chapter? {
        return chapters.firstOrNull { it.number == chapterNumber }
    }

    /**
     * Falls back to chapter 1, and throws if chapter 1 is also missing.
     */
    fun getChapterByNumOrFirst(chapterNum: Int): Chapter {
        return getChapterByNum(chapterNum) ?: getChapterByNum(1)!!
    }

    /**
     * After the last chapter, for example from chapter 3 of 3, this wraps to chapter 1.
     */
    fun getNextChapter(chapter: Chapter): Chapter? {
        return getChapterByNumOrFirst( chapter.number + 1 )
    }
}
