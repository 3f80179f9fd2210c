/*
 * Keeps typed references to the eighteen views of a vocabulary line item in public final fields.
 * ConstraintLayout helpers (a Barrier and a Guideline) sit beside drawn widgets such as a
 * CardView, a MemoryIndicator and three FontFallbackTextViews. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding, then assigns every field exactly
 * once.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.FontFallbackTextView;
import com.pelmebex.android.ui.widgets.MemoryIndicator;

public abstract class ItemVocabLineBinding extends ViewDataBinding {
    /**
     * A Barrier draws nothing. It follows the outermost edge of the views it references, so
     * constraints attached to it shift when those views grow or shrink.
     */
    @NonNull
    public final Barrier barrier3;

    /**
     * rootLayout and constraintLayout13 are both ConstraintLayouts, so only the name tells them
     * apart.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardView3;

    @NonNull
    public final ConstraintLayout constraintLayout13;

    /**
     * A Guideline is an invisible constraint anchor. Changing its position through this field
     * moves every view constrained to it.
     */
    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final ImageButton imageButton6;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final MemoryIndicator memoryIndicator;

    /**
     * These three fields are typed FontFallbackTextView, while textView75 and textView76 are plain
     * TextViews. Only these three can be passed where a FontFallbackTextView is required.
     */
    @NonNull
    public final FontFallbackTextView fontFallbackTextView3;

    @NonNull
    public final FontFallbackTextView fontFallbackTextView5;

    @NonNull
    public final TextView textView75;

    @NonNull
    public final TextView textView76;

    @NonNull
    public final FontFallbackTextView fontFallbackTextView6;

    /**
     * The five fields view19 to view23 are plain Views, so code can reach them only through View
     * methods.
     */
    @NonNull
    public final View view19;

    @NonNull
    public final View view20;

    @NonNull
    public final View view21;

    @NonNull
    public final View view22;

    @NonNull
    public final View view23;

    /**
     * The constructor takes twenty arguments, and many share the View, TextView or
     * ConstraintLayout type. The order alone matches each argument to its field, so a reordered
     * call compiles but binds the wrong views.
     */
    protected ItemVocabLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier3, ConstraintLayout rootLayout, CardView cardView3, ConstraintLayout constraintLayout13, Guideline guideline5, ImageButton imageButton6, ImageView imageView5, MemoryIndicator memoryIndicator, FontFallbackTextView fontFallbackTextView3, FontFallbackTextView fontFallbackTextView5, TextView textView75, TextView textView76, FontFallbackTextView fontFallbackTextView6, View view19, View view20, View view21, View view22, View view23) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier3 = barrier3;
        this.rootLayout = rootLayout;
        this.cardView3 = cardView3;
        this.constraintLayout13 = constraintLayout13;
        this.guideline5 = guideline5;
        this.imageButton6 = imageButton6;
        this.imageView5 = imageView5;
        this.memoryIndicator = memoryIndicator;
        this.fontFallbackTextView3 = fontFallbackTextView3;
        this.fontFallbackTextView5 = fontFallbackTextView5;
        this.textView75 = textView75;
        this.textView76 = textView76;
        this.fontFallbackTextView6 = fontFallbackTextView6;
        this.view19 = view19;
        this.view20 = view20;
        this.view21 = view21;
        this.view22 = view22;
        this.view23 = view23;
    }
}
