/*
 * Holds references to the views of one data-bound layout as final fields, so callers can use each
 * view without looking it up by ID. The class is abstract: a subclass locates the views and hands
 * them to the constructor, which stores each one once. Nothing here binds expressions or reacts to
 * data changes.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.FontFallbackTextView;

public abstract class ActivityLtrBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final ConstraintLayout constraintLayout10;

    @NonNull
    public final View view3;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageButton imageButton5;

    @NonNull
    public final ProgressBar progressBar9;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FontFallbackTextView fontFallbackTextView;

    @NonNull
    public final TextView textView66;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    /**
     * Each argument is assigned to the field of the same name in the order given, so a subclass
     * must pass the views in exactly this sequence. imageButton and imageButton5, and the three
     * ConstraintLayouts, share a type, so swapping them would still compile.
     */
    protected ActivityLtrBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButton, ConstraintLayout constraintLayout10, View view3, Guideline guideline, ImageButton imageButton5, ProgressBar progressBar9, ConstraintLayout rootLayout, FontFallbackTextView fontFallbackTextView, TextView textView66, ConstraintLayout constraintLayout8) {
        // Must come first, as Java requires super(...) before the fields are set; _localFieldCount
        // sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.constraintLayout10 = constraintLayout10;
        this.view3 = view3;
        this.guideline = guideline;
        this.imageButton5 = imageButton5;
        this.progressBar9 = progressBar9;
        this.rootLayout = rootLayout;
        this.fontFallbackTextView = fontFallbackTextView;
        this.textView66 = textView66;
        this.constraintLayout8 = constraintLayout8;
    }
}
