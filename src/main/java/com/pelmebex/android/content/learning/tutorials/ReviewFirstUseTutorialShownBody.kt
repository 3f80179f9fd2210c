package com.pelmebex.android.content.learning.tutorials

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Body for marking that the user has seen the review first-use tutorial.
 */
@Keep
class ReviewFirstUseTutorialShownBody(@JsonProperty("reviewFirstUseTutorialShown") val reviewFirstUseTutorialShown: Boolean? = false)
