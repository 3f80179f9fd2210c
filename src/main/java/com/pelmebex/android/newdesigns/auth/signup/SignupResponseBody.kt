package com.pelmebex.android.newdesigns.auth.signup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.pelmebex.android.newdesigns.auth.login.NewUser

/**
 * The created user and the API token it is signed in with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SignupResponseBody(@JsonProperty("user") val user: NewUser,
                         @JsonProperty("api_token") val apiToken: String)
