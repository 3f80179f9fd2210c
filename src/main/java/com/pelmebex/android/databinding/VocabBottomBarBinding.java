/*
 * Holds a bottom bar's SpinnerButton, root ConstraintLayout and a plain View. Each is stored after
 * the ViewDataBinding constructor runs.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.SpinnerButton;

public abstract class VocabBottomBarBinding extends ViewDataBinding {
    @NonNull
    public final SpinnerButton spinnerButton3;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View view24;

    /**
     * Final fields, so this constructor assigns each one exactly once, in declaration order.
     */
    protected VocabBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SpinnerButton spinnerButton3, ConstraintLayout rootLayout, View view24) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinnerButton3 = spinnerButton3;
        this.rootLayout = rootLayout;
        this.view24 = view24;
    }
}
