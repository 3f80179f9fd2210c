/*
 * Wraps the course settings dialog layout. The static id table tells the library's view walk which
 * array slot each view fills, the constructor casts those slots into public fields, and the static
 * inflate and bind methods create instances. The layout declares no variables or expressions, so
 * the dirty flag only records that a bind is pending, and executeBindings just clears it.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.pelmebex.android.R;
import com.pelmebex.android.slides.widget.MangoSwitchView;

/**
 * Binding for the course settings dialog: a row each for narrator, subtitles and navigation arrows, and the done
 * button. It declares no variables.
 */
public class CourseSettingsDialogBinding extends ViewDataBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is left for the root, so
        // the 14 ids fill slots 1 to 14 and the array needs 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.narrator_switch_container, 2);
        sViewsWithIds.put(R.id.narrator_icon, 3);
        sViewsWithIds.put(R.id.narrator_text, 4);
        sViewsWithIds.put(R.id.narrator_switch, 5);
        sViewsWithIds.put(R.id.subtitle_switch_container, 6);
        sViewsWithIds.put(R.id.subtitle_icon, 7);
        sViewsWithIds.put(R.id.subtitle_text, 8);
        sViewsWithIds.put(R.id.subtitle_switch, 9);
        sViewsWithIds.put(R.id.nav_arrow_switch_container, 10);
        sViewsWithIds.put(R.id.nav_arrow_icon, 11);
        sViewsWithIds.put(R.id.nav_arrow_text, 12);
        sViewsWithIds.put(R.id.nav_arrow_switch, 13);
        sViewsWithIds.put(R.id.done_button, 14);
    }
    @NonNull
    public final Button doneButton;
    @NonNull
    public final ImageView narratorIcon;
    @NonNull
    public final MangoSwitchView narratorSwitch;
    @NonNull
    public final RelativeLayout narratorSwitchContainer;
    @NonNull
    public final TextView narratorText;
    @NonNull
    public final ImageView navArrowIcon;
    @NonNull
    public final MangoSwitchView navArrowSwitch;
    @NonNull
    public final RelativeLayout navArrowSwitchContainer;
    @NonNull
    public final TextView navArrowText;
    @NonNull
    public final ImageView subtitleIcon;
    @NonNull
    public final MangoSwitchView subtitleSwitch;
    @NonNull
    public final RelativeLayout subtitleSwitchContainer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView title;
    /**
     * The root LinearLayout, kept private so its layout tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public CourseSettingsDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and returns an array of 15, placing each view at
        // the index sViewsWithIds gives for its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Each cast must match the view type at that index in the layout, or construction throws
        // ClassCastException.
        this.doneButton = (Button) bindings[14];
        this.narratorIcon = (ImageView) bindings[3];
        this.narratorSwitch = (MangoSwitchView) bindings[5];
        this.narratorSwitchContainer = (RelativeLayout) bindings[2];
        this.narratorText = (TextView) bindings[4];
        this.navArrowIcon = (ImageView) bindings[11];
        this.navArrowSwitch = (MangoSwitchView) bindings[13];
        this.navArrowSwitchContainer = (RelativeLayout) bindings[10];
        this.navArrowText = (TextView) bindings[12];
        this.subtitleIcon = (ImageView) bindings[7];
        this.subtitleSwitch = (MangoSwitchView) bindings[9];
        this.subtitleSwitchContainer = (RelativeLayout) bindings[6];
        this.subtitleText = (TextView) bindings[8];
        this.title = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checks. Once the tag is null, calling bind again on this
        // root throws.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can look it up from the view later.
        setRootTag(root);
        // Sets the single dirty flag and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no declared variables, so both arguments are ignored and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no field change can trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only zeroes the flags under the lock, so hasPendingBindings returns false afterward;
        // there are no values to write into the views.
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
    public static CourseSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The library inflates course_settings_dialog and builds the binding for that layout,
        // attaching the result to root only when attachToRoot is true.
        return DataBindingUtil.<CourseSettingsDialogBinding>inflate(inflater, R.layout.course_settings_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static CourseSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach, so the caller adds the root view itself.
        return DataBindingUtil.<CourseSettingsDialogBinding>inflate(inflater, R.layout.course_settings_dialog, null, false, component);
    }
    @NonNull
    public static CourseSettingsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseSettingsDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only the layout's root, tagged "layout/course_settings_dialog_0", passes this check. A
        // root already bound has a cleared tag, so the call fails with "view tag isn't correct on
        // view:null".
        if (!"layout/course_settings_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseSettingsDialogBinding(component, view);
    }
}
