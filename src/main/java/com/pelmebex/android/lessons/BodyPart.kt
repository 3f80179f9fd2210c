/*
 * Maps one JSON body part, with its text, audio file, phonetic form and ids, ignoring unknown
 * fields. Any field may be null.
 */
package com.pelmebex.android.lessons

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class BodyPart(@JsonProperty("id") val id: Int?,
               @JsonProperty("text") val text: String?,
               @JsonProperty("audio") val audioFile: String?,
               @JsonProperty("phonetic") val phonetic: String?,
               @JsonProperty("phoneticId") val phoneticId: Int?,
               @JsonProperty("uf") val uf: Int?,
               @JsonProperty("lf") val lf: Int?) {

    /**
     * Returns false both for a missing phonetic and for an empty one.
     */
    fun hasPhonetic(): Boolean = phonetic != null && phonetic.isNotEmpty()
}
