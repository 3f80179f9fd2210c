/*
 * Maps list type names from JSON to constants; with Jackson's unknown-enum-default feature
 * enabled, any unrecognized name becomes UNKNOWN.
 */
package com.pelmebex.android.content.data.vocab

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class VocabListType {
@JsonProperty("SUPPLEMENTAL")
SUPPLEMENTAL,
@JsonProperty("CHAPTER_VOCAB")
CHAPTER_VOCAB,
@JsonProperty("READING_LISTENING")
READING_LISTENING,
@JsonProperty("EXTENDED")
EXTENDED,
@JsonEnumDefaultValue
UNKNOWN
}
