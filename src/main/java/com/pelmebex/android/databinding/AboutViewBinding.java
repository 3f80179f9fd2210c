package com.pelmebex.android.databinding;

import android.databinding.d_2;
import android.databinding.e_2;
import android.databinding.n;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelmebex.android.R;
import com.pelmebex.android.about.AboutViewModel;

/**
 * The static factories all resolve to R.layout.about_view; which Impl subclass is returned depends
 * on the resource configuration the layout is inflated from.
 */
public abstract class AboutViewBinding extends n {

    public final LinearLayout contentWrapper;

    public final RelativeLayout headerWrapper;

    protected AboutViewBinding(d_2 _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentWrapper, RelativeLayout headerWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentWrapper = contentWrapper;
        this.headerWrapper = headerWrapper;
    }

    public abstract void setAboutViewModel(AboutViewModel aboutViewModel);

    /**
     * These overloads use the default binding component from e_2.a().
     */
    public static AboutViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, e_2.a());
    }
    public static AboutViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, e_2.a());
    }
    public static AboutViewBinding bind(View view) {
        return bind(view, e_2.a());
    }
    public static AboutViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, d_2 bindingComponent) {
        return (AboutViewBinding)e_2.a(inflater, R.layout.about_view, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root view is never attached here and layout params from a
     * parent are not applied.
     */
    public static AboutViewBinding inflate(LayoutInflater inflater, d_2 bindingComponent) {
        return (AboutViewBinding)e_2.a(inflater, R.layout.about_view, null, false, bindingComponent);
    }
    public static AboutViewBinding bind(View view, d_2 bindingComponent) {
        return (AboutViewBinding)bind(bindingComponent, view, R.layout.about_view);
    }
}
