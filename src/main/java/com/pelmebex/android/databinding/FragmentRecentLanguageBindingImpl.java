/*
 * Binds a RecentLanguageVM to the recent-language layout. Six views show the view model's texts,
 * icon, group visibility and click action, while eleven more are only exposed as fields.
 * setViewModel stores the model, sets dirty bit 0, notifies listeners and schedules a rebind, and
 * invalidateAll sets bit 1. executeBindings copies and clears the flags, reads every value from
 * the view model when either bit is set, then writes them all to the views, with one reused
 * OnClickListenerImpl forwarding actionButton clicks to the model.
 */
package com.pelmebex.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmebex.android.content.navigation.dialects.RecentLanguageVM;
import com.pelmebex.android.ui.widgets.FontFallbackTextView;

public class FragmentRecentLanguageBindingImpl extends FragmentRecentLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // view ids mapped to their binding indexes
        sViewIds = new SparseIntArray();
        // Ids start at index 7; slots 0 to 6 hold the root and the six bound views, which
        // mapBindings finds by tag.
        sViewIds.put(2131361923, 7);
        sViewIds.put(2131363196, 8);
        sViewIds.put(2131362278, 9);
        sViewIds.put(2131363350, 10);
        sViewIds.put(2131363165, 11);
        sViewIds.put(2131362469, 12);
        sViewIds.put(2131362629, 13);
        sViewIds.put(2131363286, 14);
        sViewIds.put(2131362460, 15);
        sViewIds.put(2131363187, 16);
        sViewIds.put(2131362657, 17);
    }
    /**
     * Created on the first pass that has a non-null view model, then reused on every later pass.
     */
    private OnClickListenerImpl mClickListener;

    public FragmentRecentLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewIds));
    }
    private FragmentRecentLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[9]
            , (Group) bindings[15]
            , (Group) bindings[12]
            , (Group) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (FontFallbackTextView) bindings[2]
            , (FontFallbackTextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            );
        // All seven tag-located views lose their binding tags once captured.
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.visibilityGroup.setTag(null);
        this.iconImage.setTag(null);
        this.detailText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable RecentLanguageVM viewModel) {
        // The field is written before the lock and read later in executeBindings, so the value set
        // last before a pass is the one shown.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Passes property id 30 to registered property-change callbacks before the rebind is
        // scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDetailText = null;
        Drawable viewModelIcon = null;
        String viewModelSubtitleText = null;
        // The view model is read once into a local so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        RecentLanguageVM viewModel = this.viewModel;
        String viewModelTitleText = null;
        View.OnClickListener viewModelOnClick = null;
        int viewModelGroupVisibility = 0;

        // Mask 0x3 accepts bit 0 from setViewModel and bit 1 from invalidateAll, so either cause
        // reloads all six values.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the locals keep their defaults: null texts, null
                // drawable, null listener and visibility 0, which is View.VISIBLE. mClickListener
                // keeps its previous target, but the button is given null.
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                    // reuse one listener instance, pointed at the current view model
                    viewModelOnClick = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(viewModel));
                    viewModelSubtitleText = viewModel.getSubtitleText();
                    viewModelGroupVisibility = viewModel.getGroupVisibility();
                    viewModelDetailText = viewModel.getDetailText();
                    // The icon is resolved with the root view's context.
                    viewModelIcon = viewModel.getIcon(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are written in one block only after every getter has run.
            this.actionButton.setOnClickListener(viewModelOnClick);
            this.visibilityGroup.setVisibility(viewModelGroupVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelIcon);
            TextViewBindingAdapter.b(this.detailText, viewModelDetailText);
            TextViewBindingAdapter.b(this.titleText, viewModelTitleText);
            TextViewBindingAdapter.b(this.subtitleText, viewModelSubtitleText);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private RecentLanguageVM value;
        /**
         * Returning null for a null model gives the button no listener rather than one whose
         * onClick would call through a null value.
         */
        public OnClickListenerImpl setValue(RecentLanguageVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the click to the view model set by the most recent non-null setValue.
            this.value.onClick(view); 
        }
    }
    // dirty flag: bit 0 = view model changed, bit 1 = everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
