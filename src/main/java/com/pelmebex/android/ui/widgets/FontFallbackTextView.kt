package com.pelmebex.android.ui.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view for course text in any script: where its font has no glyph for a character of the
 * text, the text is drawn in the system font instead.
 */
class FontFallbackTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // Runs from TextView's constructor too, before this class's fields exist: use none.
        val missing = text?.codePoints()?.anyMatch { !paint.hasGlyph(String(Character.toChars(it))) } ?: false
        if (missing && typeface != Typeface.DEFAULT) typeface = Typeface.DEFAULT
    }
}
