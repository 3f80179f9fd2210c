/*
 * Holds the views of a vocabulary-list header without margin: a nested MyVocabHeaderTvsBinding for
 * an included header layout, and a divider. A concrete subclass passes both through the protected
 * constructor. Callers reach the header's own views through headerBinding.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVocabListHeaderNoMarginBinding extends ViewDataBinding {
    @NonNull
    public final MyVocabHeaderTvsBinding headerBinding;

    @NonNull
    public final View divider;

    protected ItemVocabListHeaderNoMarginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MyVocabHeaderTvsBinding headerBinding, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.divider = divider;
    }
}
