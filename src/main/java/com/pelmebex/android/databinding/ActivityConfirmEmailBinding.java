/*
 * Holds final references to five views of one layout, a button, a ConstraintLayout, two text views
 * and a plain view, so callers reach them as typed fields; a concrete subclass finds the views and
 * passes them to the constructor.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConfirmEmailBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final View view2;

    protected ActivityConfirmEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, ConstraintLayout constraintLayout, TextView textView, TextView textView2,
            View view2) {
        // Java requires the ViewDataBinding constructor to run before any of the fields below are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.view2 = view2;
    }
}
