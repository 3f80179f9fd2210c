/*
 * Exposes a status banner's root ConstraintLayout, image and text as public final fields. Each
 * field is set after the ViewDataBinding constructor runs.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVocabStatusBannerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final TextView textView3;

    /**
     * Java requires super first. The three final fields are then assigned in the order they are
     * declared.
     */
    protected ItemVocabStatusBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView imageView9, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView9 = imageView9;
        this.textView3 = textView3;
    }
}
