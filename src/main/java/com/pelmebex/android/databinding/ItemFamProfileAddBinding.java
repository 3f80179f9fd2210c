/*
 * Holds the views of a profile-adding row: a button, a text view and two plain views. The
 * constructor takes them and keeps them as public final fields. No variable is declared, so all
 * content is set by callers or an extending class.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFamProfileAddBinding extends ViewDataBinding {
    @NonNull
    public final Button button6;

    @NonNull
    public final View view5;

    @NonNull
    public final View view10;

    @NonNull
    public final TextView textView32;

    protected ItemFamProfileAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button6, View view5, View view10, TextView textView32) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button6 = button6;
        this.view5 = view5;
        this.view10 = view10;
        this.textView32 = textView32;
    }
}
