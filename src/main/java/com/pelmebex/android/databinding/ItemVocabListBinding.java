/*
 * Holds four views of a vocabulary list row: an ImageButton, a ProgressBar, a title TextView and a
 * plain View. The constructor passes binding setup to ViewDataBinding, then stores each view.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVocabListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton badge;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view2;

    /**
     * super runs first, as Java requires. Each final field is then set once, in declaration order.
     */
    protected ItemVocabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton badge, ProgressBar progressBar, TextView tvTitle, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
        this.view2 = view2;
    }
}
