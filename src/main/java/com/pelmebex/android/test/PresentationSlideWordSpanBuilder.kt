/*
 * Builds the four spannable texts of a slide's line once, at construction. The understood texts
 * come from the line's understood and target parts. The literal texts come from the literal and
 * target parts with the "literal" argument, or are left empty when the line has no literal parts.
 */
package com.pelmebex.android.test

import android.text.SpannableStringBuilder

import com.pelmebex.android.lessons.Slide

class PresentationSlideWordSpanBuilder(slide: Slide) {
    val sourceUnderstoodText : SpannableStringBuilder
    val targetUnderstoodText : SpannableStringBuilder
    val sourceLiteralText : SpannableStringBuilder
    val targetLiteralText : SpannableStringBuilder

    init {
        sourceUnderstoodText = SlideWordSpanBuilder.buildTextFromBodyParts(slide.line?.understood?.bodyParts)
        targetUnderstoodText = SlideWordSpanBuilder.buildTextFromBodyParts(slide.line?.target?.bodyParts)

        if (slide.line?.literal?.bodyParts != null) {
            sourceLiteralText = SlideWordSpanBuilder.buildTextFromBodyParts(slide.line?.literal?.bodyParts, "literal")
            targetLiteralText = SlideWordSpanBuilder.buildTextFromBodyParts(slide.line?.target?.bodyParts, "literal")
        } else {
            sourceLiteralText = SpannableStringBuilder()
            targetLiteralText = SpannableStringBuilder()
        }
    }

    fun hasLiteral(): Boolean {
        // Only the source literal text is checked, so literal parts that produce an empty text
        // also count as no literal.
        return sourceLiteralText.isNotEmpty()
    }
}
