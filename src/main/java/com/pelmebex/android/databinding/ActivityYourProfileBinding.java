/*
 * Holds public view references for a layout with a header widget, two buttons and a ScrollView, on
 * top of androidx ViewDataBinding. It is abstract, declares no bindable variables, and gets all
 * six views from a subclass through the protected constructor.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.ActivityHeader;

public abstract class ActivityYourProfileBinding extends ViewDataBinding {
    @NonNull
    public final ActivityHeader activityHeader;

    @NonNull
    public final Button button15;

    @NonNull
    public final Button button16;

    @NonNull
    public final View view5;

    @NonNull
    public final ConstraintLayout constraintLayout14;

    @NonNull
    public final ScrollView scrollView2;

    /**
     * Forwards the first three arguments to ViewDataBinding and stores each view in its same-named
     * field.
     */
    protected ActivityYourProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActivityHeader activityHeader, Button button15, Button button16, View view5, ConstraintLayout constraintLayout14, ScrollView scrollView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityHeader = activityHeader;
        this.button15 = button15;
        this.button16 = button16;
        this.view5 = view5;
        this.constraintLayout14 = constraintLayout14;
        this.scrollView2 = scrollView2;
    }
}
