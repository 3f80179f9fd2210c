/*
 * Stores the title, icon and message views of a status component. The references are set once in
 * the constructor and read directly by whatever fills in the status.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ComponentEmailStatusBinding extends ViewDataBinding {
    @NonNull
    public final TextView mTitle;

    @NonNull
    public final ImageView mIcon;

    @NonNull
    public final TextView mMessage;

    protected ComponentEmailStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView mTitle, ImageView mIcon, TextView mMessage) {
        // The base class takes the root first, and only then are the views stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitle = mTitle;
        this.mIcon = mIcon;
        this.mMessage = mMessage;
    }
}
