/*
 * Pairs a nested MyVocabHeaderTvsBinding with a plain View for a list header. The constructor
 * stores both after ViewDataBinding's setup.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.databinding.MyVocabHeaderTvsBinding;

public abstract class ItemVocabListHeaderBinding extends ViewDataBinding {
    @Nullable
    public final MyVocabHeaderTvsBinding headerTvs;

    @NonNull
    public final View view2;

    protected ItemVocabListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MyVocabHeaderTvsBinding headerTvs, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTvs = headerTvs;
        this.view2 = view2;
    }
}
