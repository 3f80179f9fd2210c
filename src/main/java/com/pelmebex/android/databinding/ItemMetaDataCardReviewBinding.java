/*
 * Holds typed references to three views of one layout, its root ConstraintLayout and two
 * TextViews; the class is abstract, so a subclass passes them to the protected constructor, which
 * sets up the base class first.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMetaDataCardReviewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView41;

    @NonNull
    public final TextView textView42;

    protected ItemMetaDataCardReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView textView41, TextView textView42) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textView41 = textView41;
        this.textView42 = textView42;
    }
}
