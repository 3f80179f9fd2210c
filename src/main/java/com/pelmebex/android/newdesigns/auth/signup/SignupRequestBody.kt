package com.pelmebex.android.newdesigns.auth.signup

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The new account's fields, sent wrapped in [SignupUserRequestBody].
 */
class SignupRequestBody(@JsonProperty("email") val email: String,
                        @JsonProperty("password") val password: String,
                        @JsonProperty("name") val name: String)
