/*
 * Holds the view references for one vocabulary-list item: a close button, a progress bar, title
 * and subtitle text and a divider. A concrete subclass casts the mapped views and passes them to
 * the protected constructor. The fields are final and public, so callers reach the views directly
 * through the binding.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMangoVocabListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final View divider;

    /**
     * The divider is held as a plain View, so any view type in that slot is accepted.
     */
    protected ItemMangoVocabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton, ProgressBar progressBar, TextView titleView, TextView subtitleView,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }
}
