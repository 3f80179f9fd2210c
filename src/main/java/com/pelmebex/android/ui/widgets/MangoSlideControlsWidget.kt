/*
 * Bar of slide controls that turns taps, long presses, touch releases and switch changes into
 * callbacks on one optional listener, and lets its owner dim, disable or hide controls per slide
 * type. Each callback goes through a null-safe call, so events are dropped until buttonListener is
 * set. applySlideMode first resets the literal switch, then chooses visibility and enabled states
 * through the setter helpers, which all end in setControlEnabled.
 */
package com.pelmebex.android.ui.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.pelmebex.android.R
import com.pelmebex.android.databinding.MangoSlideControlsBinding
import com.pelmebex.android.ui.widgets.MangoSlideControlsListener.SlideControlEvent

class MangoSlideControlsWidget(context: Context, attrs: AttributeSet?) :
        ConstraintLayout(context, attrs) {

    val binding: MangoSlideControlsBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mango_slide_controls, this, true)
    var buttonListener: MangoSlideControlsListener? = null

    init {
        binding.ivPlayAudio.setOnClickListener {
            buttonListener?.onSlideControlEvent(SlideControlEvent.PLAY_LINE_CLICKED)
        }

        // Returning true consumes the long press, so releasing after it does not also fire
        // PLAY_LINE_CLICKED; the bounds are in root-view coordinates from getGlobalVisibleRect.
        binding.ivPlayAudio.setOnLongClickListener {
            val playLineLoc = Rect()
            binding.ivPlayAudio.getGlobalVisibleRect(playLineLoc)
            buttonListener?.onPlayLineBoundsReported(playLineLoc)
            true
        }

        // Returning false leaves the view's own click and long-click handling in place, so
        // ACTION_UP is reported on every release, including one that follows a long press.
        binding.ivPlayAudio.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                buttonListener?.onSlideControlEvent(SlideControlEvent.PLAY_LINE_ACTION_UP)
            }
            return@setOnTouchListener false
        }

        binding.ivVCTool.setOnClickListener {
            buttonListener?.onSlideControlEvent(SlideControlEvent.VC_TOOL_CLICKED)
        }

        binding.svLiteral.setOnCheckedChangeListener { _, isChecked ->
            buttonListener?.onSlideControlEvent(if (isChecked) {SlideControlEvent.LITERAL_ON} else {SlideControlEvent.LITERAL_OFF})
        }

        // Flipping the switch from its label runs the switch's change listener, so label taps
        // yield the same LITERAL_ON or LITERAL_OFF events.
        binding.tvLiteral.setOnClickListener {
            binding.svLiteral.isChecked = !binding.svLiteral.isChecked
        }

        binding.ivReplay.setOnClickListener {
            buttonListener?.onSlideControlEvent(SlideControlEvent.REPLAY_CLICKED)
        }
    }

    fun resetLiteralSwitch() {
        binding.svLiteral.isChecked = false
    }

    fun setControlEnabled(controlView: View, isEnabled: Boolean) {
        // Disabled controls are drawn at half opacity and stop receiving clicks.
        controlView.alpha = if (isEnabled) {1f} else {.5f}
        controlView.isEnabled = isEnabled
    }

    fun applySlideMode(slideMode: String?, isPractice: Boolean) {
        // Start from a known default, then adjust based on content
        binding.svLiteral.isChecked = false

        // A null or unlisted mode changes nothing beyond the switch reset, leaving the earlier
        // visibility and enabled states as they were; if the switch was on, that reset fires
        // LITERAL_OFF.
        when (slideMode) {
            "lesson-cover", "lesson-end", "conversation" -> binding.cLControls.visibility = View.GONE
            "note" -> {
                binding.cLControls.visibility = View.VISIBLE
                // Since the play flag is false, the literal switch ends up disabled whatever
                // isPractice is.
                setPlayAndLiteralEnabled(false, isPractice)
            }
            "test" -> {
                binding.cLControls.visibility = View.VISIBLE
                setPlayControlsEnabled(false)
                // In test slides the literal switch is usable only in practice.
                setLiteralSwitchEnabled(isPractice)
            }
            "presentation" -> {
                binding.cLControls.visibility = View.VISIBLE
                setPlayAndLiteralEnabled(true, isPractice)
            }
        }
    }

    fun setPlayControlsEnabled(isEnabled: Boolean) {
        setControlEnabled(binding.ivPlayAudio, isEnabled)
        setControlEnabled(binding.ivVCTool, isEnabled)
    }

    /**
     * The literal switch is enabled only when both flags are true: (true, false) enables play but
     * not literal, and (false, true) disables both.
     */
    fun setPlayAndLiteralEnabled(playControlEnabled: Boolean, literalSwitchEnabled: Boolean) {
        setPlayControlsEnabled(playControlEnabled)
        if (literalSwitchEnabled) {
            setLiteralSwitchEnabled(playControlEnabled)
        } else {
            setLiteralSwitchEnabled(false)
        }
    }

    fun setLiteralSwitchEnabled(isEnabled: Boolean) {
        setControlEnabled(binding.svLiteral, isEnabled)
        setControlEnabled(binding.tvLiteral, isEnabled)
    }
}
