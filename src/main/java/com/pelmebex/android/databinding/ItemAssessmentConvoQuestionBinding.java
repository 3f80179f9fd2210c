/*
 * Keeps public references to a row's container layout, one plain view and one text view; the
 * constructor stores whatever a subclass passes in.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAssessmentConvoQuestionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final View view5;

    @NonNull
    public final TextView textView26;

    /**
     * The base ViewDataBinding is built first, then each view is kept in the field of the same
     * name.
     */
    protected ItemAssessmentConvoQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout containerLayout, View view5, TextView textView26) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.view5 = view5;
        this.textView26 = textView26;
    }
}
