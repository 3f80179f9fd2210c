/*
 * EditText whose typeface is loaded from font files in assets, picked by an integer styled
 * attribute. When the view is built without attributes, the light font is used.
 */
package com.pelmebex.android.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.pelmebex.android.R;

public class MangoEditText extends EditText {

	private static final int PROXIMANOVA_LIGHT = 0;
	private static final int PROXIMANOVA = 1;
	private static final int PROXIMANOVA_BOLD = 2;

    /**
     * This constructor has no attributes to parse, so it sets the light font directly.
     */
    public MangoEditText(Context context) {
        super(context);
        Typeface proximanova_light = Typeface.createFromAsset(context.getAssets(), "fonts/proximanova_light.otf");
        setTypeface(proximanova_light);
    }

	public MangoEditText(Context context, AttributeSet attrs) {
		super(context, attrs);

		parseAttributes(context, attrs);
	}

	public MangoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		parseAttributes(context, attrs);
	}

    private void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MangoTextView);

        // Index 0 holds the font typeface attribute
        int proximaNova = styledAttributes.getInt(0, PROXIMANOVA_LIGHT);

        Typeface proximanova_light = Typeface.createFromAsset(context.getAssets(), "fonts/proximanova_light.otf");
        // Each call creates new Typeface objects from assets; 1 gives regular, 2 gives bold, and 0
        // or any other value gives light.
        switch (proximaNova) {
            case PROXIMANOVA:
                setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/proximanova.otf"));
                break;
            case PROXIMANOVA_BOLD:
                setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/proximanova_bold.otf"));
                break;
            case PROXIMANOVA_LIGHT:
            default:
                setTypeface(proximanova_light);
                break;
        }
    }
}
