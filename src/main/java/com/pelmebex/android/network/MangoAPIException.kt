package com.pelmebex.android.network

import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.ResponseBody

/**
 * An error reported by the API. [message] is the API's status message, a key of the translated
 * error texts such as "api.gym.sessions.password_invalid" (see TranslationUtil).
 */
class MangoAPIException(message: String?) : Exception(message) {

    companion object {
        /**
         * Reads the status message of an error body, {"success": false, "status_message": "..."}.
         * A body that is not such JSON gives its text as the message.
         */
        fun fromErrorBody(errorBody: ResponseBody): MangoAPIException {
            // string() reads the whole body and closes it, so the body cannot be read again after
            // this.
            val text = errorBody.string()
            val statusMessage = try {
                // Text that is not JSON throws and is caught below. JSON without "status_message"
                // gives null. Either way the raw text becomes the message.
                ObjectMapper().readTree(text)?.get("status_message")?.asText()
            } catch (e: Exception) {
                null
            }
            return MangoAPIException(statusMessage ?: text)
        }
    }
}
