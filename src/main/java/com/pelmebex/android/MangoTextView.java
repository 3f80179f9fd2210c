/*
 * Applies one of three Proxima Nova typefaces, picked by a styled attribute, and when a second
 * attribute is set, swaps in a Noto Sans face whenever the text contains characters from certain
 * Unicode blocks. parseAttributes runs during construction and fixes originalTypeface and the
 * checkForAlternateFont flag. After that, each text change goes through onTextChanged, which
 * reruns the script checks against the whole current text. When none of the checks match, it
 * restores originalTypeface. An onTextChanged call that arrives before parseAttributes has set the
 * flag sees it as false and changes nothing.
 */
package com.pelmebex.android;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.pelmebex.android.slides.refactor.FontCache;

import java.util.regex.Pattern;

public class MangoTextView extends AppCompatTextView {
    private static final String JAPANESE_LOCALE = "ja";
    /**
     * These are the values read from the mangoFont attribute; any other value falls through to the
     * light face via the default label in parseAttributes.
     */
    protected static final int PROXIMANOVA_LIGHT = 0;
    protected static final int PROXIMANOVA = 1;
    protected static final int PROXIMANOVA_BOLD = 2;
    /**
     * Read once from the checkForAlternateFont attribute, defaulting to false; it gates the script
     * checks in onTextChanged.
     */
    private boolean checkForAlternateFont;
    /**
     * The Proxima Nova face chosen in parseAttributes; it is put back whenever the text contains
     * none of the checked scripts.
     */
    private Typeface originalTypeface;

    public MangoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context, attrs);
    }

    public MangoTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parseAttributes(context, attrs);
    }

    private void checkDialectLocale() {

    }

    /**
     * The checks run in a fixed order and the first match wins, so text that mixes Cyrillic and
     * Tibetan gets the general Noto Sans face. Greek Extended, Cyrillic and Latin Extended
     * Additional all share that one face.
     */
    private void checkForAlternateFont(){
        checkDialectLocale();
        if (isAncientGreek() || isCyrillic() || isLatinExtended()){
            setTypeface(FontCache.getTypeface(getContext(), R.font.notosans_regular));
        } else if (isCherokee()){
            setTypeface(FontCache.getTypeface(getContext(), R.font.notosanscherokee_regular));
        } else if (isDzghonka()){
            setTypeface(FontCache.getTypeface(getContext(), R.font.notosanstibetan_regular));
        } else if (isChaldean()){
            setTypeface(FontCache.getTypeface(getContext(), R.font.notosanssyriaceastern_regular));
        } else {
            setTypeface(originalTypeface);
        }
    }
    /**
     * Each is* test scans the current text for any single character in one Unicode block, and
     * find() stops at the first hit. Empty text matches nothing, which leads to originalTypeface.
     * This block is Greek Extended, so basic Greek letters outside it do not match.
     */
    private boolean isAncientGreek() {
        return Pattern.compile("\\p{InGREEK_EXTENDED}", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(getText()).find();
    }

    private boolean isChaldean() {
        return Pattern.compile("\\p{InSyriac}", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(getText()).find();
    }

    private boolean isCherokee(){
        return Pattern.compile("\\p{InCHEROKEE}", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(getText()).find();
    }
    private boolean isCyrillic(){
        return Pattern.compile("\\p{InCYRILLIC}", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(getText()).find();
    }

    private boolean isDzghonka() {
        return Pattern.compile("\\p{InTIBETAN}", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(getText()).find();
    }

    private boolean isLatinExtended(){
        return Pattern.compile("\\p{InLatin_Extended_Additional}", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(getText()).find();
    }

    private void parseAttributes(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MangoTextView);
        // The default label sits together with PROXIMANOVA_LIGHT, so an absent or unknown
        // attribute value yields the light face.
        switch(a.getInt(R.styleable.MangoTextView_mangoFont, PROXIMANOVA_LIGHT)){
            case PROXIMANOVA:
                originalTypeface = FontCache.getTypeface(context, R.font.proximanova_regular);
                setTypeface(originalTypeface);
                break;
            case PROXIMANOVA_BOLD:
                originalTypeface = FontCache.getTypeface(context, R.font.proximanova_bold);
                setTypeface(originalTypeface);
                break;
            default:
            case PROXIMANOVA_LIGHT:
                originalTypeface = FontCache.getTypeface(context, R.font.proxima_nova_light);;
                setTypeface(originalTypeface);
                break;
        }
        checkForAlternateFont = a.getBoolean(R.styleable.MangoTextView_checkForAlternateFont, false);
        // The TypedArray is recycled only after both values are read; it must not be read from
        // after this.
        a.recycle();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after){
        super.onTextChanged(text, start, before, after);
        // Without the attribute, text changes keep whatever typeface parseAttributes set.
        if (checkForAlternateFont){
            checkForAlternateFont();
        }
    }

    /**
     * The empty body means any scrollTo call, including ones made by TextView itself, leaves the
     * scroll position unchanged.
     */
    @Override
    public void scrollTo(int x, int y){
        //intentionally does nothing
    }
}
