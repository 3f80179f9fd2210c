/*
 * Holds an action button's Button, icon, ProgressBar and label as public final fields. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding
 * before storing them.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MangoActionButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final ProgressBar actionProgress;

    @NonNull
    public final TextView actionLabel;

    /**
     * Java requires super first. The four final fields are then assigned in declaration order, so
     * callers must pass the views in that same order.
     */
    protected MangoActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, ImageView actionIcon, ProgressBar actionProgress,
            TextView actionLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionIcon = actionIcon;
        this.actionProgress = actionProgress;
        this.actionLabel = actionLabel;
    }
}
