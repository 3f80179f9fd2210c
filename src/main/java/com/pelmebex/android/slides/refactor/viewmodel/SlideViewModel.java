/*
 * Base for slide view models: it holds the bindable mascot drawable, loads the span color palette,
 * attaches the touch listener to word spans and offers a default text-direction fix. Subclasses
 * supply the slide and its literal text.
 */
package com.pelmebex.android.slides.refactor.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import com.pelmebex.android.R;
import com.pelmebex.android.common.model.LineText;
import com.pelmebex.android.slides.model.Slide;
import com.pelmebex.android.slides.refactor.widgets.TouchableSpanListener;
import com.pelmebex.android.slides.widget.WordSpan;

import java.text.Bidi;

public abstract class SlideViewModel {

    /**
     * Observable so that fragments can change the mascot image and the layout follows.
     */
    public final ObservableField<Drawable> manguitoDrawable;

    protected Context context;
    protected int[] spanColors;
    protected TouchableSpanListener touchableSpanListener;

    public SlideViewModel(Context context, TouchableSpanListener touchableSpanListener) {
        this.manguitoDrawable = new ObservableField<>();
        this.context = context;
        this.touchableSpanListener = touchableSpanListener;
        // The palette is read once from resources and is available to subclasses for coloring
        // spans.
        this.spanColors = context.getResources().getIntArray(R.array.fragment_colors);
    }

    protected void setWordspanListeners(LineText lineText) {
        // A null line is skipped without error.
        if (lineText != null) {
            setWordspanListeners(lineText.getWordSpans());
        }
    }

    protected void setWordspanListeners(WordSpan[] wordSpans) {
        for (WordSpan wordSpan : wordSpans) {
            wordSpan.setTouchableSpanListener(touchableSpanListener);
            // Words that have no phonetic data are drawn in the stem color.
            if (wordSpan.getPhonetic() == null) {
                wordSpan.setColorResource(R.color.stem_black);
            }
        }
    }

    // Prefixes mixed-direction text with a right-to-left mark
    protected void correctTextDirection(LineText text) {
        SpannableStringBuilder str = text.getText();
        // requiresBidi is a quick scan, and only text that passes it gets the full Bidi analysis.
        // For example, plain English text is left unchanged, while an English sentence containing
        // Hebrew words is mixed and gets the mark.
        boolean requiresBidi = Bidi.requiresBidi(str.toString().toCharArray(), 0, str.toString().length());
        if (requiresBidi) {
            Bidi bidi = new Bidi(str.toString(), Bidi.DIRECTION_LEFT_TO_RIGHT);
            if (bidi.isMixed()) {
                str.insert(0, "\u200F");
            }
        }
    }

    public abstract Slide getSlide();

    public abstract SpannableStringBuilder getLiteralText();
}
