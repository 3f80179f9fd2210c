/*
 * Exposes eight views of one layout, including a RecyclerView and a Guideline, as final typed
 * fields that a concrete subclass fills through the protected constructor; all binding behaviour
 * is inherited from ViewDataBinding.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentReviewCardsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButton2;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final View view6;

    @NonNull
    public final RecyclerView recyclerView4;

    @NonNull
    public final TextView textView19;

    /**
     * Views are matched to fields by position, not by name. Each parameter has a different type,
     * yet view6 accepts any View, so a misplaced argument in that position still compiles.
     */
    protected FragmentReviewCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButton2, Guideline guideline, ImageView imageView3,
            ConstraintLayout constraintLayout4, FrameLayout rootLayout, View view6,
            RecyclerView recyclerView4, TextView textView19) {
        // _localFieldCount is forwarded so the base class can size its tracking of observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton2 = imageButton2;
        this.guideline = guideline;
        this.imageView3 = imageView3;
        this.constraintLayout4 = constraintLayout4;
        this.rootLayout = rootLayout;
        this.view6 = view6;
        this.recyclerView4 = recyclerView4;
        this.textView19 = textView19;
    }
}
