/*
 * Binds a note slide's literal text: it attaches the word-span touch listener and colors the line
 * for notes in ripe orange. Unlike the base class, its direction fix always prepends a mark and
 * picks that mark from the course's target dialect.
 */
package com.pelmebex.android.slides.refactor.viewmodel;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.pelmebex.android.R;
import com.pelmebex.android.common.model.LineText;
import com.pelmebex.android.slides.model.NoteSlide;
import com.pelmebex.android.slides.refactor.widgets.TouchableSpanListener;

import java.text.Bidi;

public class NoteSlideViewModel extends SlideViewModel {

    private NoteSlide slide;

    public NoteSlideViewModel(Context context,
                              TouchableSpanListener touchableSpanListener,
                              NoteSlide slide) {
        super(context, touchableSpanListener);
        this.slide = slide;
        // Only the literal text's word spans get the touch listener, since that is the text this
        // model exposes.
        setWordspanListeners(this.slide.getLine().literalText);
        this.slide.getLine().updateColorSpansForNote(R.color.ripe_orange);
    }

    @Override
    public NoteSlide getSlide() {
        return slide;
    }

    @Override
    public SpannableStringBuilder getLiteralText() {
        correctTextDirection(slide.getLine().literalText);
        return slide.getLine().literalText.getText();
    }

    @Override
    protected void correctTextDirection(LineText text) {
        SpannableStringBuilder str = text.getText();
        boolean requiresBidi = Bidi.requiresBidi(text.getText().toString().toCharArray(), 0, text.getText().length());
        boolean rtl = slide.lesson.getChapter().getUnit().getCourse().getTargetDialect().getDialectId() == 1;
        // A right-to-left mark is used only when the text needs bidi and the target dialect id is
        // 1. Every other case, including plain left-to-right text, gets a left-to-right mark.
        if (requiresBidi && rtl) {
            str.insert(0, "\u200F");
        } else {
            str.insert(0, "\u200E");
        }
    }
}
