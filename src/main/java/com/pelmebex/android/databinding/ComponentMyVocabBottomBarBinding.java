/*
 * Holds button2, button3 and textView3 of a bottom bar layout as final fields, set by the
 * constructor so callers can attach listeners and text without lookups.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ComponentMyVocabBottomBarBinding extends ViewDataBinding {
    @NonNull
    public final Button button2;

    @NonNull
    public final Button button3;

    @NonNull
    public final TextView textView3;

    protected ComponentMyVocabBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button2, Button button3, TextView textView3) {
        // The base class keeps the root view and field count, and the three views are stored in
        // the order passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.button3 = button3;
        this.textView3 = textView3;
    }
}
