/*
 * Implements `ViewBinding` without any view fields; `getRoot` returns null, so no root view can be
 * obtained through it.
 */
package com.pelmebex.android.databinding;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public final class ItemTextInputBinding implements ViewBinding {
    public ItemTextInputBinding() {
    }

    // This binding holds no views.
    @Override // androidx.viewbinding.ViewBinding
    public ViewGroup getRoot() {
        return null;
    }
}
