/*
 * Holds typed references to the views of R.layout.activity_slides2 and binds no variables:
 * setVariable rejects every id, and executeBindings only clears the dirty flags. The constructor
 * maps thirteen views into public fields by slot. Slots 1 to 12 come from the static id map, and
 * slot 0 is the root layout. Nothing here writes to the views after mapping, so their content and
 * behavior come entirely from code that uses the public fields.
 */
package com.pelmebex.android.databinding;

import android.databinding.d_2;
import android.databinding.e_2;
import android.databinding.n;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.widgets.CustomViewPager;

public class ActivitySlides2Binding extends n {
    private static final b_2 sIncludes = null;
    /**
     * Every slot from 1 to 12 is listed here, so only slot 0, the root, lies outside the map and
     * has its tag cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout activitySlides2;
    public final ImageButton autoplayBtn;
    public final ImageButton backBtn;
    public final Guideline guideline18;
    public final Guideline guideline19;
    public final Guideline guideline20;
    public final ImageView ivClouds;
    /**
     * invalidateAll sets bit 0, the only bit; any nonzero value makes hasPendingBindings return
     * true.
     */
    private long mDirtyFlags;
    public final SeekBar seekBar;
    public final ImageButton settingsBtn;
    public final LinearLayout slideContent;
    public final TextView slideIndicator;
    public final TextView textSlidePreview;
    public final CustomViewPager viewPager;
    
    public ActivitySlides2Binding(d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Overwritten with 1 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.activitySlides2 = (ConstraintLayout)bindings[0];
        this.activitySlides2.setTag((Object)null);
        this.autoplayBtn = (ImageButton)bindings[9];
        this.backBtn = (ImageButton)bindings[7];
        this.guideline18 = (Guideline)bindings[10];
        this.guideline19 = (Guideline)bindings[11];
        this.guideline20 = (Guideline)bindings[12];
        this.ivClouds = (ImageView)bindings[1];
        this.seekBar = (SeekBar)bindings[4];
        this.settingsBtn = (ImageButton)bindings[8];
        this.slideContent = (LinearLayout)bindings[3];
        this.slideIndicator = (TextView)bindings[5];
        this.textSlidePreview = (TextView)bindings[6];
        this.viewPager = (CustomViewPager)bindings[2];
        this.setRootTag(root);
        // The pass queued here has no views to update; its only effect is to reset mDirtyFlags.
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every id returns false and the object is
        // ignored.
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched object can mark this binding dirty.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole effect of a pass, and it is what makes
            // hasPendingBindings return false afterwards.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    public static ActivitySlides2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, e_2.a());
    }
    
    public static ActivitySlides2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, d_2 bindingComponent) {
        return (ActivitySlides2Binding)e_2.a(inflater, R.layout.activity_slides2, root, attachToRoot, bindingComponent);
    }
    
    public static ActivitySlides2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, e_2.a());
    }
    
    public static ActivitySlides2Binding inflate(LayoutInflater inflater, d_2 bindingComponent) {
        // Inflates with no parent and no attach, then routes the root through bind so that it gets
        // the same tag check.
        return bind(inflater.inflate(R.layout.activity_slides2, (ViewGroup)null, false), bindingComponent);
    }
    
    public static ActivitySlides2Binding bind(View view) {
        return bind(view, e_2.a());
    }
    
    public static ActivitySlides2Binding bind(View view, d_2 bindingComponent) {
        // A null tag fails as well, because equals is called on the literal.
        if (!"layout/activity_slides2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySlides2Binding(bindingComponent, view);
    }
    
    static {
        // The constructor's casts rely on these slot numbers; for example, slot 2 must hold the
        // CustomViewPager and slot 4 the SeekBar.
        sViewsWithIds.put(R.id.iv_clouds, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.slide_content, 3);
        sViewsWithIds.put(R.id.seek_bar, 4);
        sViewsWithIds.put(R.id.slide_indicator, 5);
        sViewsWithIds.put(R.id.text_slide_preview, 6);
        sViewsWithIds.put(R.id.back_btn, 7);
        sViewsWithIds.put(R.id.settings_btn, 8);
        sViewsWithIds.put(R.id.autoplay_btn, 9);
        sViewsWithIds.put(R.id.guideline18, 10);
        sViewsWithIds.put(R.id.guideline19, 11);
        sViewsWithIds.put(R.id.guideline20, 12);
    }
}
