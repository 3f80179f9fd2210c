/*
 * Holds one organization from the search response, filled by Jackson from the snake_case keys, and
 * passes it between screens as a Parcelable extra. writeToParcel and the Parcel constructor must
 * stay in step: the same fields, in the same order, with the same types.
 */
package com.pelmebex.android.newdesigns.findorg

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An organization (library, school) found by the search; hasMango tells whether it offers Mango,
 * which the user reaches through its mangoLink page and links with its accountId.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OrganizationModel(
        @JsonProperty("account_id")
        var accountId: Int? = null,
        @JsonProperty("name")
        var name: String? = null,
        @JsonProperty("city")
        var city: String? = null,
        @JsonProperty("state_abbr")
        var stateAbbr: String? = null,
        @JsonProperty("has_mango")
        var hasMango: Boolean = false,
        @JsonProperty("mango_link")
        var mangoLink: String? = null,
        @JsonProperty("address")
        var address: String? = null,
        @JsonProperty("zip")
        var zip: String? = null,
        @JsonProperty("phone")
        var phone: String? = null
) : Parcelable {

    /**
     * Reads in the order and types of writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    /**
     * e.g. "Springfield, IL"; either part is left out when missing.
     */
    fun cityStateString(): String = listOfNotNull(city, stateAbbr).filter { it.isNotEmpty() }.joinToString(", ")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null accountId as null, and the constructor reads it back with
        // readValue and a safe cast.
        parcel.writeValue(accountId)
        parcel.writeString(name)
        parcel.writeString(city)
        parcel.writeString(stateAbbr)
        // hasMango is sent as a byte, 1 for true and 0 for false. On reading, any nonzero byte
        // becomes true.
        parcel.writeByte(if (hasMango) 1 else 0)
        parcel.writeString(mangoLink)
        parcel.writeString(address)
        parcel.writeString(zip)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so there are no content flags.
        return 0
    }

    /**
     * Named CREATOR so Android can find the Parcelable.Creator when it rebuilds the extra.
     */
    companion object CREATOR : Parcelable.Creator<OrganizationModel> {
        override fun createFromParcel(parcel: Parcel): OrganizationModel {
            return OrganizationModel(parcel)
        }

        /**
         * Every slot of the array starts as null.
         */
        override fun newArray(size: Int): Array<OrganizationModel?> {
            return arrayOfNulls(size)
        }
    }
}
