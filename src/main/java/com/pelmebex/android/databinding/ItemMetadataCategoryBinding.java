/*
 * Binds a layout through no view fields at all; the constructor only forwards its three arguments
 * to the base class.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMetadataCategoryBinding extends ViewDataBinding {
    protected ItemMetadataCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
