/*
 * Gives typed access to a ConstraintLayout and three StatsSummaryView widgets from one layout. The
 * constructor hands the binding component, root view and local field count up to ViewDataBinding,
 * then keeps each view in a public final field for callers to use.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.StatsSummaryView;

public abstract class ItemSummaryContainerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout summaryContainer;

    /**
     * The three StatsSummaryView fields share one type, so only their names tell them apart.
     * Swapping two constructor arguments would still compile, but each field would then point at a
     * different widget.
     */
    @NonNull
    public final StatsSummaryView statsSummaryView;

    @NonNull
    public final StatsSummaryView statsSummaryView2;

    @NonNull
    public final StatsSummaryView statsSummaryView3;

    protected ItemSummaryContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout summaryContainer, StatsSummaryView statsSummaryView, StatsSummaryView statsSummaryView2, StatsSummaryView statsSummaryView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryContainer = summaryContainer;
        this.statsSummaryView = statsSummaryView;
        this.statsSummaryView2 = statsSummaryView2;
        this.statsSummaryView3 = statsSummaryView3;
    }
}
