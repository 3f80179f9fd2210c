/*
 * Holds the view references of the select-all row: a check box, a label and a divider. Concrete
 * subclasses supply the views through the protected constructor, and the final fields expose them
 * to callers.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyVocabSelectAllBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox selectAllCheckBox;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final View divider;

    protected ItemMyVocabSelectAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox selectAllCheckBox, TextView labelView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectAllCheckBox = selectAllCheckBox;
        this.labelView = labelView;
        this.divider = divider;
    }
}
