/*
 * Holds typed references to two TextViews of one layout, which a subclass passes to the protected
 * constructor after the base class receives the binding arguments.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubscriptionGenericBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView39;

    @NonNull
    public final TextView textView2;

    protected ItemSubscriptionGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView39, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView39 = textView39;
        this.textView2 = textView2;
    }
}
