package com.pelmebex.android.newdesigns.dialects

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import com.fasterxml.jackson.annotation.JsonProperty
import com.pelmebex.android.R
import com.pelmebex.android.newdesigns.courses.Course
import com.pelmebex.android.newdesigns.pathway.Lesson
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import java.io.File
import java.io.FileInputStream

/**
 * POJO for dialect and implements some base function
 * Extend [Comparable] interface to make it sortable
 */

@Suppress("UNUSED")
open class Dialect(
        @PrimaryKey
        @JsonProperty("id")
        var dialectId: Int = 0,
        @JsonProperty("locale")
        var locale: String = "",
        @JsonProperty("localized_name")
        var localizedName: String = "",
        @JsonProperty("native_name")
        var nativeName: String = "",
        @JsonProperty("localized_speakers")
        var localizedSpeakers: String = "",
        @JsonProperty("localized_spoken_in")
        var localizedSpokenIn: String = "",
        @JsonProperty("color")
        var color: String = "",
        @JsonProperty("icon")
        var icon: String = "",
        @JsonProperty("card")
        var card: String = ""
) : RealmObject(), Comparable<Dialect> {

    /**
     * [RealmResults] of [Course]s that we can put as the reverse relation of this class
     */
    @LinkingObjects("targetDialect")
    val courses: RealmResults<Course>? = null

    /**
     * Grab the first lesson of the main course
     */
    fun getFirstLessonOfMainCourse(): Lesson {
        // This throws if the courses link is null or if no linked course is tagged "main". Callers
        // must only use it on a dialect that has a main course.
        val course = courses!!.firstOrNull { it.tagNames.contains("main") }!!
        return course.firstLesson
    }

    /**
     * Get icon, if there is no icon file with the icon name
     * it will get the default icon instead
     */
    fun iconDrawable(context: Context): Drawable {
        // The path is filesDir/icons/<icon>.png, so an icon "fr" resolves to files/icons/fr.png. A
        // missing file falls back to the bundled default icon.
        return getDrawable(context, "${context.filesDir}/$ICON_FOLDER/${this.icon}.png", R.drawable.default_dialect_icon)
    }

    /**
     * Get card, if there is no card file with the card's string name
     * it will get the default card instead
     */
    fun cardDrawable(context: Context): Drawable {
        return getDrawable(context, "${context.filesDir}/$CARD_FOLDER/${this.card}.png", R.drawable.default_dialect_card)
    }

    private fun getDrawable(context: Context, path: String, defaultResource: Int): Drawable {
        val imgFile = File(path)
        val iconDrawable: Drawable
        // Only the file's existence is checked. A present but unreadable image is still passed to
        // the decoder.
        iconDrawable = if (imgFile.exists()) {
            // The use block closes the stream once the drawable is decoded, even if decoding
            // throws.
            FileInputStream(imgFile).use { Drawable.createFromStream(it, null) }
                    ?: ContextCompat.getDrawable(context, defaultResource)!!
        } else {
            ContextCompat.getDrawable(context, defaultResource)!!
        }
        return iconDrawable
    }

    /**
     * Compare between other instance of the same class by localized name
     * @return a negative value if the localized name comes before the name
     * of the instance we're comparing to, 0 if equal, a positive value otherwise
     */
    override fun compareTo(other: Dialect): Int {
        // The comparison is case-sensitive, so "Zulu" sorts before "arabic".
        return this.localizedName.compareTo(other.localizedName, false)
    }

    override fun toString(): String {
        // The color field and the linked courses are left out of this text.
        return "Dialect(dialectId=$dialectId, locale='$locale', localizedName='$localizedName', nativeName='$nativeName', localizedSpeakers='$localizedSpeakers', localizedSpokenIn='$localizedSpokenIn', icon='$icon', card='$card')"
    }

    companion object {
        /**
         * Dialect ID & locale for English
         */
        val ENGLISH_DIALECT_ID = 1
        val ENGLISH_DIALECT_LOCALE = "en-US"

        /**
         * Passed intent extras
         */
        val EXTRA_KEY_SOURCE_LOCALE = "Extra:SourceDialectLocale"
        val EXTRA_KEY_TARGET_LOCALE = "Extra:TargetDialectLocale"

        /**
         * Folder of the icons and cards
         */
        val ICON_FOLDER = "icons"
        val CARD_FOLDER = "cards"
        val CARD_LAND_FOLDER = "cards-land"
    }
}
