package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVocabSelectListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView textView58;

    @NonNull
    public final TextView textView60;

    protected ItemVocabSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView imageView17, RadioButton radioButton,
            TextView textView58, TextView textView60) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView17 = imageView17;
        this.radioButton = radioButton;
        this.textView58 = textView58;
        this.textView60 = textView60;
    }
}
