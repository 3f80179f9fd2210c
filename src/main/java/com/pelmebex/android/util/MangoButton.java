/*
 * Button that removes the default text transformation and sets one of three typefaces, chosen by a
 * custom XML attribute and loaded through FontCache.
 */
package com.pelmebex.android.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import com.pelmebex.android.R;
import com.pelmebex.android.slides.refactor.FontCache;

public class MangoButton extends Button {

    /**
     * Values of the font attribute; 0 (light) is also used when the attribute is absent.
     */
    private static final int PROXIMANOVA_LIGHT = 0;
    private static final int PROXIMANOVA = 1;
    private static final int PROXIMANOVA_BOLD = 2;

    public MangoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context, attrs);
    }

    public MangoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(context, attrs);
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        // Passing null removes any transformation, such as all-caps, so the label shows exactly as
        // written.
        setTransformationMethod(null);

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MangoButton);

        // Index 0 holds the font typeface attribute
        int proximaNova = styledAttributes.getInt(R.styleable.MangoButton_mangoFont, PROXIMANOVA_LIGHT);

        // 1 gives regular and 2 gives bold; 0 or any unknown value falls through to light.
        switch (proximaNova) {
            case PROXIMANOVA:
                setTypeface(FontCache.getTypeface(context, R.font.proximanova_regular));
                break;
            case PROXIMANOVA_BOLD:
                setTypeface(FontCache.getTypeface(context, R.font.proximanova_bold));
                break;
            case PROXIMANOVA_LIGHT:
            default:
                setTypeface(FontCache.getTypeface(context, R.font.proxima_nova_light));
                break;
        }
    }

}
