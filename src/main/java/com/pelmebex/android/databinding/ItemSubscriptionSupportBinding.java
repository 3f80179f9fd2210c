/*
 * Exposes four TextViews of one layout as public final fields, so callers reach them by name. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding,
 * then stores each view.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubscriptionSupportBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView54;

    @NonNull
    public final TextView textView55;

    @NonNull
    public final TextView textView56;

    @NonNull
    public final TextView textView57;

    /**
     * Java requires the super call first. Every view field is final, so this constructor is the
     * only place each one can be set, and the arguments must come in declaration order.
     */
    protected ItemSubscriptionSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView54, TextView textView55, TextView textView56, TextView textView57) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView54 = textView54;
        this.textView55 = textView55;
        this.textView56 = textView56;
        this.textView57 = textView57;
    }
}
