/*
 * Holds the views of a list layout with an edit bar. This includes a nested
 * MyVocabEditBottomBarBinding for an included layout, and that bar's own views are reached through
 * it. All references are final and set once by the constructor, so callers reach the list, header
 * texts and edit bar container directly.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAssignListBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier lets other views align to the furthest edge of the views it
     * references.
     */
    @NonNull
    public final Barrier barrier5;

    @NonNull
    public final ImageButton imageButton2;

    /**
     * This is the binding of an included layout, not a view; its own fields give that bar's views.
     */
    @NonNull
    public final MyVocabEditBottomBarBinding mMyVocabEditBottomBar;

    @NonNull
    public final ConstraintLayout mEditBarContainer;

    @NonNull
    public final ImageView imageView32;

    @NonNull
    public final ConstraintLayout mRootLayout;

    @NonNull
    public final RecyclerView recyclerView9;

    /**
     * Typed only as View, so calling methods of a specific layout class needs a cast.
     */
    @NonNull
    public final View constraintLayout8;

    @NonNull
    public final TextView textView86;

    @NonNull
    public final TextView textView39;

    @NonNull
    public final TextView textView84;

    @NonNull
    public final TextView textView2;

    protected FragmentAssignListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier5, ImageButton imageButton2, MyVocabEditBottomBarBinding mMyVocabEditBottomBar, ConstraintLayout mEditBarContainer, ImageView imageView32, ConstraintLayout mRootLayout, RecyclerView recyclerView9, View constraintLayout8, TextView textView86, TextView textView39, TextView textView84, TextView textView2) {
        // Parameters are stored in the order passed. The four TextViews share a type, so a swapped
        // argument would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier5 = barrier5;
        this.imageButton2 = imageButton2;
        this.mMyVocabEditBottomBar = mMyVocabEditBottomBar;
        this.mEditBarContainer = mEditBarContainer;
        this.imageView32 = imageView32;
        this.mRootLayout = mRootLayout;
        this.recyclerView9 = recyclerView9;
        this.constraintLayout8 = constraintLayout8;
        this.textView86 = textView86;
        this.textView39 = textView39;
        this.textView84 = textView84;
        this.textView2 = textView2;
    }
}
