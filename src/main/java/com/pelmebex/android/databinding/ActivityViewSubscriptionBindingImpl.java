/*
 * Concrete binding for the subscription screen. It locates the layout's views by array slot, then
 * copies values from ViewSubscriptionVM into two group visibilities and four text views. Setting
 * the view model or calling invalidateAll marks a dirty bit and requests a rebind. executeBindings
 * later reads and clears the bits under the object's lock, and when either bit is set it pulls all
 * six values in one pass. No observable fields are tracked, so changes inside the view model reach
 * the views only after the view model is set again or the bindings are invalidated.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.R;

public class ActivityViewSubscriptionBindingImpl extends ActivityViewSubscriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to bindings-array slots for views that have an id but no binding expression.
   * Slot 0 is the root, and the expression-bound views in slots 1 to 6 are found by tag instead.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guidelineTop, 7);
    sViewsWithIds.put(R.id.ivHeaderBg, 8);
    sViewsWithIds.put(R.id.btnBack, 9);
    sViewsWithIds.put(R.id.tvTitle, 10);
    sViewsWithIds.put(R.id.tvTitleSubtext, 11);
    sViewsWithIds.put(R.id.vContentGuide, 12);
    sViewsWithIds.put(R.id.btnManage, 13);
    sViewsWithIds.put(R.id.separator, 14);
    sViewsWithIds.put(R.id.tvPrivacyPolicyLink, 15);
    sViewsWithIds.put(R.id.tvTermsConditionsLink, 16);
    sViewsWithIds.put(R.id.tvNeedHelpContactSupport, 17);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityViewSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the size of the bindings array, covering slots 0 through 17 as used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityViewSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, matching onFieldChange, which observes nothing. Each slot number
    // follows the layout's numbering, e.g. grGplay is slot 6 and grNonGplay is slot 3. The
    // argument order must match the superclass constructor's parameters.
    super(bindingComponent, root, 0
        , (com.pelmebex.android.ui.widgets.MangoBackButton) bindings[9]
        , (android.widget.Button) bindings[13]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        );
    // Clears the lookup tags that mapBindings relied on. Only the root and the six
    // expression-bound views carry them.
    this.grGplay.setTag(null);
    this.grNonGplay.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvIncompatibleSubscriptionInfo.setTag(null);
    this.tvIncompatibleSubscriptionTitle.setTag(null);
    this.tvPrice.setTag(null);
    this.tvSubscriptionName.setTag(null);
    // Tags the root with this binding so that later lookups on the same view find it.
    setRootTag(root);
    // Forces a first full bind even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit from the mapping at the end. It is assigned rather than
        // OR-ed, yet because executeBindings tests the mask 0x3, every view is still refreshed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a rebind is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 22 is the same id this class passes to notifyPropertyChanged for the view model. Any other
    // id returns false, telling the caller that the variable does not belong to this layout.
    if (22 == variableId) {
      setSubscriptionVM((com.pelmebex.android.subscriptions.ViewSubscriptionVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSubscriptionVM(@Nullable com.pelmebex.android.subscriptions.ViewSubscriptionVM SubscriptionVM) {
    // The field is written before the dirty bit is set, so the next executeBindings reads the new
    // value.
    this.mSubscriptionVM = SubscriptionVM;
    synchronized(this) {
        // ORs in bit 0 and keeps any pending invalidate-all bit.
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners for property 22, then schedules executeBindings instead of running it
    // immediately.
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears the flags in one locked step. A setter call that arrives
      // afterwards sets a new bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so that all six values come from the same view model, even if it is
    // replaced during the pass.
    com.pelmebex.android.subscriptions.ViewSubscriptionVM subscriptionVM = mSubscriptionVM;
    // With a null view model these defaults stay: visibility 0, which is View.VISIBLE, and null
    // text.
    int subscriptionVMGPlaySubscriptionVisibility = 0;
    int subscriptionVMIncompatibleSubscriptionVisibility = 0;
    java.lang.CharSequence subscriptionVMIncompatibleSubscriptionInfoText = null;
    java.lang.CharSequence subscriptionVMSubscriptionPriceText = null;
    java.lang.CharSequence subscriptionVMIncompatibleSubscriptionTitle = null;
    java.lang.CharSequence subscriptionVMSubscriptionNameText = null;

    // Mask 0x3 covers both the view-model bit and the invalidate-all bit. E.g. after
    // setSubscriptionVM alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the values are read.
    if ((dirtyFlags & 0x3L) != 0) {
        if (subscriptionVM != null) {
          // read subscriptionVM.incompatibleSubscriptionTitle()
          subscriptionVMIncompatibleSubscriptionTitle = subscriptionVM.incompatibleSubscriptionTitle();
          // read subscriptionVM.incompatibleSubscriptionInfoText()
          subscriptionVMIncompatibleSubscriptionInfoText = subscriptionVM.incompatibleSubscriptionInfoText();
          // read subscriptionVM.incompatibleSubscriptionVisibility()
          subscriptionVMIncompatibleSubscriptionVisibility = subscriptionVM.incompatibleSubscriptionVisibility();
          // read subscriptionVM.subscriptionPriceText()
          subscriptionVMSubscriptionPriceText = subscriptionVM.subscriptionPriceText();
          // read subscriptionVM.gPlaySubscriptionVisibility()
          subscriptionVMGPlaySubscriptionVisibility = subscriptionVM.gPlaySubscriptionVisibility();
          // read subscriptionVM.subscriptionNameText()
          subscriptionVMSubscriptionNameText = subscriptionVM.subscriptionNameText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A Group's visibility applies to every view it references in the ConstraintLayout.
      this.grGplay.setVisibility(subscriptionVMGPlaySubscriptionVisibility);
      this.grNonGplay.setVisibility(subscriptionVMIncompatibleSubscriptionVisibility);
      // TextViewBindingAdapter.setText skips the update when the new text equals the current one.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncompatibleSubscriptionInfo, subscriptionVMIncompatibleSubscriptionInfoText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncompatibleSubscriptionTitle, subscriptionVMIncompatibleSubscriptionTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, subscriptionVMSubscriptionPriceText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscriptionName, subscriptionVMSubscriptionNameText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): subscriptionVM
      flag 1 (0x2L): null
    flag mapping end*/
}
