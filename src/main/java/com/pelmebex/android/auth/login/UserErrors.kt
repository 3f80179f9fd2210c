/*
 * Holds the username error messages that Jackson maps from a JSON "username" field, and lets
 * Android pass them between components as a Parcelable. The parcel constructor reads back the
 * single list that writeToParcel writes, and CREATOR builds new instances through that
 * constructor.
 */
package com.pelmebex.android.auth.login

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL leaves the username field out of serialized JSON when the list is null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
class UserErrors(
    @JsonProperty("username")
    var username: List<String>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        Parcelable.Creator<UserErrors> {
        override fun createFromParcel(parcel: Parcel): UserErrors {
            return UserErrors(
                parcel
            )
        }

        override fun newArray(size: Int): Array<UserErrors?> {
            return arrayOfNulls(size)
        }
    }
}
