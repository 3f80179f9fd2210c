/*
 * Holds six views, a back button, guideline, image, list and two texts, as public final fields for
 * code that uses the linked-accounts screen. The class finds no views itself: they arrive through
 * the protected constructor, which a concrete subclass calls, and no inflate or bind method is
 * declared here.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.android.ui.widgets.MangoBackButton;

public abstract class ActivityLinkedAccountsBinding extends ViewDataBinding {
    @NonNull
    public final MangoBackButton imageButton;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final RecyclerView recyclerView7;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView67;

    protected ActivityLinkedAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MangoBackButton imageButton, Guideline guideline, ImageView imageView19, RecyclerView recyclerView7, TextView textView2, TextView textView67) {
        // The local field count goes to ViewDataBinding, which sizes its tracking of observed
        // fields from it. The views are stored exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.guideline = guideline;
        this.imageView19 = imageView19;
        this.recyclerView7 = recyclerView7;
        this.textView2 = textView2;
        this.textView67 = textView67;
    }
}
