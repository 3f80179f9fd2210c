/*
 * A text view that applies one of three bundled fonts chosen by an XML attribute and, when a
 * second attribute is on, swaps to a script-specific font each time its text changes. The
 * constructors read both attributes once, keeping the chosen font in baseTypeface and the switch
 * in scriptFontsEnabled. onTextChanged then runs updateScriptTypeface, which tests the current
 * text against Unicode block patterns in a fixed order and falls back to baseTypeface when none
 * match.
 */
package com.pelmebex.android.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.pelmebex.android.R;

import java.util.regex.Pattern;

public class MangoTextView extends AppCompatTextView {

    /**
     * Font picked from mangoFont; updateScriptTypeface restores it whenever the text holds none of
     * the checked scripts.
     */
    private Typeface baseTypeface;
    /**
     * Defaults to false and is only assigned after super returns, so any text change during
     * superclass construction skips the script checks.
     */
    private boolean scriptFontsEnabled;

    public MangoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyleAttributes(context, attrs);
    }

    public MangoTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyStyleAttributes(context, attrs);
    }

    private void applyStyleAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MangoTextView);
        // A missing mangoFont reads as 0; values 0, 1 and 2 select regular, bold and semibold, and
        // any other value takes the default label, which shares case 0's branch, so 7 gives
        // regular.
        int typefaceStyle = a.getInt(R.styleable.MangoTextView_mangoFont, 0);
        switch (typefaceStyle) {
            default:
            case 0:
                baseTypeface = ResourcesCompat.getFont(context, R.font.proximanova_regular);
                setTypeface(baseTypeface);
                break;
            case 1:
                baseTypeface = ResourcesCompat.getFont(context, R.font.proximanova_bold);
                setTypeface(baseTypeface);
                break;
            case 2:
                baseTypeface = ResourcesCompat.getFont(context, R.font.proximanova_semibold);
                setTypeface(baseTypeface);
                break;
        }
        scriptFontsEnabled = a.getBoolean(R.styleable.MangoTextView_checkForAlternateFont, false);
        // Recycled only after the last attribute read, since the array must not be used
        // afterwards.
        a.recycle();
    }

    private void updateScriptTypeface() {
        resetScriptState();
        // Only one font is set per view, so the first matching branch wins: text like "Привет ༀ"
        // holds both Cyrillic and Tibetan and gets notosans_regular.
        if (hasGreekExtended() || hasCyrillic() || hasLatinExtendedAdditional()) {
            setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosans_regular));
        } else if (hasCherokee()) {
            setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosanscherokee_regular));
        } else if (hasTibetan()) {
            setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosanstibetan_regular));
        } else if (hasSyriac()) {
            setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosanssyriaceastern_regular));
        } else {
            setTypeface(baseTypeface);
        }
    }

    private void resetScriptState() {

    }

    private boolean hasCherokee() {
        // The pattern is compiled anew on every call and find() succeeds on any single character
        // from the block; the case flags do not change block membership.
        Pattern hasCherokee = Pattern.compile("\\p{InCHEROKEE}", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        return hasCherokee.matcher(getText()).find();
    }

    private boolean hasGreekExtended() {
        Pattern hasGreekExtended = Pattern.compile("\\p{InGREEK_EXTENDED}", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        return hasGreekExtended.matcher(getText()).find();
    }

    private boolean hasCyrillic() {
        Pattern hasCyrillic = Pattern.compile("\\p{InCYRILLIC}", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        return hasCyrillic.matcher(getText()).find();
    }

    private boolean hasLatinExtendedAdditional() {
        Pattern hasLatinExtendedAdditional = Pattern.compile("\\p{InLatin_Extended_Additional}", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        return hasLatinExtendedAdditional.matcher(getText()).find();
    }

    private boolean hasSyriac() {
        Pattern hasSyriac = Pattern.compile("\\p{InSyriac}", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        return hasSyriac.matcher(getText()).find();
    }

    private boolean hasTibetan() {
        Pattern hasTibetan = Pattern.compile("\\p{InTIBETAN}", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        return hasTibetan.matcher(getText()).find();
    }

    /**
     * With an empty body, scroll requests have no effect on this view.
     */
    @Override
    public void scrollTo(int x, int y) {

    }

    @Override
    protected void onTextChanged(CharSequence text, int start,
                                 int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Script checks run only when checkForAlternateFont was true, after the superclass has
        // handled the change.
        if (scriptFontsEnabled) {
            updateScriptTypeface();
        }
    }
}
