/*
 * Holds the single RecyclerView of the vocab list layout, which a subclass passes to the protected
 * constructor.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVocabListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView5;

    /**
     * Stores the list view as given and passes the rest to ViewDataBinding.
     */
    protected FragmentVocabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView5 = recyclerView5;
    }
}
