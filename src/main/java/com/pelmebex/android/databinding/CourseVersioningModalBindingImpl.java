/*
 * Builds CourseVersioningModalBinding from an inflated layout. The public constructor has
 * mapBindings collect the root and the eleven id-mapped views into a 12-slot array, and the
 * private one casts each slot to its field type. dirtyBits, read and written under this object's
 * lock, records whether executeBindings still has to run; because nothing is bound to data,
 * running it only resets the flag.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelmebex.android.R;

public class CourseVersioningModalBindingImpl extends CourseVersioningModalBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyBits;

  // maps view ids to their index in the bindings array
  static {
    VIEWS_WITH_IDS.put(R.id.tv_welcomeToMango3, 1);
    VIEWS_WITH_IDS.put(R.id.vp, 2);
    VIEWS_WITH_IDS.put(R.id.ivBack, 3);
    VIEWS_WITH_IDS.put(R.id.layoutDashes, 4);
    VIEWS_WITH_IDS.put(R.id.ivProgressDash0, 5);
    VIEWS_WITH_IDS.put(R.id.ivProgressDash1, 6);
    VIEWS_WITH_IDS.put(R.id.ivProgressDash2, 7);
    VIEWS_WITH_IDS.put(R.id.ivForward, 8);
    VIEWS_WITH_IDS.put(R.id.tvSkip, 9);
    VIEWS_WITH_IDS.put(R.id.btnContinue, 10);
    VIEWS_WITH_IDS.put(R.id.tvContentVaries, 11);
  }

  public CourseVersioningModalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The root at index 0 plus indices 1 to 11 gives 12 slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
  }

  private CourseVersioningModalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow the static map: tvContentVaries is read from 11, tvSkip from 9 and
    // tvWelcomeToMango3 from 1.
    super(bindingComponent, root, 0, (TextView) bindings[10], (ImageButton) bindings[3], (ImageButton) bindings[8], (ImageButton) bindings[5], (ImageButton) bindings[6], (ImageButton) bindings[7], (ConstraintLayout) bindings[4], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[1], (ViewPager) bindings[2]);
    // Marks every bit dirty before invalidateAll sets the single flag this binding uses, 1.
    this.dirtyBits = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Associates this binding with the root so it can be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyBits = 1;
    }
    // Posts the rebind, so executeBindings runs later and not inside this call.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables to hold, so every id is accepted and ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyBits = 0;
    }
  }
}
