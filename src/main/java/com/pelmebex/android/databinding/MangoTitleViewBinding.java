/*
 * Exposes a title block's subtitle, title, caption and divider views as public final fields,
 * stored after ViewDataBinding's constructor runs.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MangoTitleViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView caption;

    @NonNull
    public final View divider;

    /**
     * The first three parameters are all TextViews, so their order ties each one to the right
     * field.
     */
    protected MangoTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView subtitle, TextView title, TextView caption, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
        this.caption = caption;
        this.divider = divider;
    }
}
