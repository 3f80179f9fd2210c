/*
 * Binds the about layout's six image buttons to click listeners that the view model creates from
 * fixed link strings. The constructor maps nine views, gives the wrappers at indexes 7 and 8 to
 * the superclass, clears the tags on the mapped views and invalidates everything. The view-model
 * setter sets a dirty bit and asks for a rebind. In executeBindings the flags are read and reset
 * under the instance lock, one listener per link is built, and the listeners go to buttons 1 to 6.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelmebex.android.R;
import com.pelmebex.android.about.AboutViewModel;

public class AboutViewBindingSw720dpImpl extends AboutViewBinding  {

    /**
     * With no included layouts, the includes argument to mapBindings is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The wrappers carry ids but no binding expressions. They occupy slots 7 and 8, following
        // the root at 0 and the buttons at 1 to 6.
        sViewsWithIds.put(R.id.header_wrapper, 7);
        sViewsWithIds.put(R.id.content_wrapper, 8);
    }
    private final RelativeLayout mboundView0;
    private final ImageButton mboundView1;
    private final ImageButton mboundView2;
    private final ImageButton mboundView3;
    private final ImageButton mboundView4;
    private final ImageButton mboundView5;
    private final ImageButton mboundView6;

    /**
     * Used only by executeBindings. A null value means the buttons end up with no click listeners.
     */
    private AboutViewModel mAboutViewModel;
    // bit 0x1: view model set, bit 0x2: full rebind requested
    private  long mDirtyFlags = -1L;

    public AboutViewBindingSw720dpImpl(DataBindingComponent bindingComponent, View root) {
        // Requests nine slots: the root and six buttons at 0 to 6, and the wrappers at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AboutViewBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The mapped views' tags are set back to null. setRootTag then links this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every button's listener is assigned even before a model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x2. That is safe to do, since 0x1 and
                // 0x2 cause identical work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any nonzero value, which includes the initial -1 until the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 1 is the only case. Other ids return false, and a wrong object type for id 1
            // throws at the cast.
            case 1 :
                setAboutViewModel((AboutViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setAboutViewModel(AboutViewModel AboutViewModel) {
        this.mAboutViewModel = AboutViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the lock, notifies property 1 and requests a rebind. The
            // listeners are rebuilt only when executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public AboutViewModel getAboutViewModel() {
        return mAboutViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count of 0 means nothing is observed, so the switch is empty and false is
        // always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared atomically, so a flag set while binding is in
            // progress survives for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutViewModel aboutViewModel = mAboutViewModel;
        android.view.View.OnClickListener aboutViewModelOnClickLinkHttpWwwTalmenexCom = null;
        android.view.View.OnClickListener aboutViewModelOnClickLinkHttpWwwTwitterComTalmenex = null;
        android.view.View.OnClickListener aboutViewModelOnClickLinkHttpWwwLinkedinComCompany475574 = null;
        android.view.View.OnClickListener aboutViewModelOnClickLinkHttpPlusGoogleComTalmenex = null;
        android.view.View.OnClickListener aboutViewModelOnClickLinkHttpWwwFacebookComTalmeNex = null;
        android.view.View.OnClickListener aboutViewModelOnClickLinkHttpWwwPinterestComTalmenex = null;


        // Mask 0x3 matches either the model bit or the full-rebind bit, and either one rebuilds
        // all six listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, all six locals stay null, and the buttons below lose any
                // previous click handlers.
                if (aboutViewModel != null) {
                    aboutViewModelOnClickLinkHttpWwwTalmenexCom = aboutViewModel.onClickLink("http://www.exampleapp.example");
                    aboutViewModelOnClickLinkHttpWwwTwitterComTalmenex = aboutViewModel.onClickLink("http://www.twitter.com/exampleapp");
                    aboutViewModelOnClickLinkHttpWwwLinkedinComCompany475574 = aboutViewModel.onClickLink("http://www.linkedin.com/company/exampleapp");
                    aboutViewModelOnClickLinkHttpPlusGoogleComTalmenex = aboutViewModel.onClickLink("http://plus.google.com/+exampleapp");
                    aboutViewModelOnClickLinkHttpWwwFacebookComTalmeNex = aboutViewModel.onClickLink("http://www.facebook.com/ExampleApp");
                    aboutViewModelOnClickLinkHttpWwwPinterestComTalmenex = aboutViewModel.onClickLink("http://www.pinterest.com/exampleapp/");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Buttons 1 to 6 each receive the listener made for one link string. This second mask
            // check guards only the view updates.
            this.mboundView1.setOnClickListener(aboutViewModelOnClickLinkHttpWwwTalmenexCom);
            this.mboundView2.setOnClickListener(aboutViewModelOnClickLinkHttpPlusGoogleComTalmenex);
            this.mboundView3.setOnClickListener(aboutViewModelOnClickLinkHttpWwwFacebookComTalmeNex);
            this.mboundView4.setOnClickListener(aboutViewModelOnClickLinkHttpWwwTwitterComTalmenex);
            this.mboundView5.setOnClickListener(aboutViewModelOnClickLinkHttpWwwLinkedinComCompany475574);
            this.mboundView6.setOnClickListener(aboutViewModelOnClickLinkHttpWwwPinterestComTalmenex);
        }
    }
}
