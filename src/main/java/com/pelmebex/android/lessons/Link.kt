/*
 * Maps a JSON link with a required type, optional text, and an audio path read from the file
 * field.
 */
package com.pelmebex.android.lessons

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Link(@JsonProperty("type") val type: String,
           @JsonProperty("text") val text: String?,
           @JsonProperty("file") val audioPath: String?)
