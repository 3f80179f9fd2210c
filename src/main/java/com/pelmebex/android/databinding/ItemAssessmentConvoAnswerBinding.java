/*
 * Keeps public references to a row's root ConstraintLayout, its RadioButton and its text view,
 * which the constructor takes from a subclass and stores as given.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAssessmentConvoAnswerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RadioButton checkBox;

    @NonNull
    public final TextView text;

    /**
     * The base ViewDataBinding is set up first, then the three views are stored in argument order.
     */
    protected ItemAssessmentConvoAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, RadioButton checkBox, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.text = text;
    }
}
