/*
 * Holds two ProgressBars and two TextViews of a stats summary layout as public final fields. The
 * constructor runs ViewDataBinding's setup first, then stores each view.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsSummaryViewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar6;

    @NonNull
    public final ProgressBar progressBar7;

    @NonNull
    public final TextView textView64;

    @NonNull
    public final TextView textView65;

    /**
     * Both the ProgressBar pair and the TextView pair share types, so only the argument order
     * decides which field gets which view.
     */
    protected StatsSummaryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar6, ProgressBar progressBar7, TextView textView64,
            TextView textView65) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar6 = progressBar6;
        this.progressBar7 = progressBar7;
        this.textView64 = textView64;
        this.textView65 = textView65;
    }
}
