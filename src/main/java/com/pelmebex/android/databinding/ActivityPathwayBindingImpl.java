/*
 * Copies PathwayActivityVM values into five views: the language icon, the language name, and the
 * course-switch button and toolbar title. The course-switch button and the toolbar title share one
 * click listener and are shown only when the model has specialty units. Setting the model or
 * invalidating marks bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and, if either bit is set, reads the model again and
 * updates all five views. The binding registers no observable fields (field count 0, and
 * onFieldChange returns false), so updates come only from setPathwayActivityVM or invalidateAll.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.R;
import com.pelmebex.android.content.navigation.dialects.courses.PathwayActivityVM;

public class ActivityPathwayBindingImpl extends ActivityPathwayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each id-bearing view that no expression touches to its slot in the array that mapBindings
   * fills. Slot 0 is the root, and slots 1 to 4 are the expression-bound views, which are found
   * through their layout tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentView, 5);
    sViewsWithIds.put(R.id.btnBack, 6);
    sViewsWithIds.put(R.id.tvLearn, 7);
    sViewsWithIds.put(R.id.btnProfileIcon, 8);
    sViewsWithIds.put(R.id.tabStrip, 9);
    sViewsWithIds.put(R.id.viewPager, 10);
    sViewsWithIds.put(R.id.btnResume, 11);
    sViewsWithIds.put(R.id.groupBottomBar, 12);
    sViewsWithIds.put(R.id.bottomBar, 13);
    sViewsWithIds.put(R.id.btnUpgrade, 14);
    sViewsWithIds.put(R.id.shadowView, 15);
    sViewsWithIds.put(R.id.banner, 16);
    sViewsWithIds.put(R.id.guideline_top_margin, 17);
    sViewsWithIds.put(R.id.guideline_header_bottom, 18);
    sViewsWithIds.put(R.id.shadowViewHeader, 19);
    sViewsWithIds.put(R.id.navigationView, 20);
  }

  /**
   * Kept across passes so the click listener object is created once; each pass points it at the
   * current model through setValue.
   */
  private OnClickListenerImpl mPathwayActivityVMHandleCourseSwitchClickAndroidViewViewOnClickListener;

  /**
   * Starts with all bits set, so hasPendingBindings reports true even before the constructor calls
   * invalidateAll. Bit 0x1 means the model was set, and bit 0x2 means everything was invalidated.
   */
  private long mDirtyFlags = -1L;

  public ActivityPathwayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 21 slots: the root plus the views numbered 1 to 20 above and in the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityPathwayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match the parent constructor's parameter position and view type. A wrong
    // index binds the wrong view or fails the cast.
    super(bindingComponent, root, 0
        , (com.pelmebex.android.ui.widgets.MangoBannerView) bindings[16]
        , (android.view.View) bindings[13]
        , (com.pelmebex.android.ui.widgets.MangoBackButton) bindings[6]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageButton) bindings[8]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
        , (android.widget.Button) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        , (androidx.constraintlayout.widget.Guideline) bindings[17]
        , (android.widget.ImageButton) bindings[4]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (com.pelmebex.android.ui.widgets.MangoNavigationView) bindings[20]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[19]
        , (com.google.android.material.tabs.TabLayout) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextSwitcher) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
    // The five views found by tag have their tags cleared after lookup; setRootTag then marks the
    // root with this binding, so bind() on that root can find it.
    this.btnLanguageIcon.setTag(null);
    this.ibCourseSwitch.setTag(null);
    this.mangoDrawerLayout.setTag(null);
    this.tvLanguage.setTag(null);
    this.tvToolbarTitle.setTag(null);
    setRootTag(root);
    // Schedules a first pass so the views get their initial values even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces any pending bits; 0x2 alone still matches the 0x3 mask tested in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the same id this class passes to notifyPropertyChanged for the model. Any other id
    // returns false, telling the caller the variable does not belong to this layout.
    if (6 == variableId) {
      setPathwayActivityVM((PathwayActivityVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPathwayActivityVM(@Nullable PathwayActivityVM pathwayActivityVM) {
    this.mPathwayActivityVM = pathwayActivityVM;
    synchronized(this) {
      // The bit is set under the lock that executeBindings uses to read and clear the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a model set during this pass adds fresh bits and
    // requests another pass, rather than being cleared by this one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String pathwayActivityVmDialectName = null;
    android.graphics.drawable.Drawable pathwayActivityVmIconImageDrawable = null;
    com.pelmebex.android.content.navigation.dialects.courses.PathwayActivityVM pathwayActivityVM = mPathwayActivityVM;
    int pathwayActivityVMSpecialtyUnitsSizeInt0Int8 = 0;
    java.util.LinkedHashMap<java.lang.String, com.pelmebex.android.content.data.courses.units.Unit> pathwayActivityVMSpecialtyUnits = null;
    boolean pathwayActivityVMSpecialtyUnitsSizeInt0 = false;
    int pathwayActivityVMSpecialtyUnitsSize = 0;
    com.pelmebex.android.content.navigation.dialects.courses.PathwayActivityVM pathwayActivityVMHandleCourseSwitchClickAndroidViewViewOnClickListenerValue = null;
    OnClickListenerImpl pathwayActivityVMHandleCourseSwitchClickAndroidViewViewOnClickListener = null;

    // Either bit 0x1 or bit 0x2 triggers a full read of the model. With a null model every local
    // keeps its default: null text, null drawable, no listener and a size of 0.
    if ((dirtyFlags & 0x3L) != 0) {



        if (pathwayActivityVM != null) {
          // read pathwayActivityVm.dialectName
          pathwayActivityVmDialectName = pathwayActivityVM.dialectName();
          // read pathwayActivityVm.iconImageDrawable
          pathwayActivityVmIconImageDrawable = pathwayActivityVM.iconImageDrawable();
          // read pathwayActivityVm::handleCourseSwitchClick
          pathwayActivityVMHandleCourseSwitchClickAndroidViewViewOnClickListenerValue = pathwayActivityVM;
          // read pathwayActivityVm.specialtyUnits
          pathwayActivityVMSpecialtyUnits = pathwayActivityVM.getSpecialtyUnits();
        }


        // A null map counts as size 0. For example, a map with 3 units gives 3 > 0, so the views
        // are VISIBLE; an empty or null map gives GONE.
        if (pathwayActivityVMSpecialtyUnits != null) {
          // read pathwayActivityVm.specialtyUnits.size()
          pathwayActivityVMSpecialtyUnitsSize = pathwayActivityVMSpecialtyUnits.size();
        }


        // read pathwayActivityVm.specialtyUnits.size() > 0
        pathwayActivityVMSpecialtyUnitsSizeInt0 = (pathwayActivityVMSpecialtyUnitsSize) > (0);
      if((dirtyFlags & 0x3L) != 0) {
        if(pathwayActivityVMSpecialtyUnitsSizeInt0) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


        // read pathwayActivityVm.specialtyUnits.size() > 0 ? View.VISIBLE : View.GONE
        pathwayActivityVMSpecialtyUnitsSizeInt0Int8 = ((pathwayActivityVMSpecialtyUnitsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // A listener is attached only when there is a model. setValue returns null for a null
        // model, so the views then get no click listener.
        if (pathwayActivityVMHandleCourseSwitchClickAndroidViewViewOnClickListenerValue != null) {
          if (mPathwayActivityVMHandleCourseSwitchClickAndroidViewViewOnClickListener == null) {
            mPathwayActivityVMHandleCourseSwitchClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
          }
          pathwayActivityVMHandleCourseSwitchClickAndroidViewViewOnClickListener = mPathwayActivityVMHandleCourseSwitchClickAndroidViewViewOnClickListener.setValue(pathwayActivityVMHandleCourseSwitchClickAndroidViewViewOnClickListenerValue);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All five views are written together in this one block, so the icon, text, listener and
      // visibility always come from the same snapshot of the model.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnLanguageIcon, pathwayActivityVmIconImageDrawable);
      this.ibCourseSwitch.setOnClickListener(pathwayActivityVMHandleCourseSwitchClickAndroidViewViewOnClickListener);
      this.ibCourseSwitch.setVisibility(pathwayActivityVMSpecialtyUnitsSizeInt0Int8);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguage, pathwayActivityVmDialectName);
      this.tvToolbarTitle.setOnClickListener(pathwayActivityVMHandleCourseSwitchClickAndroidViewViewOnClickListener);
      this.tvToolbarTitle.setVisibility(pathwayActivityVMSpecialtyUnitsSizeInt0Int8);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.pelmebex.android.content.navigation.dialects.courses.PathwayActivityVM value;
    /**
     * Stores the model that onClick forwards to; returning null for a null model lets the caller
     * pass the result straight to setOnClickListener as "no listener".
     */
    public OnClickListenerImpl setValue(com.pelmebex.android.content.navigation.dialects.courses.PathwayActivityVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the tapped view, whether it is the course-switch button or the toolbar title, to
      // the model from the latest binding pass.
      this.value.handleCourseSwitchClick(arg0); 
    }
  }
}
