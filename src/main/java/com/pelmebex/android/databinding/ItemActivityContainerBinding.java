/*
 * Holds the views of a container row as public final references: a ConstraintLayout, a
 * RecyclerView, several plain views and two text views. It only stores what a subclass passes to
 * its constructor; no data is bound here, so code using it must fill the views itself.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemActivityContainerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View view8;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    @NonNull
    public final View view7;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final View view9;

    @NonNull
    public final TextView textView23;

    /**
     * Arguments are matched by position, not by name: view8 sits between recyclerView and view5,
     * so a subclass must pass its views in exactly this order or fields will point at the wrong
     * views.
     */
    protected ItemActivityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout containerLayout, View view, View view2, View view3, View view4,
            RecyclerView recyclerView, View view8, View view5, View view6, View view7,
            TextView textView22, View view9, TextView textView23) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.recyclerView = recyclerView;
        this.view8 = view8;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.textView22 = textView22;
        this.view9 = view9;
        this.textView23 = textView23;
    }
}
