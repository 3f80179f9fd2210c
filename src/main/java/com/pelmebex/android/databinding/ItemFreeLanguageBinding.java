/*
 * Holds the single text view of a free-language row as a public final field; no variable or
 * binding expression is declared.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFreeLanguageBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView34;

    protected ItemFreeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView34) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView34 = textView34;
    }
}
