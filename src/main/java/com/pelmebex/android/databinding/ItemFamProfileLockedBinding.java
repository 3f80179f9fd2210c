/*
 * Holds the views of a locked-profile row: a button, an image, a text view and two plain views.
 * The constructor stores them as public final fields. No variable is declared.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFamProfileLockedBinding extends ViewDataBinding {
    @NonNull
    public final Button button7;

    @NonNull
    public final View view5;

    @NonNull
    public final View view10;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final TextView textView33;

    /**
     * The local field count goes to the base class, and each view is stored exactly as passed.
     */
    protected ItemFamProfileLockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button7, View view5, View view10, ImageView imageView5, TextView textView33) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button7 = button7;
        this.view5 = view5;
        this.view10 = view10;
        this.imageView5 = imageView5;
        this.textView33 = textView33;
    }
}
