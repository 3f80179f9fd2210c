/*
 * Holds the start and end header TextViews that ItemVocabListHeaderBinding reaches through its
 * nullable headerTvs field.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MyVocabHeaderTvsBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerEnd;

    @NonNull
    public final TextView headerStart;

    /**
     * headerEnd comes before headerStart, so both parameters being TextViews makes the order easy
     * to swap by mistake.
     */
    protected MyVocabHeaderTvsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView headerEnd, TextView headerStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerEnd = headerEnd;
        this.headerStart = headerStart;
    }
}
