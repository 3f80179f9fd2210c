/*
 * Fills the layout's views from a RLFrontpageFragment.ViewImplemenation. setImplementation stores
 * the object, sets dirty bit 1, notifies observers and schedules a rebind, while invalidateAll
 * sets bit 2. executeBindings takes and clears the bits under the lock, then, if either bit is
 * set, reads three text ids, an animation id and a body from the object and writes them to the
 * labels, the dashed-arrow animation and the top text.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmebex.android.R;
import com.pelmebex.android.content.learning.rl.RLFrontpageFragment;

public class FragmentRlFrontpageBindingImpl extends FragmentRlFrontpageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  @NonNull
  private final ConstraintLayout rootLayout;

  // bit 0: implementation changed, bit 1: full rebind requested
  private long dirtyBits;

  // maps view ids to their index in the bindings array
  static {
    // Slots 1 to 5 are not listed here; mapBindings fills them from the layout's own tags, which
    // the constructor then clears on exactly those five views.
    VIEWS_WITH_IDS.put(R.id.tvSubtitle, 6);
    VIEWS_WITH_IDS.put(R.id.tvTopTitle, 7);
    VIEWS_WITH_IDS.put(R.id.ivDeviceBottom, 8);
    VIEWS_WITH_IDS.put(R.id.btnStartNext, 9);
  }

  public FragmentRlFrontpageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root at 0, tagged views 1 to 5 and id-mapped views 6 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
  }

  private FragmentRlFrontpageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, tvThirdLabel comes from slot 1 and tvFirstLabel from slot 5, so the labels sit
    // in reverse slot order.
    super(bindingComponent, root, 0, (Button) bindings[9], (LottieAnimationView) bindings[8], (LottieAnimationView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[7]);
    this.dirtyBits = -1L;
    this.lvReinforcementLoopDashedArrow.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvFirstLabel.setTag(null);
    this.tvSecondLabel.setTag(null);
    this.tvThirdLabel.setTag(null);
    this.tvTopText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 is the full-rebind flag, and executeBindings masks with 0x3, so 2 & 3 = 2 still
        // refreshes every view.
        dirtyBits = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyBits != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 35 is accepted, the same id setImplementation reports, and any other id returns
    // false.
    if (35 == variableId) {
      setImplementation((RLFrontpageFragment.ViewImplemenation) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImplementation(
      @Nullable RLFrontpageFragment.ViewImplemenation Implementation) {
    this.implementation = Implementation;
    synchronized(this) {
      // OR keeps a pending full rebind: 2 becomes 3, and 0 becomes 1.
      dirtyBits |= 1;
    }
    notifyPropertyChanged(35);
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
      // Taking a snapshot and resetting under the lock means a setter called during this pass
      // marks the binding dirty again and gets its own rebind.
      dirtyFlags = dirtyBits;
      dirtyBits = 0;
    }
    int implementationThirdTextId = 0;
    int implementationSecondTextId = 0;
    java.lang.CharSequence implementationBody = null;
    int implementationAnimation = 0;
    // Read once into a local so every getter below uses the same object.
    com.pelmebex.android.content.learning.rl.RLFrontpageFragment.ViewImplemenation implementation = this.implementation;
    int implementationFirstTextId = 0;

    if ((dirtyFlags & 0x3L) != 0) {
            // With a null implementation the ids and animation stay 0 and the body stays null, and
            // these values are still written below.
            if (implementation != null) {
              implementationFirstTextId = implementation.getFirstTextId();
              implementationSecondTextId = implementation.getSecondTextId();
              implementationBody = implementation.getBody();
              implementationAnimation = implementation.getAnimation();
              implementationThirdTextId = implementation.getThirdTextId();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.pelmebex.android.ui.util.CustomSetterKt.setLottieAnimation(this.lvReinforcementLoopDashedArrow, implementationAnimation);
      this.tvFirstLabel.setText(implementationFirstTextId);
      this.tvSecondLabel.setText(implementationSecondTextId);
      this.tvThirdLabel.setText(implementationThirdTextId);
      // TextViewBindingAdapter.setText skips the write when the text is unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopText, implementationBody);
    }
  }
}
