/*
 * Binds the autoplay layout to twelve view fields plus its root, through the older
 * android.databinding runtime. The static inflate and bind methods reach the constructor through
 * DataBindingUtil or through the tag check. The constructor looks up the views once by id, tags
 * the root and schedules a rebind. With no variables or observed fields, setVariable stores
 * nothing and executeBindings only clears the dirty flag.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.pelmebex.android.R;
import com.pelmebex.android.newdesigns.customviews.RoundedRectProgress;

/**
 * Binding for the autoplay screen: lesson title, slide counter, playback buttons, repetition switch and the next
 * lesson button with its download progress. It declares no variables.
 */
public class ActivityAutoplayBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
        // so these slots run from 1 to 12. For example, R.id.btn_next maps to 7, and the
        // constructor reads bindings[7] into btnNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_unit_chapter_lesson_num, 2);
        sViewsWithIds.put(R.id.tv_chapter_name, 3);
        sViewsWithIds.put(R.id.tv_slide_num, 4);
        sViewsWithIds.put(R.id.btn_previous, 5);
        sViewsWithIds.put(R.id.btn_play_pause, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
        sViewsWithIds.put(R.id.btn_next_lesson, 8);
        sViewsWithIds.put(R.id.next_lesson_progress, 9);
        sViewsWithIds.put(R.id.tv_repeat, 10);
        sViewsWithIds.put(R.id.iv_indicator, 11);
        sViewsWithIds.put(R.id.tv_repeat_level, 12);
    }
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final ImageButton btnNext;
    @NonNull
    public final Button btnNextLesson;
    @NonNull
    public final ImageButton btnPlayPause;
    @NonNull
    public final ImageButton btnPrevious;
    @NonNull
    public final ImageView ivIndicator;
    @NonNull
    public final RoundedRectProgress nextLessonProgress;
    @NonNull
    public final TextView tvChapterName;
    @NonNull
    public final TextView tvRepeat;
    @NonNull
    public final TextView tvRepeatLevel;
    @NonNull
    public final TextView tvSlideNum;
    @NonNull
    public final TextView tvUnitChapterLessonNum;
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAutoplayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once. 13 is the array size, one slot per id in sViewsWithIds plus
        // the root, and it must grow with any id added to the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnBack = (ImageButton) bindings[1];
        this.btnNext = (ImageButton) bindings[7];
        this.btnNextLesson = (Button) bindings[8];
        this.btnPlayPause = (ImageButton) bindings[6];
        this.btnPrevious = (ImageButton) bindings[5];
        this.ivIndicator = (ImageView) bindings[11];
        this.nextLessonProgress = (RoundedRectProgress) bindings[9];
        this.tvChapterName = (TextView) bindings[3];
        this.tvRepeat = (TextView) bindings[10];
        this.tvRepeatLevel = (TextView) bindings[12];
        this.tvSlideNum = (TextView) bindings[4];
        this.tvUnitChapterLessonNum = (TextView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, the one bind checks; setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and the flag mapping lists it as null because there are no
                // variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, keeps nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means an invalidateAll that comes later still
            // leaves its flag set.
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
    public static ActivityAutoplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component that DataBindingUtil holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAutoplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, the
        // root only supplies layout params.
        return DataBindingUtil.<ActivityAutoplayBinding>inflate(inflater, R.layout.activity_autoplay, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAutoplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAutoplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent, so the view is inflated detached.
        return DataBindingUtil.<ActivityAutoplayBinding>inflate(inflater, R.layout.activity_autoplay, null, false, component);
    }
    @NonNull
    public static ActivityAutoplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAutoplayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry the tag the layout gives it; any other view, or an untagged one,
        // throws. For example, a null tag gives a message ending in "view:null".
        if (!"layout/activity_autoplay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAutoplayBinding(component, view);
    }
}
