package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVocabListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButton3;

    @NonNull
    public final ProgressBar progressBar4;

    @NonNull
    public final TextView textView58;

    @NonNull
    public final View view2;

    protected ItemVocabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButton3, ProgressBar progressBar4, TextView textView58, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton3 = imageButton3;
        this.progressBar4 = progressBar4;
        this.textView58 = textView58;
        this.view2 = view2;
    }
}
