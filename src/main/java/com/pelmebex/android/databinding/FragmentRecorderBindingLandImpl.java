/*
 * Concrete FragmentRecorderBinding over sixteen slots. A static table maps fifteen view ids, among
 * them four guidelines and two audio visualizers, to slots 1 to 15. The public constructor passes
 * the root and that table to H, and the private constructor casts each returned slot into the
 * parent's parameter order. A dirty-flag long, guarded by a lock on this, is set by D, read by C
 * and cleared by p.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.R;
import com.pelmebex.android.ui.widgets.FontFallbackTextView;
import com.pelmebex.android.ui.widgets.MangoBackButton;
import com.pelmebex.android.ui.widgets.soundVisualizer.AudioVisualizer;

public class FragmentRecorderBindingLandImpl extends FragmentRecorderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Begins at -1L, every bit set, so C answers true until p runs. Example: -1 at creation, then 1
   * after the constructor's D, then 0 after p.
   */
  private long mDirtyFlags = -1L;

  static {
    // The highest slot is 15, which is why the public constructor passes 16: slot 0 plus slots 1
    // to 15. Slot 0, claimed by no id here, is cast to ConstraintLayout.
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.provided_text_visualizer_view, 2);
    sViewsWithIds.put(R.id.provided_text_pronounce_button, 3);
    sViewsWithIds.put(R.id.recorded_text_scroll_view, 4);
    sViewsWithIds.put(R.id.recorded_text_visualizer_view, 5);
    sViewsWithIds.put(R.id.recording_text, 6);
    sViewsWithIds.put(R.id.recorded_text_pronounce_button, 7);
    sViewsWithIds.put(R.id.all_pronounce_button, 8);
    sViewsWithIds.put(R.id.hold_to_record, 9);
    sViewsWithIds.put(R.id.recorderButton, 10);
    sViewsWithIds.put(R.id.close, 11);
    sViewsWithIds.put(R.id.guideline_left_content_boundary, 12);
    sViewsWithIds.put(R.id.guideline_right_content_boundary, 13);
    sViewsWithIds.put(R.id.guideline_left_margin, 14);
    sViewsWithIds.put(R.id.guideline_right_margin, 15);
  }

  public FragmentRecorderBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, H(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentRecorderBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order is not slot order. The first view passed is slot 8 as an ImageView, and the
    // guidelines go in as slots 12, 14, 13, 15: left content boundary, left margin, right content
    // boundary, right margin. Reordering the parent's parameters means reordering these casts to
    // match.
    super(bindingComponent, root, 0, (ImageView) bindings[8], (MangoBackButton) bindings[11], (Guideline) bindings[12], (Guideline) bindings[14], (Guideline) bindings[13], (Guideline) bindings[15], (FontFallbackTextView) bindings[1], (TextView) bindings[9], (ImageButton) bindings[3], (AudioVisualizer) bindings[2], (ImageButton) bindings[7], (HorizontalScrollView) bindings[4], (AudioVisualizer) bindings[5], (ImageButton) bindings[10], (ConstraintLayout) bindings[0], (TextView) bindings[6]);
    // D is called last, so the flag is set and N is reached only after every view has been stored.
    this.rootLayout.setTag(null);
    Q(root);
    D();
  }

  @Override
  public boolean C() {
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

  @Override
  protected boolean J(int localFieldId, Object object, int fieldId) {
    // Ignores all three arguments and always returns false.
    return false;
  }

  @Override
  protected void p() {
    synchronized(this) {
      // Only zeroes the flags under the lock and writes nothing into any view.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
}
