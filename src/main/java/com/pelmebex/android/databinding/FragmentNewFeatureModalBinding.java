/*
 * Holds the seven view references of the new-feature modal layout: a close button, two action
 * buttons, a card, the ConstraintLayout root, a title and a body text. A concrete subclass
 * resolves the views and hands them to the protected constructor, and the final fields then expose
 * them to callers. The fields carry no state beyond the views themselves.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewFeatureModalBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView bodyView;

    /**
     * Parameters are in field order; the subclass is responsible for matching each one to the
     * right mapped slot.
     */
    protected FragmentNewFeatureModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton, Button firstButton, Button secondButton, CardView cardView,
            ConstraintLayout rootLayout, TextView titleView, TextView bodyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.bodyView = bodyView;
    }
}
