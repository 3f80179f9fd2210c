/*
 * Gives screen code typed, final handles on nineteen views of one layout, so they are used as
 * fields instead of being looked up by id. The class is abstract: a subclass locates the views and
 * hands each one to the protected constructor, which stores it once, before any other code can
 * read it. Rebinding, dirty tracking and the root view all come from ViewDataBinding.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.MangoBackButton;
import com.pelmebex.android.ui.widgets.SpinnerButton;

public abstract class FragmentResetReviewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout9;

    @NonNull
    public final MangoBackButton imageButton;

    @NonNull
    public final Button button3;

    @NonNull
    public final ImageView imageView20;

    @NonNull
    public final ImageView imageView21;

    @NonNull
    public final ImageView imageView22;

    @NonNull
    public final ImageView imageView23;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SpinnerButton spinnerButton;

    @NonNull
    public final TextView textView66;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final TextView textView69;

    @NonNull
    public final TextView textView70;

    @NonNull
    public final TextView textView34;

    @NonNull
    public final TextView textView71;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final View view15;

    @NonNull
    public final View view16;

    /**
     * Arguments after _localFieldCount are taken by position, and several share a type. A subclass
     * that swaps, say, textView69 and textView70 still compiles, but each field then points at the
     * other view, so keep the parameter order in step with the field list.
     */
    protected FragmentResetReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout9, MangoBackButton imageButton, Button button3, ImageView imageView20, ImageView imageView21, ImageView imageView22, ImageView imageView23, ConstraintLayout rootLayout, SpinnerButton spinnerButton, TextView textView66, ConstraintLayout constraintLayout8, TextView textView69, TextView textView70, TextView textView34, TextView textView71, TextView textView3, TextView textView2, View view15, View view16) {
        // The base constructor runs first and records the component, the root view and
        // _localFieldCount, the number of observable fields the binding may watch; the fields
        // below are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout9 = constraintLayout9;
        this.imageButton = imageButton;
        this.button3 = button3;
        this.imageView20 = imageView20;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.imageView23 = imageView23;
        this.rootLayout = rootLayout;
        this.spinnerButton = spinnerButton;
        this.textView66 = textView66;
        this.constraintLayout8 = constraintLayout8;
        this.textView69 = textView69;
        this.textView70 = textView70;
        this.textView34 = textView34;
        this.textView71 = textView71;
        this.textView3 = textView3;
        this.textView2 = textView2;
        this.view15 = view15;
        this.view16 = view16;
    }
}
