package com.pelmebex.android.content.learning.vocab

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

// Suggested translation parsed from JSON with the properties `translated_text` and `backend`
@Keep
data class SuggestedTranslation(
        @JsonProperty("translated_text") val translatedText: String,
        @JsonProperty("backend") val backend: BackEnd) {

    enum class BackEnd {
        @JsonProperty("azure") AZURE,
        @JsonProperty("google") GOOGLE,
        /**
         * Unknown backend strings map to NONE only when the ObjectMapper enables
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
         */
        @JsonEnumDefaultValue NONE
    }
}
