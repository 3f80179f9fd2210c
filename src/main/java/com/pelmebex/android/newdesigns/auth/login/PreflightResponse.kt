/*
 * Holds the server's reply to a preflight check of a login name: a success flag, an optional
 * message and a non-null accounts list.
 */
package com.pelmebex.android.newdesigns.auth.login

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

class PreflightResponse(
        @JsonProperty("success")
        val success: Boolean,

        @JsonProperty("status_message")
        val statusMessage: String?,

        @JsonProperty("accounts")
        val accounts: ArrayList<NewAccount>
)
