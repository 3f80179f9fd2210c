/*
 * Binds the phonetic popup layout to one Word variable: setWord stores it, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings then writes the word's text, its phonetic spelling (empty
 * when absent) and a text color chosen by whether the word is new vocab. The button and card get a
 * size from a fixed fraction, but only on a full refresh (bit 0x2). The setter, invalidateAll and
 * executeBindings share dirtyFlags and touch it only under the instance lock.
 */
package com.pelmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutRlPhoneticPopupBindingImpl extends LayoutRlPhoneticPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 5 to 7 are found by id; slots 0 to 4 are the views that receive values, and
        // mapBindings places them by their binding tags, which the constructor clears below.
        sViewsWithIds.put(2131361926, 5);
        sViewsWithIds.put(2131363347, 6);
        sViewsWithIds.put(2131361997, 7);
    }

    public LayoutRlPhoneticPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 4 located by tag, 5 to 7 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutRlPhoneticPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The five views that receive values in executeBindings have their tags cleared once
        // mapping is done.
        this.button.setTag(null);
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.phoneticTextView.setTag(null);
        this.wordTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit: on its own it triggers the size setters, and since
                // mask 3 includes it, text and color are rewritten too.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding id of the word variable
        if (37 == variableId) {
            // A value of another type for id 37 fails at this cast with a ClassCastException; any
            // other id returns false so the caller knows this binding does not own it.
            setWord((com.pelmebex.android.content.data.rl.Word) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setWord(@Nullable com.pelmebex.android.content.data.rl.Word word) {
        // The field is written before the dirty bit is set, so a pass triggered by this call sees
        // the new word.
        this.word = word;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // binding id of the word variable
        notifyPropertyChanged(37);
        // requestRebind defers the pass, so several setWord calls in a row can end in one pass
        // that reads the last word stored.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Defaults matter for a null word: text and phonetic stay null and isNewVocab stays false.
        long dirtyFlagsLocal = 0;
        boolean phoneticIsNull = false;
        boolean isNewVocab = false;
        java.lang.String wordPhonetic = null;
        java.lang.String wordText = null;
        java.lang.String phoneticValue = null;
        int rVAndroidColorVocabNewVal = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, and the work runs outside it, so a
            // setWord during the pass sets a fresh bit and requests another pass instead of being
            // lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single word even if setWord runs
        // meanwhile.
        com.pelmebex.android.content.data.rl.Word word = this.word;

        // Mask 3 covers bit 0x1 (word changed) and bit 0x2 (full refresh).
        if ((dirtyFlagsLocal & 3) != 0) {

                // A null word skips these reads, which leads to the not-new color and an empty
                // phonetic string.
                if (word != null) {
                    // read word.text
                    wordText = word.getText();
                    // read word.newVocab
                    isNewVocab = word.isNewVocab();
                    // read word.phonetic
                    wordPhonetic = word.getPhonetic();
                }
            if((dirtyFlagsLocal & 3) != 0) {
                if(isNewVocab) {
                        dirtyFlagsLocal |= 32;
                }
                else {
                        dirtyFlagsLocal |= 16;
                }
            }

                // the word's text color depends on whether it is new vocab
                rVAndroidColorVocabNewVal = getColorFromResource(wordTextView, isNewVocab ? 2131100485 : 2131100493);

                // Tracking null here lets the phonetic view get an empty string instead of null.
                phoneticIsNull = wordPhonetic == null;
            if((dirtyFlagsLocal & 3) != 0) {
                if(phoneticIsNull) {
                        dirtyFlagsLocal |= 8;
                }
                else {
                        dirtyFlagsLocal |= 4;
                }
            }
        }

        if ((dirtyFlagsLocal & 3) != 0) {
            // For example, a word whose phonetic is null shows an empty phonetic line, while a
            // non-null phonetic is passed through unchanged.
            phoneticValue = phoneticIsNull ? "" : wordPhonetic;
        }
        // Only a full refresh, such as the invalidateAll in the constructor, sizes the button and
        // card from the fraction 0.04 via UIUtil.sizeFromFraction; a later setWord leaves their
        // sizes alone.
        if ((dirtyFlagsLocal & 2) != 0) {
            com.pelmebex.android.ui.util.CustomSetterKt.applySize(button, com.pelmebex.android.ui.util.UIUtil.sizeFromFraction(0.04f));
        }
        if ((dirtyFlagsLocal & 2) != 0) {
            com.pelmebex.android.ui.util.CustomSetterKt.applySize(cardView, com.pelmebex.android.ui.util.UIUtil.sizeFromFraction(0.04f));
        }
        // Text, phonetic and color are written in the same pass whenever the word changed or a
        // full refresh ran, so the color matches the newVocab state of the word being shown.
        if ((dirtyFlagsLocal & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(phoneticTextView, phoneticValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(wordTextView, wordText);
            this.wordTextView.setTextColor(rVAndroidColorVocabNewVal);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): word
        flag 1 (0x2L): null
        flag 2 (0x4L): phoneticValue
        flag 3 (0x8L): phoneticValue
        flag 4 (0x10L): rVAndroidColorVocabNewVal
        flag 5 (0x20L): rVAndroidColorVocabNewVal
    flag mapping end*/
}
