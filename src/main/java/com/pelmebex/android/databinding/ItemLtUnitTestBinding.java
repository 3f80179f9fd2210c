/*
 * Gives typed access to seven views of one layout: two plain Views, a Group, an ImageView, a
 * ProgressBar and two TextViews. A subclass builds it through the protected constructor, which
 * stores each view in a final field after the base class is set up.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLtUnitTestBinding extends ViewDataBinding {
    @NonNull
    public final View view12;

    /**
     * Setting this Group's visibility changes every view it references at once.
     */
    @NonNull
    public final Group group9;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ProgressBar progressBar3;

    @NonNull
    public final TextView textView40;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final View view11;

    protected ItemLtUnitTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View view12, Group group9, ImageView imageView8, ProgressBar progressBar3,
            TextView textView40, TextView textView7, View view11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view12 = view12;
        this.group9 = group9;
        this.imageView8 = imageView8;
        this.progressBar3 = progressBar3;
        this.textView40 = textView40;
        this.textView7 = textView7;
        this.view11 = view11;
    }
}
