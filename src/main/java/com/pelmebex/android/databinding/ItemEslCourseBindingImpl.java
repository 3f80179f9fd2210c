/*
 * Binds a course list item. It writes the source dialect's native name into one text view. It
 * writes a title built as "English for " + localized name + " speakers" into the other. setVm
 * stores the model and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings reads and
 * clears the flags under the lock, then sets both texts when either bit is set. The model is not
 * registered as an observable, so changes inside it show only after setVm or invalidateAll.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEslCourseBindingImpl extends ItemEslCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full rebind was asked for. The
     * constructor's invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemEslCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0 and the two text views at 1 and 2. With no id map,
        // every slot comes from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ItemEslCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.pelmebex.android.ui.widgets.FontFallbackTextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The tags were only markers for mapBindings, so they are cleared once the views are
        // captured.
        this.nativeNameTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVm(@Nullable com.pelmebex.android.content.navigation.dialects.ESLCourseVM Vm) {

        this.mVm = Vm;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a bit set during a pass survives for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setVm arriving after this sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.android.content.room.Dialect vmCourseSourceDialect = null;
        com.pelmebex.android.content.room.Course vmCourse = null;
        java.lang.String courseV = null;
        java.lang.String courseDV = null;
        java.lang.String courseDD = null;
        com.pelmebex.android.content.navigation.dialects.ESLCourseVM vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each link of the vm.course.sourceDialect chain is null-checked. A null model,
                // course or dialect leaves courseV null, and the native-name view is then given
                // null text.
                if (vm != null) {
                    // read vm.course
                    vmCourse = vm.getCourse();
                }


                if (vmCourse != null) {
                    // read vm.course.sourceDialect
                    vmCourseSourceDialect = vmCourse.getSourceDialect();
                }


                if (vmCourseSourceDialect != null) {
                    // read vm.course.sourceDialect.nativeName
                    courseV = vmCourseSourceDialect.getNativeName();
                    // read vm.course.sourceDialect.localizedName
                    courseDV = vmCourseSourceDialect.getLocalizedName();
                }


                // read ("English for ") + (vm.course.sourceDialect.localizedName)
                courseDD = ("English for ") + (courseDV);


                // read ((("English for ") + (vm.course.sourceDialect.localizedName))) + (" speakers")
                courseDD = (courseDD) + (" speakers");

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together because both depend on the same two bits. There is
            // no finer tracking of which one changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nativeNameTextView, courseV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, courseDD);
        }
    }
}
