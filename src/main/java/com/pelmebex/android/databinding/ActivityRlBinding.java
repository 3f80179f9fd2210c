/*
 * Gives typed access to five views of a data-bound layout, among them an image button, two plain
 * views, a fragment container and a constraint layout. It is abstract; a subclass finds the views
 * and the constructor stores each in a final field.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityRlBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final View view3;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final View view4;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * view3 and view4 share the type View, so passing them in the wrong order would compile and
     * silently swap the two fields.
     */
    protected ActivityRlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButton, View view3, FragmentContainerView fragmentContainerView,
            View view4, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.view3 = view3;
        this.fragmentContainerView = fragmentContainerView;
        this.view4 = view4;
        this.rootLayout = rootLayout;
    }
}
