/*
 * Holds the view references of the vocabulary options row: an icon, a constraint Group, a spinner,
 * a label and a value text. A concrete subclass casts the mapped views and passes them to the
 * protected constructor. The public final fields then give callers direct access, for example to
 * the spinner.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyVocabOptionsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final Group optionsGroup;

    @NonNull
    public final Spinner optionsSpinner;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;

    /**
     * Parameters follow field order; matching each one to the right mapped slot is left to the
     * subclass.
     */
    protected ItemMyVocabOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, Group optionsGroup, Spinner optionsSpinner, TextView labelView,
            TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.optionsGroup = optionsGroup;
        this.optionsSpinner = optionsSpinner;
        this.labelView = labelView;
        this.valueView = valueView;
    }
}
