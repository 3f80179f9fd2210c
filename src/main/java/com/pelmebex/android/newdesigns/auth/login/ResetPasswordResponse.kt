/*
 * Maps the api_token field of the password reset response body.
 */
package com.pelmebex.android.newdesigns.auth.login

import com.fasterxml.jackson.annotation.JsonProperty

class ResetPasswordResponse (@JsonProperty("api_token") val apiToken: String)
