/*
 * Holds one user vocabulary list in a form that Jackson can read from JSON and that Android can
 * pass between components as a Parcelable. The parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, so any new or reordered field must change in both places.
 * Identity fields are read-only, while name, description, sharing, publish state and the other
 * fields can be changed in place.
 */
package com.pelmebex.android.content.data.vocab

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.pelmebex.android.content.data.groups.SharingContext
import com.pelmebex.android.content.data.groups.SharingRule

/**
 * Jackson skips a "stability" property when mapping to and from this class instead of treating it
 * as a field.
 */
@JsonIgnoreProperties("stability")
@Keep
data class UserVocabList(
        @JsonProperty("id")
        val id: String,

        @JsonProperty("courseId")
        val courseId: String,

        @JsonProperty(NAME)
        var name: String,

        @JsonProperty(DESCRIPTION)
        var description: String,

        @JsonProperty("cardCount")
        var cardCount: Int,

        @JsonProperty(SHARING_RULES)
        var sharingRules: List<@JvmSuppressWildcards SharingRule>,

        @JsonProperty("sharedBy")
        var sharedBy: SharingContext? = null,

        @JsonProperty("statusMessage")
        var statusMessage: StatusMessage? = null,

        @JsonProperty(PUBLISHED)
        var published: Boolean = false,

        @JsonProperty("capabilities")
        var capabilities: Capabilities = Capabilities(),

        @JsonProperty("type")
        var type: String = LIST_TYPE_UNSPECIFIED,

        @JsonProperty("parents")
        var parents: List<String> = emptyList(),

        @JsonProperty("ownedByUser")
        var ownedByUser: Boolean = false

) : Parcelable {

    // The inbox list is shown under a localized string resource instead of its stored name
    fun getDisplayName(context: Context): String {
        return if (id == INBOX_ID) context.getString(2131887225) else name
    }

    /**
     * The !! calls throw if a non-null field comes back as null, for example when the writer and
     * reader layouts differ.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.createTypedArrayList(SharingRule.CREATOR)!!,
            parcel.readParcelable(SharingContext::class.java.classLoader),
            parcel.readParcelable<StatusMessage>(StatusMessage::class.java.classLoader),
            parcel.readByte() != 0.toByte(),
            parcel.readParcelable(Capabilities::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readByte() != 0.toByte())

    /**
     * Each value equals the JSON property name of one editable field, matching the NAME,
     * DESCRIPTION, SHARING_RULES and PUBLISHED constants.
     */
    enum class VocabListMask(val value: String){
        FIELD_NAME("name"),
        FIELD_DESCRIPTION("description"),
        FIELD_SHARING_RULES("sharingRules"),
        FIELD_PUBLISHED("published");
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(courseId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(cardCount)
        parcel.writeTypedList(sharingRules)
        // Nullable parcelables are written with writeParcelable, so the reader can get null back
        // for sharedBy and statusMessage.
        parcel.writeParcelable(sharedBy, flags)
        parcel.writeParcelable(statusMessage, flags)
        // Booleans travel as a single byte; the reader treats any nonzero byte as true.
        parcel.writeByte(if (published) 1 else 0)
        parcel.writeParcelable(capabilities, flags)
        parcel.writeString(type)
        // Pairs with createStringArrayList in the constructor, which rebuilds parents as a new
        // list.
        parcel.writeStringList(parents)
        parcel.writeByte(if (ownedByUser) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Parcelable requires for
     * rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<UserVocabList> {
        override fun createFromParcel(parcel: Parcel): UserVocabList {
            return UserVocabList(parcel)
        }

        override fun newArray(size: Int): Array<UserVocabList?> {
            return arrayOfNulls(size)
        }

        const val INBOX_ID = "inbox"

        const val NAME = "name"
        const val DESCRIPTION = "description"
        const val SHARING_RULES = "sharingRules"

        const val PUBLISHED = "published"

        /**
         * Used as the type value when the JSON leaves type out.
         */
        const val LIST_TYPE_UNSPECIFIED = "LIST_TYPE_UNSPECIFIED"
        const val LIST_TYPE_DEFAULT = "LIST_TYPE_DEFAULT"
    }

}
