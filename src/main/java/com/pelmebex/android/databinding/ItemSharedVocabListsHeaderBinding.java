/*
 * Keeps a typed reference to the single TextView of one layout, tvHeader, which a subclass
 * supplies through the protected constructor after the base class is set up.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSharedVocabListsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHeader;

    protected ItemSharedVocabListsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
    }
}
