/*
 * Describes one account from the login and preflight replies. Jackson fills it from JSON, and it
 * is Parcelable so it can be passed between Android components. Every field is nullable with a
 * null default, so a missing JSON key leaves null. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so changing one order without the other assigns
 * values to the wrong fields.
 */
package com.pelmebex.android.newdesigns.auth.login

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class NewAccount(
        @JsonProperty("id")
        var id: Int? = null,
        @JsonProperty("short_name")
        var shortName: String? = null,
        @JsonProperty("name")
        var name: String? = null,
        @JsonProperty("account_state")
        var accountState: String? = null,
        @JsonProperty("user_active")
        var userActive: Boolean? = null,
        @JsonProperty("account_type")
        var accountType: String? = null,
        @JsonProperty("mango_link")
        var mangoLink: String? = null,
        @JsonProperty("allows_direct_login")
        var allowsDirectLogin: Boolean? = null
) : Parcelable {

    /**
     * The Int and Boolean fields go through readValue and writeValue, which keep null. The as?
     * casts turn a value of another type into null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(shortName)
        parcel.writeString(name)
        parcel.writeString(accountState)
        parcel.writeValue(userActive)
        parcel.writeString(accountType)
        parcel.writeString(mangoLink)
        parcel.writeValue(allowsDirectLogin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewAccount> {
        override fun createFromParcel(parcel: Parcel): NewAccount {
            return NewAccount(parcel)
        }

        /**
         * Parcelable.Creator requires this for typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<NewAccount?> {
            return arrayOfNulls(size)
        }
    }
}
