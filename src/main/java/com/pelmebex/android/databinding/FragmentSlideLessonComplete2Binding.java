/*
 * Binds fragment_slide_lesson_complete2: declares its own six view fields, finds them with one
 * mapBindings pass, and carries the static inflate and bind factories itself rather than
 * inheriting them from an abstract parent. inflate creates the tree through DataBindingUtil. bind
 * checks the root view's layout tag and constructs the binding directly. After construction, a
 * single dirty bit guarded by the object's lock is the only state that changes.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.pelmebex.android.R;
import com.pelmebex.android.newdesigns.customviews.RoundedRectProgress;

/**
 * Binding for the lesson-complete slide: the completed lesson line, repeat button and next lesson button with
 * its download progress. It declares no variables.
 */
public class FragmentSlideLessonComplete2Binding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers index the array from mapBindings. The constructor reads slot 5 as
        // btnNextLesson and slot 6 as nextLessonProgress, and slot 0 holds the root.
        sViewsWithIds.put(R.id.iv_manguito, 1);
        sViewsWithIds.put(R.id.tv_congratulations, 2);
        sViewsWithIds.put(R.id.tv_completed_lesson, 3);
        sViewsWithIds.put(R.id.btn_repeat_lesson, 4);
        sViewsWithIds.put(R.id.btn_next_lesson, 5);
        sViewsWithIds.put(R.id.next_lesson_progress, 6);
    }
    @NonNull
    public final Button btnNextLesson;
    @NonNull
    public final Button btnRepeatLesson;
    @NonNull
    public final ImageView ivManguito;
    @NonNull
    public final RoundedRectProgress nextLessonProgress;
    @NonNull
    public final TextView tvCompletedLesson;
    @NonNull
    public final TextView tvCongratulations;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSlideLessonComplete2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The super call records the root and the component before mapping; passing 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0);
        // Seven entries cover slot 0 for the root and slots 1 to 6 for the ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnNextLesson = (Button) bindings[5];
        this.btnRepeatLesson = (Button) bindings[4];
        this.ivManguito = (ImageView) bindings[1];
        this.nextLessonProgress = (RoundedRectProgress) bindings[6];
        this.tvCompletedLesson = (TextView) bindings[3];
        this.tvCongratulations = (TextView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing this tag removes the layout marker that bind checks, so a second bind on the
        // same view fails that check; setRootTag then makes root carry this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and reports success without storing the value, because the layout has no
     * variables to receive it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags together under the lock; the effect of the call is to end the
        // pending state that hasPendingBindings reports.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static FragmentSlideLessonComplete2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSlideLessonComplete2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentSlideLessonComplete2Binding>inflate(inflater, R.layout.fragment_slide_lesson_complete2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSlideLessonComplete2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSlideLessonComplete2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the result is a detached tree without
        // parent layout parameters.
        return DataBindingUtil.<FragmentSlideLessonComplete2Binding>inflate(inflater, R.layout.fragment_slide_lesson_complete2, null, false, component);
    }
    @NonNull
    public static FragmentSlideLessonComplete2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSlideLessonComplete2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry exactly the tag layout/fragment_slide_lesson_complete2_0. A null tag
        // compares as unequal, so it also throws, and the message then ends in view:null.
        if (!"layout/fragment_slide_lesson_complete2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds the binding directly over the given view; its children are mapped in the
        // constructor.
        return new FragmentSlideLessonComplete2Binding(component, view);
    }
}
