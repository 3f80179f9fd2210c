/*
 * Binds the organisation-access screen to a FindOrgAccessMangoVM: setViewModel stores the model
 * and marks it dirty, and t copies the org name, code and three click handlers from it onto the
 * views. dirtyFlags has two bits, 0x1 for a view-model change and 0x2 for a full refresh, and a
 * binding pass runs when either is set. Three reusable listener stubs forward clicks to the model
 * set by the most recent pass, and each stub is replaced by null when the model is null.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.android.findorg.FindOrgAccessMangoVM;

public class ActivityFindOrgAccessMangoBindingImpl extends ActivityFindOrgAccessMangoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view id -> position in the bindings array
    static {
        // These ids fill slots 7 to 11; slots 0 to 6 are the seven views whose tags the
        // constructor clears, which mapBindings places by their binding tags.
        sViewsWithIds.put(2131362924, 7);
        sViewsWithIds.put(2131361893, 8);
        sViewsWithIds.put(2131362315, 9);
        sViewsWithIds.put(2131361881, 10);
        sViewsWithIds.put(2131361910, 11);
    }
    // listeners
    private OnClickListenerImpl clickListener;
    /**
     * Created on first use in t and reused afterwards, each re-pointed at the current view model
     * on every pass.
     */
    private OnClickListenerImpl1 clickListener1;
    private OnClickListenerImpl2 clickListener2;

    public ActivityFindOrgAccessMangoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: seven tagged views at 0 to 6 plus five id-mapped views at 7 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFindOrgAccessMangoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.pelmebex.android.ui.widgets.MangoBannerView) bindings[11]
            , (android.widget.Button) bindings[5]
            , (com.pelmebex.android.ui.widgets.MangoBackButton) bindings[1]
            , (com.pelmebex.android.ui.widgets.MangoTextInputLayout) bindings[9]
            , (com.pelmebex.android.ui.widgets.MangoTextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.pelmebex.android.ui.widgets.MangoTitleView) bindings[2]
            );
        // Tags are cleared on exactly the views that receive bound values or listeners in t, plus
        // the root scrollView.
        this.forgotCodeButton.setTag(null);
        this.backButton.setTag(null);
        this.codeInputLayout.setTag(null);
        this.scrollView.setTag(null);
        this.continueTextView.setTag(null);
        this.orgNameTextView.setTag(null);
        this.titleView.setTag(null);
        i0(root);
        // W sets 0x2, so the first pass runs even while viewModel is still null.
        W();
    }
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void W() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; 0x1 is reserved for setViewModel.
            dirtyFlags = 0x2L;
        }
        f0();
    }

    @Override
    public boolean V() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean b0(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setViewModel(@Nullable FindOrgAccessMangoVM viewModel) {
        // The field is written outside the lock; the bit is ORed in, so a pending 0x2 survives,
        // for example 0x2 becomes 0x3.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        f(18);
        super.f0();
    }

    @Override
    protected void t() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock; a setViewModel arriving after the
        // copy sets its bit again and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.pelmebex.android.findorg.OrganizationModel org = null;
        java.lang.String viewModelOrgName = null;
        // The model is read once, so every value in this pass comes from the same object.
        FindOrgAccessMangoVM viewModelVar = viewModel;
        java.lang.String code = null;
        android.view.View.OnClickListener viewModelOnLoginClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnForgotCodeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnContinueClickAndroidViewViewOnClickListener = null;
        java.lang.String orgName = null;
        // Either bit triggers a full recompute; with viewModel null every local stays null, so
        // views get null listeners, a null hint and null texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModelVar != null) {
                    org = viewModelVar.getOrg();
                    // setValue returns null for a null model, otherwise the reused stub now
                    // pointing at viewModelVar.
                    viewModelOnLoginClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(viewModelVar));
                    code = viewModelVar.getCode();
                    viewModelOnForgotCodeClickAndroidViewViewOnClickListener = (((clickListener1 == null) ? (clickListener1 = new OnClickListenerImpl1()) : clickListener1).setValue(viewModelVar));
                    viewModelOrgName = viewModelVar.getOrgName();
                    viewModelOnContinueClickAndroidViewViewOnClickListener = (((clickListener2 == null) ? (clickListener2 = new OnClickListenerImpl2()) : clickListener2).setValue(viewModelVar));


                    // org can be null even with a model, leaving orgName null; titleView then
                    // shows null while orgNameTextView is fed getOrgName() separately.
                    if (org != null) {
                        orgName = org.getName();
                    }
                }
        }
        // Uses the same mask as the compute block, so views are written exactly when their values
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.forgotCodeButton.setOnClickListener(viewModelOnForgotCodeClickAndroidViewViewOnClickListener);
            // backButton's click goes to onLoginClick through the first stub.
            this.backButton.setOnClickListener(viewModelOnLoginClickAndroidViewViewOnClickListener);
            // The text field layout's hint is set from getCode().
            this.codeInputLayout.setHint(code);
            this.continueTextView.setOnClickListener(viewModelOnContinueClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.b(this.orgNameTextView, viewModelOrgName);
            this.titleView.setTitleText(orgName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on each binding pass; onClick calls the model set last.
         */
        private FindOrgAccessMangoVM value;
        public OnClickListenerImpl setValue(FindOrgAccessMangoVM value) {
            this.value = value;
            // Returning null for a null model keeps views from being handed a stub whose value is
            // null, which onClick would dereference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLoginClick(view); 
        }
    }
    /**
     * Same pattern as the first stub, forwarding clicks to onForgotCodeClick; t attaches it to
     * forgotCodeButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FindOrgAccessMangoVM value;
        public OnClickListenerImpl1 setValue(FindOrgAccessMangoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onForgotCodeClick(view); 
        }
    }
    /**
     * Same pattern again, forwarding to onContinueClick; t attaches it to continueTextView.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FindOrgAccessMangoVM value;
        public OnClickListenerImpl2 setValue(FindOrgAccessMangoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onContinueClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
