/*
 * Span that paints its text in a fixed color and keeps the BodyPart it covers.
 */
package com.pelmebex.android.lessons

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class WordSpan(val bodyPart: BodyPart, val color: Int) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint) {
        tp.color = color
    }
}
