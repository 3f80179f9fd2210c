/*
 * Binds the dialect screen layout to a single Dialect. setDialect stores it and marks bit 0.
 * executeBindings then turns the dialect's name, spoken-in value and header image path into the
 * title, spoken-in text and header image views. The constructor casts eight mapped views into
 * public fields and queues a full pass, so the views are filled once even before a dialect is set.
 * The static inflate and bind methods create the binding, and bind checks the root's tag first.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.util.CustomSetters;

public class ActivityDialectBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only slots 4 to 7 come from this id map; slots 0 to 3 are the views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageButton btnBack;
    public final RelativeLayout header;
    public final ImageView ivHeader;
    // Bit 0: dialect, bit 1: full rebind
    private long mDirtyFlags;
    public final RecyclerView recyclerView;
    private Dialect mDialect;
    /**
     * Holds slot 0, the layout root; the constructor parameter with the same name shadows this
     * field, which is why the constructor assigns it through this.
     */
    public final RelativeLayout root;
    public final MangoTextView title;
    public final Toolbar toolbar;
    public final MangoTextView tvSpokenIn;
    
    public ActivityDialectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 1 set.
        this.mDirtyFlags = -1L;
        // Eight slots, 0 to 7; each cast below depends on the layout putting the expected view
        // type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnBack = (ImageButton)bindings[6];
        this.header = (RelativeLayout)bindings[4];
        this.ivHeader = (ImageView)bindings[1];
        this.ivHeader.setTag((Object)null);
        this.recyclerView = (RecyclerView)bindings[7];
        this.root = (RelativeLayout)bindings[0];
        this.root.setTag((Object)null);
        this.title = (MangoTextView)bindings[3];
        this.title.setTag((Object)null);
        this.toolbar = (Toolbar)bindings[5];
        this.tvSpokenIn = (MangoTextView)bindings[2];
        this.tvSpokenIn.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough, because executeBindings tests only mask 0x3, which covers
            // either bit.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // This id is the same one setDialect passes to notifyPropertyChanged; every other id
            // returns false.
            case 9: {
                this.setDialect((Dialect)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    
    public void setDialect(Dialect Dialect) {
        this.mDialect = Dialect;
        synchronized (this) {
            // Setting any dialect, null included, marks bit 0, so the next pass rewrites all three
            // bound views.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    public Dialect getDialect() {
        return this.mDialect;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched object can mark this binding dirty, so changes inside a Dialect are not
        // picked up until setDialect or invalidateAll runs again.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String ivDialectHeader = null;
        String title = null;
        String tvSpokenIn = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot and the clear happen under one lock, so a bit set by a concurrent
            // setDialect survives for the next pass.
            this.mDirtyFlags = 0L;
        }
        final Dialect dialect = this.mDialect;
        // Both tests use mask 0x3, so any pass that finds either bit recomputes and rewrites all
        // three views together.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            String spokenIn = null;
            if (dialect != null) {
                spokenIn = dialect.getSpokenIn();
                title = dialect.getName();
                ivDialectHeader = dialect.getHeaderImagePath();
            }
            // With a null dialect, spokenIn stays null and string concatenation appends the text
            // "null" to R.string.spoken_in; otherwise the dialect's value follows the resource
            // text directly, with no separator added here.
            tvSpokenIn = this.tvSpokenIn.getResources().getString(R.string.spoken_in) + spokenIn;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The header path is null when no dialect is set.
            CustomSetters.setImageSrc(this.ivHeader, ivDialectHeader);
            TextViewBindingAdapter.setText(this.title, title);
            TextViewBindingAdapter.setText(this.tvSpokenIn, tvSpokenIn);
        }
    }
    
    public static ActivityDialectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityDialectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDialectBinding)DataBindingUtil.inflate(inflater, R.layout.activity_dialect, root, attachToRoot, bindingComponent);
    }
    
    public static ActivityDialectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityDialectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the root to bind so that it gets the
        // same tag check.
        return bind(inflater.inflate(R.layout.activity_dialect, (ViewGroup)null, false), bindingComponent);
    }
    
    public static ActivityDialectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityDialectBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails, because equals is called on the literal.
        if (!"layout/activity_dialect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDialectBinding(bindingComponent, view);
    }
    
    static {
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
}
