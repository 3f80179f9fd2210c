/*
 * Holds nine views of a navigation layout: a Group, two images, a RecyclerView, three TextViews
 * and two plain Views. The constructor hands setup to ViewDataBinding and then stores each view in
 * a public final field.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MangoNavViewBinding extends ViewDataBinding {
    /**
     * A Group draws nothing. Setting its visibility applies to all the views it references.
     */
    @NonNull
    public final Group group13;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ImageView imageView20;

    /**
     * A RecyclerView shows items only after it has been given an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView7;

    @NonNull
    public final View view13;

    @NonNull
    public final TextView textView64;

    @NonNull
    public final TextView textView43;

    @NonNull
    public final TextView textView65;

    @NonNull
    public final View view14;

    /**
     * Three TextViews and two plain Views share types, so the argument order alone decides which
     * field each lands in.
     */
    protected MangoNavViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group group13, ImageView imageView19, ImageView imageView20, RecyclerView recyclerView7,
            View view13, TextView textView64, TextView textView43, TextView textView65, View view14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group13 = group13;
        this.imageView19 = imageView19;
        this.imageView20 = imageView20;
        this.recyclerView7 = recyclerView7;
        this.view13 = view13;
        this.textView64 = textView64;
        this.textView43 = textView43;
        this.textView65 = textView65;
        this.view14 = view14;
    }
}
