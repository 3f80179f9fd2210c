/*
 * Binds one chapter list item: a view model supplies a chapter number and the chapter's source
 * name to two text views. Setting the model or invalidating sets dirty bits under the object's
 * lock and requests a rebind. executeBindings later takes and clears those bits, reads the model
 * and writes both texts. The expand button, lesson list, download button and dotted line are only
 * handed to the superclass as fields, with no values bound here.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.android.R;
import com.pelmebex.android.content.data.courses.units.chapters.Chapter;
import com.pelmebex.android.content.navigation.dialects.courses.units.chapters.ChapterItemVM;

public class ItemChapterBindingImpl extends ItemChapterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids with no binding expression to their slot in the bindings array; slots 1 and 2
     * are the two text views, found through their binding tags, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnExpand, 3);
        sViewsWithIds.put(R.id.rvLessons, 4);
        sViewsWithIds.put(R.id.btnDownloadAll, 5);
        sViewsWithIds.put(R.id.dottedLine, 6);
    }
    private final ConstraintLayout rootLayout;

    public ItemChapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, two tagged text views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ImageView) bindings[3]
            , (View) bindings[6]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.rootLayout.setTag(null);
        this.tvChapterNumber.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the texts are written even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit 0x2; executeBindings tests
                // 0x3, so this bit alone refreshes both texts.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false, so the caller learns this
        // layout has no such variable.
        if (9 == variableId) {
            setChapterItemVM((ChapterItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapterItemVM(ChapterItemVM ChapterItemVM) {
        this.mChapterItemVM = ChapterItemVM;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; the lock pairs with the snapshot taken in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change made during binding sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String chapterChapterSourceName = null;
        ChapterItemVM chapterItemVM = mChapterItemVM;
        String chapterItemVMNum = null;
        Chapter chapterItemVMChapter = null;

        // With a null view model or a null chapter, the strings stay null and both text views are
        // given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (chapterItemVM != null) {
                    // read chapterItemVM.chapter
                    chapterItemVMChapter = chapterItemVM.getChapter();
                    // read chapterItemVM.num()
                    chapterItemVMNum = chapterItemVM.num();
                }


                if (chapterItemVMChapter != null) {
                    // read chapterItemVM.chapter.sourceName
                    chapterChapterSourceName = chapterItemVMChapter.getSourceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvChapterNumber, chapterItemVMNum);
            TextViewBindingAdapter.setText(this.tvTitle, chapterChapterSourceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chapterItemVM
        flag 1 (0x2L): null
    flag mapping end*/
}
