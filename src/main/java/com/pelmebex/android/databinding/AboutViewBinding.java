/*
 * Abstract data-binding class for the about_view layout. It exposes the header and content wrapper
 * views and a setter for the view model, and offers static factories that inflate or bind that
 * layout. Each overload without a DataBindingComponent passes DataBindingUtil's default component
 * to the overload that takes one. Each factory casts what DataBindingUtil returns for
 * R.layout.about_view to this type.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelmebex.android.R;
import com.pelmebex.android.about.AboutViewModel;

public abstract class AboutViewBinding extends ViewDataBinding {

    public final LinearLayout contentWrapper;

    public final RelativeLayout headerWrapper;

    protected AboutViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentWrapper, RelativeLayout headerWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentWrapper = contentWrapper;
        this.headerWrapper = headerWrapper;
    }

    /**
     * Implementations store the model, set a dirty bit and request a rebind, so the buttons get
     * new listeners on the next binding pass rather than at once.
     */
    public abstract void setAboutViewModel(AboutViewModel aboutViewModel);

    /**
     * These overloads use the default binding component from DataBindingUtil.getDefaultComponent().
     */
    public static AboutViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AboutViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AboutViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AboutViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AboutViewBinding)DataBindingUtil.inflate(inflater, R.layout.about_view, root, attachToRoot, bindingComponent);
    }
    public static AboutViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root is
        // detached and no parent layout params apply.
        return (AboutViewBinding)DataBindingUtil.inflate(inflater, R.layout.about_view, null, false, bindingComponent);
    }
    public static AboutViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated by calling ViewDataBinding's bind with the layout
        // id, instead of inflating it again.
        return (AboutViewBinding)bind(bindingComponent, view, R.layout.about_view);
    }
}
