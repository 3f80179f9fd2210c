/*
 * Nests a SignupRequestBody under a single user property as the request wrapper.
 */
package com.pelmebex.android.newdesigns.auth.signup

data class SignupUserRequestBody(val user: SignupRequestBody)
