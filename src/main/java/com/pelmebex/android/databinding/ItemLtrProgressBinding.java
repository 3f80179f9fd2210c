/*
 * Holds typed references to seven views of one layout, among them a ConstraintLayout, an
 * ImageButton, a memoryIndicator widget and two TextViews. The class is abstract; a subclass
 * passes the views to the protected constructor, which hands the binding arguments to the base
 * class before storing the views.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.MemoryIndicator;

public abstract class ItemLtrProgressBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout11;

    @NonNull
    public final ImageButton imageButton7;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final MemoryIndicator memoryIndicator;

    /**
     * Typed as TextView, so this field and fontFallbackTextView6 give callers only TextView
     * methods without a cast.
     */
    @NonNull
    public final TextView fontFallbackTextView5;

    @NonNull
    public final TextView fontFallbackTextView6;

    @NonNull
    public final View view25;

    protected ItemLtrProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout11, ImageButton imageButton7, ImageView imageView9, MemoryIndicator memoryIndicator, TextView fontFallbackTextView5, TextView fontFallbackTextView6, View view25) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout11 = constraintLayout11;
        this.imageButton7 = imageButton7;
        this.imageView9 = imageView9;
        this.memoryIndicator = memoryIndicator;
        this.fontFallbackTextView5 = fontFallbackTextView5;
        this.fontFallbackTextView6 = fontFallbackTextView6;
        this.view25 = view25;
    }
}
