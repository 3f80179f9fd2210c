/*
 * Declares the typed view holder for the activity_view_subscription layout: one final field for
 * each view with an id, plus the bindable ViewSubscriptionVM variable. The inflate overloads
 * create that layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view
 * that is already inflated. Overloads without a component pass DataBindingUtil's default
 * component. Storing the view model is left abstract, so the concrete subclass decides how a new
 * value leads to a rebind.
 */
package com.pelmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.R;
import com.pelmebex.android.subscriptions.ViewSubscriptionVM;
import com.pelmebex.android.ui.widgets.MangoBackButton;

public abstract class ActivityViewSubscriptionBinding extends ViewDataBinding {

  @NonNull
  public final MangoBackButton btnBack;

  @NonNull
  public final Button btnManage;

  @NonNull
  public final Group grGplay;

  @NonNull
  public final Group grNonGplay;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvIncompatibleSubscriptionInfo;

  @NonNull
  public final TextView tvIncompatibleSubscriptionTitle;

  @NonNull
  public final TextView tvNeedHelpContactSupport;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrivacyPolicyLink;

  @NonNull
  public final TextView tvSubscriptionName;

  @NonNull
  public final TextView tvTermsConditionsLink;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSubtext;

  @NonNull
  public final View vContentGuide;

  @Bindable
  protected ViewSubscriptionVM mSubscriptionVM;

  /**
   * Receives views that the subclass has already located and stores them as given.
   * _localFieldCount goes to the base class as the number of observed local fields.
   */
  protected ActivityViewSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MangoBackButton btnBack, Button btnManage, Group grGplay, Group grNonGplay, Guideline guidelineTop,
      ImageView ivHeaderBg, View separator, TextView tvIncompatibleSubscriptionInfo,
      TextView tvIncompatibleSubscriptionTitle, TextView tvNeedHelpContactSupport, TextView tvPrice,
      TextView tvPrivacyPolicyLink, TextView tvSubscriptionName, TextView tvTermsConditionsLink,
      TextView tvTitle, TextView tvTitleSubtext, View vContentGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnManage = btnManage;
    this.grGplay = grGplay;
    this.grNonGplay = grNonGplay;
    this.guidelineTop = guidelineTop;
    this.ivHeaderBg = ivHeaderBg;
    this.separator = separator;
    this.tvIncompatibleSubscriptionInfo = tvIncompatibleSubscriptionInfo;
    this.tvIncompatibleSubscriptionTitle = tvIncompatibleSubscriptionTitle;
    this.tvNeedHelpContactSupport = tvNeedHelpContactSupport;
    this.tvPrice = tvPrice;
    this.tvPrivacyPolicyLink = tvPrivacyPolicyLink;
    this.tvSubscriptionName = tvSubscriptionName;
    this.tvTermsConditionsLink = tvTermsConditionsLink;
    this.tvTitle = tvTitle;
    this.tvTitleSubtext = tvTitleSubtext;
    this.vContentGuide = vContentGuide;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setSubscriptionVM(@Nullable ViewSubscriptionVM subscriptionVM);

  @Nullable
  public ViewSubscriptionVM getSubscriptionVM() {
    return mSubscriptionVM;
  }

  @NonNull
  public static ActivityViewSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * android.databinding library to support backwards compatibility
   */
  @NonNull
  @Deprecated
  public static ActivityViewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself, e.g. through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityViewSubscriptionBinding>inflateInternal(inflater, R.layout.activity_view_subscription, null, false, component);
  }

  @NonNull
  public static ActivityViewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * android.databinding library to support backwards compatibility
   */
  @NonNull
  @Deprecated
  public static ActivityViewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters for the
    // inflated view.
    return ViewDataBinding.<ActivityViewSubscriptionBinding>inflateInternal(inflater, R.layout.activity_view_subscription, root, attachToRoot, component);
  }

  public static ActivityViewSubscriptionBinding bind(@NonNull View view) {
    // The view is expected to be the root of an activity_view_subscription layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * android.databinding library to support backwards compatibility
   */
  @Deprecated
  public static ActivityViewSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects this layout's binding class, which is why the result can
    // be cast to this type.
    return (ActivityViewSubscriptionBinding)bind(component, view, R.layout.activity_view_subscription);
  }
}
