/*
 * Keeps typed references to three views of one layout, the root ConstraintLayout, a
 * memoryIndicator and a TextView, which a subclass supplies through the protected constructor
 * after the base class receives the binding component, root and local field count.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.MemoryIndicator;

public abstract class ItemMemorizationCardReviewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MemoryIndicator memoryIndicator;

    @NonNull
    public final TextView textView79;

    protected ItemMemorizationCardReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, MemoryIndicator memoryIndicator, TextView textView79) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.memoryIndicator = memoryIndicator;
        this.textView79 = textView79;
    }
}
