package com.pelmebex.android.newdesigns.auth.linkedaccounts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An organization account linked to the user, as the link request and the linked accounts list
 * return it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class LinkAccountResponse(
        @JsonProperty("account_name")
        val accountName: String?,
        @JsonProperty("account_type")
        val accountType: String?
) {
    /**
     * Not a data class, so equality is by identity. Either field may be null.
     */
    override fun toString(): String {
        return "LinkAccountResponse(accountName=$accountName, accountType=$accountType)"
    }
}
