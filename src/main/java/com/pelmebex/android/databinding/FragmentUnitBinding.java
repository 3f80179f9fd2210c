/*
 * Abstract data binding for the fragment_unit layout. It holds the recycler, the collapsing
 * toolbar and two text views, plus the bound UnitVM, and offers static inflate and bind helpers.
 * FragmentUnitBindingImpl supplies the views and turns setUnitVM into a scheduled rebind that
 * fills the two text views.
 */
package com.pelmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelmebex.android.R;
import com.pelmebex.android.content.navigation.dialects.courses.units.UnitVM;

public abstract class FragmentUnitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CollapsingToolbarLayout toolBarLayout;

  @NonNull
  public final TextView tvContentAmount;

  @NonNull
  public final TextView tvUnitTitle;

  /**
   * Null until setUnitVM is called; with no model, FragmentUnitBindingImpl sets both texts to
   * null.
   */
  @Bindable
  protected UnitVM mUnitVM;

  /**
   * The subclass passes the views in this parameter order; it tracks 0 observable fields.
   */
  protected FragmentUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, CollapsingToolbarLayout toolBarLayout, TextView tvContentAmount,
      TextView tvUnitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.toolBarLayout = toolBarLayout;
    this.tvContentAmount = tvContentAmount;
    this.tvUnitTitle = tvUnitTitle;
  }

  /**
   * Implementations store the model and request a rebind, so the texts change on the next binding
   * pass, not inside this call.
   */
  public abstract void setUnitVM(@Nullable UnitVM unitVM);

  @Nullable
  public UnitVM getUnitVM() {
    return mUnitVM;
  }

  /**
   * Uses the default component with no parent, so the returned root is unattached.
   */
  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and the inflated layout is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_unit with the given component and returns the binding created for
   * its root.
   */
  @NonNull
  @Deprecated
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnitBinding>inflateInternal(inflater, R.layout.fragment_unit, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnitBinding>inflateInternal(inflater, R.layout.fragment_unit, null, false, component);
  }

  /**
   * The view must be a root inflated from fragment_unit.
   */
  public static FragmentUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUnitBinding)bind(component, view, R.layout.fragment_unit);
  }
}
