/*
 * Holds the server's reply to a login request as read by Jackson from JSON: a success flag, an
 * optional API token and message, and an accounts list that may be absent.
 */
package com.pelmebex.android.newdesigns.auth.login

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

class LoginResponse(
        @JsonProperty("success")
        val success: Boolean,

        @JsonProperty("api_token")
        val apiToken: String?,

        @JsonProperty("status_message")
        val statusMessage: String?,

        @JsonProperty("accounts")
        val accounts: ArrayList<NewAccount>?
) {
    override fun toString(): String {
        return "LoginResponse(success=$success, apiToken=$apiToken, statusMessage='$statusMessage', accounts=$accounts)"
    }
}
