package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSettingSwitchBinding extends ViewDataBinding {
    @NonNull
    public final View view5;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final SwitchCompat switchCompat;

    @NonNull
    public final TextView textView43;

    protected ItemSettingSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View view5, ImageView imageView9, SwitchCompat switchCompat, TextView textView43) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view5 = view5;
        this.imageView9 = imageView9;
        this.switchCompat = switchCompat;
        this.textView43 = textView43;
    }
}
