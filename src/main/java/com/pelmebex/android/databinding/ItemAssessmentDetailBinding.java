/*
 * Keeps public references to a detail row's views: a constraint Group, an image view and six text
 * views, all handed over by a subclass through the constructor.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAssessmentDetailBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group applies visibility changes to each view it references, so setting
     * group6's visibility shows or hides those views together.
     */
    @NonNull
    public final Group group6;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView textView31;

    /**
     * textView26 comes after textView30 among the arguments, so callers must follow this order
     * rather than the number in each name.
     */
    protected ItemAssessmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group group6, ImageView imageView4, TextView textView27, TextView textView28,
            TextView textView29, TextView textView30, TextView textView26, TextView textView31) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group6 = group6;
        this.imageView4 = imageView4;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView26 = textView26;
        this.textView31 = textView31;
    }
}
