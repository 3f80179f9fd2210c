/*
 * Keeps ten views of one layout as final fields: an image button, a ConstraintLayout, a
 * FrameLayout named rootLayout, two plain Views, a RecyclerView and four text views. A subclass
 * passes them in once, and callers then fill the list and texts directly.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPlacementSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButton2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final View view6;

    /**
     * Displays nothing until a caller sets an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView3;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final View view2;

    protected FragmentPlacementSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButton2, ConstraintLayout constraintLayout3, FrameLayout rootLayout,
            View view6, RecyclerView recyclerView3, TextView textView16, TextView textView17,
            TextView textView18, TextView textView2, View view2) {
        // Stored in parameter order. The four TextViews share a type, as do view6 and view2, so
        // swapped arguments would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton2 = imageButton2;
        this.constraintLayout3 = constraintLayout3;
        this.rootLayout = rootLayout;
        this.view6 = view6;
        this.recyclerView3 = recyclerView3;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView2 = textView2;
        this.view2 = view2;
    }
}
