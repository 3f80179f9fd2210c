/*
 * Jackson-mapped BCP 47 locale code with a rank defaulting to 100.
 */
package com.pelmebex.android.newdesigns.dialects

import com.fasterxml.jackson.annotation.JsonProperty

class RankedDialect (@JsonProperty("bcp47") var bcp47: String,
                     @JsonProperty("rank") var rank: Int = 100)
