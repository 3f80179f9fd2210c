package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVocabListNameBinding extends ViewDataBinding {
    @NonNull
    public final View view12;

    @NonNull
    public final Group group9;

    @NonNull
    public final ImageButton imageButton3;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final ProgressBar progressBar3;

    @NonNull
    public final TextView textView59;

    @NonNull
    public final TextView textView60;

    @NonNull
    public final View view11;

    protected ItemVocabListNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View view12, Group group9, ImageButton imageButton3, ImageView imageView17,
            ProgressBar progressBar3, TextView textView59, TextView textView60, View view11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view12 = view12;
        this.group9 = group9;
        this.imageButton3 = imageButton3;
        this.imageView17 = imageView17;
        this.progressBar3 = progressBar3;
        this.textView59 = textView59;
        this.textView60 = textView60;
        this.view11 = view11;
    }
}
