/*
 * Keeps typed references to two TextViews of one layout; a subclass passes them to the protected
 * constructor, which sets up the base class before storing them in final fields.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMetaDataReviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView41;

    @NonNull
    public final TextView textView42;

    protected ItemMetaDataReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView41, TextView textView42) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView41 = textView41;
        this.textView42 = textView42;
    }
}
