/*
 * Concrete binding for the learn-tab layout. A static table gives each id'd view a slot number,
 * and the public constructor hands the root view and that table to H. The private constructor
 * reads the returned Object array, casts each slot and passes it to ActivityLearnTabBinding. A
 * dirty-flag long, locked on this, tracks pending work: C reads it, D sets it and p clears it.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelmebex.android.R;
import com.pelmebex.android.ui.widgets.MangoBackButton;
import com.pelmebex.android.ui.widgets.MangoNavigationView;

public class ActivityLearnTabBindingImpl extends ActivityLearnTabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1L with every bit set, so C reports true before D or p runs. Example: -1 at
   * creation, then 1 after D, then 0 after p, when C returns false.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slots 1 to 10 go to the ten id'd views, and slot 0 is cast to DrawerLayout. The public
    // constructor therefore passes 11, so indices 0 through 10 fit.
    sViewsWithIds.put(R.id.contentView, 1);
    sViewsWithIds.put(R.id.headerBG, 2);
    sViewsWithIds.put(R.id.btnBack, 3);
    sViewsWithIds.put(R.id.tsLanguages, 4);
    sViewsWithIds.put(R.id.backOverlay, 5);
    sViewsWithIds.put(R.id.btnProfile, 6);
    sViewsWithIds.put(R.id.btnNotification, 7);
    sViewsWithIds.put(R.id.fragmentContainer, 8);
    sViewsWithIds.put(R.id.btnResume, 9);
    sViewsWithIds.put(R.id.navigationView, 10);
  }

  public ActivityLearnTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, H(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityLearnTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[5], (MangoBackButton) bindings[3], (ImageButton) bindings[7], (ImageButton) bindings[6], (FloatingActionButton) bindings[9], (ConstraintLayout) bindings[1], (FrameLayout) bindings[8], (View) bindings[2], (DrawerLayout) bindings[0], (MangoNavigationView) bindings[10], (TextSwitcher) bindings[4]);
    this.drawerLayout.setTag(null);
    Q(root);
    D();
  }

  @Override
  public boolean C() {
    // Reads and writes of mDirtyFlags lock on this, so a D on one thread and a p on another cannot
    // interleave their updates.
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void D() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    N();
  }

  /**
   * Returns false for every field id; the constructor passes 0 as the local field count.
   */
  @Override
  protected boolean J(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void p() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
}
