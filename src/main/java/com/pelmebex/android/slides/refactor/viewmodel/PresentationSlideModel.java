/*
 * Exposes a presentation slide's line to data binding as two observable texts: the source side,
 * which is either the understood or the literal text, and the target side. updateText rebuilds the
 * color spans and direction marks and then publishes both fields, and the constructor calls it
 * once with literal text off.
 */
package com.pelmebex.android.slides.refactor.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.text.SpannableStringBuilder;

import com.pelmebex.android.slides.model.PresentationSlide;
import com.pelmebex.android.slides.refactor.widgets.TouchableSpanListener;

public class PresentationSlideModel extends SlideViewModel {

    public final ObservableField<SpannableStringBuilder> sourceDisplayText;
    public final ObservableField<SpannableStringBuilder> targetDisplayText;
    private PresentationSlide slide;

    public PresentationSlideModel(Context context,
                                  TouchableSpanListener touchableSpanListener,
                                  PresentationSlide slide) {
        super(context, touchableSpanListener);
        this.sourceDisplayText = new ObservableField<>();
        this.targetDisplayText = new ObservableField<>();
        this.slide = slide;
        // Only the target text's word spans get the touch listener.
        setWordspanListeners(this.slide.getLine().targetText);
        updateText(false);
    }

    @Override
    public PresentationSlide getSlide() {
        return slide;
    }

    @Override
    public SpannableStringBuilder getLiteralText() {
        return slide.getLine().literalText.getText();
    }

    public void updateText(boolean showLiteral) {
        // Old color spans are cleared first, so switching between literal and understood text does
        // not pile up spans.
        slide.getLine().clearColorSpans();
        slide.getLine().updateColorSpans(spanColors, showLiteral);
        // Direction marks are added only when the source dialect id is not 1, and the literal text
        // is corrected only when it is the one being shown.
        if (slide.lesson.getChapter().getUnit().getCourse().getSourceDialect().getDialectId() != 1) {
            if (showLiteral) {
                correctTextDirection(slide.getLine().literalText);
            }
            correctTextDirection(slide.getLine().understoodText);
            correctTextDirection(slide.getLine().targetText);
        }
        sourceDisplayText.set(showLiteral
                ? slide.getLine().literalText.getText()
                : slide.getLine().understoodText.getText());
        targetDisplayText.set(slide.getLine().targetText.getText());
        // ObservableField.set notifies only when the reference changes, and the target builder is
        // the same object on every call, so notifyChange is what forces the binding to refresh.
        targetDisplayText.notifyChange();
    }
}
