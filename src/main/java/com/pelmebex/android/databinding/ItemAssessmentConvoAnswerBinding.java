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
    public final RadioButton answer_radio;

    @NonNull
    public final TextView answer_label;

    protected ItemAssessmentConvoAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, RadioButton answer_radio, TextView answer_label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.answer_radio = answer_radio;
        this.answer_label = answer_label;
    }
}
