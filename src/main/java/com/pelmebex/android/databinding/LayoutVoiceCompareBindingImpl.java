/*
 * Binds the voice-compare layout by having mapBindings fill an 11-slot array of views and two
 * nested include bindings, one for the waveform and one for the play-both row. Change notices from
 * those includes arrive through onFieldChange and set bits in mDirtyFlags. V() reports pending
 * work if those bits are set or either include reports it. t() clears the bits and runs the
 * includes' bindings. W() sets the 0x4 bit, calls W() on each include and then calls f0(), and the
 * constructor calls it once at the end.
 */
package com.pelmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.soundVisualizer.AudioVisualizer;

public class LayoutVoiceCompareBindingImpl extends LayoutVoiceCompareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 come from the tagged root, the waveform container and the two includes, and
        // the id map below fills slots 4 to 10, so a size of 11 covers every slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The play-both include sits under the view in slot 0 and its binding lands in slot 3. The
        // waveform include sits under slot 1 and lands in slot 2, matching the casts in the
        // private constructor.
        sIncludes.setIncludes(0, new String[] {"item_play_both"}, new int[] {3}, new int[] {2131558659});
        sIncludes.setIncludes(1, new String[] {"item_waveform_provided"}, new int[] {2}, new int[] {2131558703});
        // Views found only by id: each key is matched while mapBindings walks the tree, and its
        // value picks the array slot. For example, the first key fills slot 4, which is cast to
        // ImageButton below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362893, 4);
        sViewsWithIds.put(2131362894, 5);
        sViewsWithIds.put(2131362895, 6);
        sViewsWithIds.put(2131362472, 7);
        sViewsWithIds.put(2131362897, 8);
        sViewsWithIds.put(2131362633, 9);
        sViewsWithIds.put(2131363219, 10);
    }

    public LayoutVoiceCompareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutVoiceCompareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, one per include, which matches the two
        // cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (ItemPlayBothBinding) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (Group) bindings[7]
            , (ImageButton) bindings[9]
            , (ItemWaveformProvidedBinding) bindings[2]
            , (ImageButton) bindings[4]
            , (HorizontalScrollView) bindings[5]
            , (AudioVisualizer) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            );
        // Registers each include as a child of this binding; this must follow super so that the
        // include fields already hold the mapped bindings.
        setContainedBinding(playBoth);
        this.rootLayout.setTag(null);
        this.waveformLayout.setTag(null);
        setContainedBinding(waveformProvided);
        setRootTag(root);
        // Runs only after every field is set and the tags are cleared, so the first pass covers
        // this binding and both includes.
        W();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in, so any include bits set earlier are dropped from this
     * binding's own flags.
     */
    @Override
    public void W() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        waveformProvided.W();
        playBoth.W();
        f0();
    }

    /**
     * Checks its own bits under the lock first, then asks the includes outside the lock, returning
     * true at the first sign of work. For example, after only a play-both change the flags are
     * 0x2, and the first check already returns true.
     */
    @Override
    public boolean V() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (waveformProvided.V()) {
            return true;
        }
        if (playBoth.V()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWaveformProvided((ItemWaveformProvidedBinding) object, fieldId);
            case 1 :
                return onChangePlayBoth((ItemPlayBothBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It ORs in 0x1, so a later play-both change leaves 0x3
     * rather than overwriting it.
     */
    private boolean onChangeWaveformProvided(ItemWaveformProvidedBinding WaveformProvided, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePlayBoth(ItemPlayBothBinding PlayBoth, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the bits before running the includes, so a change flagged while they run survives to
     * the next pass; no view of this layout itself is written here.
     */
    @Override
    protected void t() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(waveformProvided);
        executeBindingsOn(playBoth);
    }

    // dirty flag: 0x1L waveform include changed, 0x2L play-both include changed, 0x4L everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
