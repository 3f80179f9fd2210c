/*
 * Keeps typed references to two TextViews and a plain View of one layout; a subclass hands them to
 * the protected constructor, which first passes the binding component, root view and local field
 * count to the base class.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLtMainUnitHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView39;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final View view11;

    protected ItemLtMainUnitHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView39, TextView textView2, View view11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView39 = textView39;
        this.textView2 = textView2;
        this.view11 = view11;
    }
}
