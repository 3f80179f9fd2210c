/*
 * Turns a tap on a WordSpan in a TextView into a phonetic popup through the shared
 * TestSlidesActivityVM. On ACTION_DOWN it finds the span under the finger, works out that span's
 * on-screen box on the touched line, passes the box to popupGenerator and publishes the span's
 * bodyPart. The view bounds captured on that down are kept in a field. ACTION_MOVE clears the
 * popups once the pointer leaves those bounds, and every other action clears them at once.
 */
package com.pelmebex.android.newdesigns.ui

import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import com.pelmebex.android.lessons.WordSpan
import com.pelmebex.android.test.TestSlidesActivityVM

class ConversationsLinkMovementMethod(val testSlidesActivityVM: TestSlidesActivityVM) : LinkMovementMethod() {

    /**
     * Widget bounds in screen coordinates, refreshed on each ACTION_DOWN. ACTION_MOVE tests raw
     * pointer positions against them, and the popup box is offset by their left and top.
     */
    private val rect = Rect()

    @Suppress("LocalVariableName")
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {

        val action = event.action
        if (action == MotionEvent.ACTION_DOWN) {
            widget.getGlobalVisibleRect(rect)

            var x = event.x
            var y = event.y.toInt()

            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            // The offset uses the unshifted event coordinates because getOffsetForPosition applies
            // padding and scroll itself. The x and y above are already in layout coordinates.
            val off = widget.getOffsetForPosition(event.x, event.y)

            val spans = buffer.getSpans(off, off, WordSpan::class.java)

            for (span in spans) {
                val start = buffer.getSpanStart(span)
                val end = buffer.getSpanEnd(span)

                val lineLeft = layout.getLineLeft(line)
                val lineRight = layout.getLineRight(line)
                val leftToRightDirection = layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT

                val lineStart = layout.getOffsetForHorizontal(line,
                        if (leftToRightDirection) lineLeft else lineRight)
                val lineEnd = layout.getOffsetForHorizontal(line,
                        if (leftToRightDirection) lineRight else lineLeft)

                // Clips the span to the touched line. For example, span 10..20 on a line covering
                // 0..15 becomes 10..15, and because 15 equals lineEnd, right is then the line's
                // edge rather than a measured offset.
                val spanStart = if (start < lineStart) lineStart else start
                val spanEnd = if (end > lineEnd) lineEnd else end

                val left = layout.getPrimaryHorizontal(spanStart)
                val right = if (lineEnd == spanEnd) {
                    if (leftToRightDirection) lineRight else lineLeft
                } else {
                    layout.getPrimaryHorizontal(spanEnd)
                }

                // In right-to-left paragraphs the start offset lies to the right, so the hit range
                // is reversed.
                if (if (leftToRightDirection) x in left..right else x in right..left) {
                    val rect = Rect()

                    widget.getLineBounds(line, rect)

                    // Subtracts the parent ScrollView's scroll so the box lines up with the
                    // visible line. With any other parent nothing is subtracted.
                    val scrollAmount = (widget.parent as? ScrollView)?.scrollY ?: 0

                    val rectF = RectF(this.rect.left + left, rect.top + this.rect.top - scrollAmount.toFloat(),
                            this.rect.left + right, rect.bottom + this.rect.top - scrollAmount.toFloat())

                    testSlidesActivityVM.apply {
                        popupGenerator.drawPhonetic(span.bodyPart.phonetic!!, span.color, rectF, widget.rootView as ViewGroup)
                        phoneticClicked.value = span.bodyPart
                    }

                    break
                }
            }

            // Down is reported as handled even when no span was hit.
            return true

        } else if (action == MotionEvent.ACTION_MOVE) {
            if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                testSlidesActivityVM.popupGenerator.clearPopups(true)
            }
        } else {
            testSlidesActivityVM.popupGenerator.clearPopups(true)
        }

        return false
    }
}
