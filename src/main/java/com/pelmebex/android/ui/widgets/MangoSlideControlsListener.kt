/*
 * Callback contract through which the slide controls widget reports control events and the
 * on-screen bounds of its play button.
 */
package com.pelmebex.android.ui.widgets

import android.graphics.Rect

interface MangoSlideControlsListener {
    enum class SlideControlEvent {
        PLAY_LINE_CLICKED,
        PLAY_LINE_ACTION_UP,
        VC_TOOL_CLICKED,
        LITERAL_OFF,
        LITERAL_ON,
        REPLAY_CLICKED
    }

    fun onSlideControlEvent(slideControlEvent: SlideControlEvent)

    fun onPlayLineBoundsReported(playLineBounds: Rect)
}
