/*
 * Keeps typed references to five views of one layout, a Button, an ImageView and three TextViews.
 * The protected constructor, which a subclass calls, gives the base class the binding component,
 * root and local field count before storing each view in a final field.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubscriptionFindOrgBinding extends ViewDataBinding {
    @NonNull
    public final Button button9;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final TextView textView39;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final TextView textView45;

    protected ItemSubscriptionFindOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button9, ImageView imageView13, TextView textView39, TextView textView44,
            TextView textView45) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button9 = button9;
        this.imageView13 = imageView13;
        this.textView39 = textView39;
        this.textView44 = textView44;
        this.textView45 = textView45;
    }
}
