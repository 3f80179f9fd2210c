/*
 * Binds a course list item to a single Course, showing its icon, name and target dialect name.
 * setCourse marks bit 1 and invalidateAll sets bit 2. executeBindings takes and clears the mask
 * under the lock and refreshes all four views whenever either bit is present. The inflate and bind
 * factories create instances and require the root's layout tag.
 */
package com.pelmebex.android.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.util.CustomSetters;

public class ItemCourseEslSpecialtyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivIcon;
    private final RelativeLayout mboundView0;
    public final MangoTextView tvDialect;
    public final MangoTextView tvName;
    private Course mCourse;
    /**
     * Dirty bits: 1 means the course changed and 2 means a full rebind.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // All four views have binding expressions, so none has to be looked up by id.
        sViewsWithIds = null;
    }

    public ItemCourseEslSpecialtyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills 4 slots: the root, the icon, the name and the dialect, each found by layout tag
        // and then untagged.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDialect = (MangoTextView) bindings[3];
        this.tvDialect.setTag(null);
        this.tvName = (MangoTextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 2; since executeBindings tests mask 3, this alone triggers a
            // complete pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 6 (course) exists in this layout; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 6:
                setCourse((Course) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCourse(Course Course) {
        // Stores the course, marks bit 1 under the lock, then notifies and schedules a rebind.
        this.mCourse = Course;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public Course getCourse() {
        return this.mCourse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String iconImagePath;
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setCourse arriving mid-pass schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dialectName = null;
        String courseName = null;
        Dialect targetDialect = null;
        Course course = this.mCourse;
        if ((dirtyFlags & 3) != 0) {
            // A null course leaves the icon path, name and dialect null, which clears both texts
            // and loads the icon from a null path.
            if (course != null) {
                iconImagePath = course.getIconImagePath();
                targetDialect = course.getTargetDialect();
                courseName = course.getName();
            } else {
                iconImagePath = null;
            }
            // The dialect name stays null when the course has no target dialect.
            if (targetDialect != null) {
                dialectName = targetDialect.getName();
            }
        } else {
            iconImagePath = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // The generic house drawable from resources is passed with the icon path.
            CustomSetters.setImageSrc(this.ivIcon, iconImagePath, true, getDrawableFromResource(this.ivIcon, R.drawable.generic_house_tangylime));
            // The root is tagged with the Course so code holding the row view can read it back.
            this.mboundView0.setTag(course);
            TextViewBindingAdapter.setText(this.tvDialect, dialectName);
            TextViewBindingAdapter.setText(this.tvName, courseName);
        }
    }

    public static ItemCourseEslSpecialtyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseEslSpecialtyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCourseEslSpecialtyBinding) DataBindingUtil.inflate(inflater, R.layout.item_course_esl_specialty, root, attachToRoot, bindingComponent);
    }

    public static ItemCourseEslSpecialtyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseEslSpecialtyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_course_esl_specialty, null, false), bindingComponent);
    }

    public static ItemCourseEslSpecialtyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseEslSpecialtyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/item_course_esl_specialty_0"; any other view throws a
        // RuntimeException with the tag it found.
        if ("layout/item_course_esl_specialty_0".equals(view.getTag())) {
            return new ItemCourseEslSpecialtyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
