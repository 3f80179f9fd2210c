/*
 * Maps JSON with a content reference and a list of body parts, ignoring unknown fields.
 */
package com.pelmebex.android.lessons

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Body(@JsonProperty("contentRef") val contentRef: String?,
           @JsonProperty("body") val bodyParts: List<BodyPart>?)
