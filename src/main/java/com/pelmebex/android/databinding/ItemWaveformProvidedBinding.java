/*
 * Holds a waveform row's root ConstraintLayout, an ImageButton and an AudioVisualizer widget. The
 * constructor forwards setup to ViewDataBinding, then stores the three views.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.android.ui.widgets.soundVisualizer.AudioVisualizer;

public abstract class ItemWaveformProvidedBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageButton imageButton8;

    /**
     * AudioVisualizer is the only widget here outside the platform and androidx types.
     */
    @NonNull
    public final AudioVisualizer audioVisualizer;

    /**
     * The fields are final, so this is the only place they are set.
     */
    protected ItemWaveformProvidedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageButton imageButton8, AudioVisualizer audioVisualizer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageButton8 = imageButton8;
        this.audioVisualizer = audioVisualizer;
    }
}
