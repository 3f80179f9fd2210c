/*
 * Holds the five views of a list item as public final references, so code filling the item can
 * reach them without looking them up by id.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemActivityBinding extends ViewDataBinding {
    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView2;

    /**
     * Views are stored in argument order; the first three arguments go straight to the
     * ViewDataBinding constructor.
     */
    protected ItemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View view, View view2, TextView textView20, TextView textView21, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
        this.view2 = view2;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView2 = textView2;
    }
}
