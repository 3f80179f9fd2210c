/*
 * Gives typed access to three views of a data-bound layout: a fragment container, a constraint
 * layout and a drawer layout. It is abstract, so a subclass finds these views and passes them to
 * the constructor, which keeps them in final fields.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityMyVocabBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final DrawerLayout drawerLayout;

    protected ActivityMyVocabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainerView, ConstraintLayout constraintLayout2,
            DrawerLayout drawerLayout) {
        // Runs before the assignments, as Java requires, and passes the observed-field count
        // through to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
        this.constraintLayout2 = constraintLayout2;
        this.drawerLayout = drawerLayout;
    }
}
