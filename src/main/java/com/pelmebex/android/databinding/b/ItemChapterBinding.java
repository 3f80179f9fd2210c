/*
 * Binds item_chapter to one ChapterItemVM: tvChapterNumber shows the view model's num() and
 * tvTitle the source name of its chapter. btnExpand, dottedLine, rvLessons and btnDownloadAll are
 * only exposed for other code to drive. A setChapterItemVM or invalidateAll call sets a dirty bit
 * and schedules a rebind. executeBindings then takes the bits under the lock, reads the view model
 * and its chapter once, and writes both texts. A missing view model or chapter leaves the affected
 * text null.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.newdesigns.pathway.ChapterItemVM;

/**
 * Binding for one chapter row of a unit: the chapter number and title come from the ChapterItemVM;
 * the adapter expands the row and fills its lesson list.
 *
 * This is B's (android.databinding) ItemChapterBinding; the androidx copy in the parent folder belongs to the
 * content version and stays out of the build.
 */
public class ItemChapterBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 3 to 6 have no expressions and are found by id. Slots 1 and 2 carry binding tags
        // and slot 0 is the root, hence 7 slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnExpand, 3);
        sViewsWithIds.put(R.id.dottedLine, 4);
        sViewsWithIds.put(R.id.rvLessons, 5);
        sViewsWithIds.put(R.id.btnDownloadAll, 6);
    }
    // views
    @NonNull
    public final Button btnDownloadAll;
    @NonNull
    public final ImageView btnExpand;
    @NonNull
    public final View dottedLine;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView rvLessons;
    @NonNull
    public final TextView tvChapterNumber;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private ChapterItemVM mChapterItemVM;

    // runtime
    private long mDirtyFlags = -1L;

    public ItemChapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnDownloadAll = (Button) bindings[6];
        this.btnExpand = (ImageView) bindings[3];
        this.dottedLine = (View) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLessons = (RecyclerView) bindings[5];
        this.tvChapterNumber = (TextView) bindings[1];
        // Mapped bound views drop their binding tag, and the root's cleared tag makes a second
        // bind on it throw.
        this.tvChapterNumber.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes both texts even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 means invalidate all and overwrites the -1 starting value; the lock pairs with
            // the snapshot in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the one setChapterItemVM notifies. Other ids return false and change nothing,
        // and a value of the wrong type fails the cast.
        if (3 == variableId) {
            setChapterItemVM((ChapterItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChapterItemVM(@Nullable ChapterItemVM ChapterItemVM) {
        // No equality check, so setting the same view model again on a recycled row still marks
        // 0x1 and rewrites both texts.
        this.mChapterItemVM = ChapterItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The rebind is scheduled, not run; a caller that needs the texts at once, such as a list
        // adapter, can call executePendingBindings.
        super.requestRebind();
    }
    @Nullable
    public ChapterItemVM getChapterItemVM() {
        return mChapterItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside ChapterItemVM show only after another
        // setChapterItemVM or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset are done together, so a bit set while the views update survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.android.newdesigns.pathway.ChapterItemVM chapterItemVM = mChapterItemVM;
        java.lang.String chapterItemVMNum = null;
        com.pelmebex.android.newdesigns.courses.Chapter chapterItemVMChapter = null;
        java.lang.String chapterItemVMChapterSourceName = null;

        // 0x3 covers both bits; for example flags 0x1 after setChapterItemVM and 0x2 after
        // invalidateAll both reread everything.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model, the number and the chapter stay null, and so does the title.
                if (chapterItemVM != null) {
                    // read chapterItemVM.num()
                    chapterItemVMNum = chapterItemVM.num();
                    // read chapterItemVM.chapter
                    chapterItemVMChapter = chapterItemVM.getChapter();
                }
                // Checked apart from the view model, so a view model whose chapter is null still
                // shows its number but an empty title.
                if (chapterItemVMChapter != null) {
                    // read chapterItemVM.chapter.sourceName
                    chapterItemVMChapterSourceName = chapterItemVMChapter.getSourceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterNumber, chapterItemVMNum);
            // The adapter skips the set when the text hasn't changed, which avoids needless
            // relayouts as rows rebind.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, chapterItemVMChapterSourceName);
        }
    }

    @NonNull
    public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChapterBinding>inflate(inflater, R.layout.item_chapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.item_chapter, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a fresh root of item_chapter passes; any other tag, including null after an earlier
        // bind, throws.
        if (!"layout/item_chapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChapterBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): chapterItemVM
        flag 1 (0x2L): null
    flag mapping end*/
}
