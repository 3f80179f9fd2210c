/*
 * Gives typed access to five views of one layout: the root ConstraintLayout, two ImageViews, a
 * FontFallbackTextView and a plain View, which a subclass supplies through the protected
 * constructor.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.FontFallbackTextView;

public abstract class ItemLtDialectHeaderBinding extends ViewDataBinding {
    /**
     * Kept as a field of its own so callers get the root with its ConstraintLayout type, where
     * getRoot() from the base class returns a plain View.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView24;

    @NonNull
    public final ImageView imageView25;

    @NonNull
    public final FontFallbackTextView textView34;

    @NonNull
    public final View view18;

    protected ItemLtDialectHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView imageView24, ImageView imageView25, FontFallbackTextView textView34, View view18) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView24 = imageView24;
        this.imageView25 = imageView25;
        this.textView34 = textView34;
        this.view18 = view18;
    }
}
