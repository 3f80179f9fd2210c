/*
 * Holds a metadata selector's RadioGroupFlow of options and its title TextView, stored after
 * ViewDataBinding's setup.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.RadioGroupFlow;

public abstract class MetadataSelectorBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroupFlow optionsGroup;

    @NonNull
    public final TextView titleText;

    /**
     * Final fields, so this constructor is the only place they can be set.
     */
    protected MetadataSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioGroupFlow optionsGroup, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsGroup = optionsGroup;
        this.titleText = titleText;
    }
}
