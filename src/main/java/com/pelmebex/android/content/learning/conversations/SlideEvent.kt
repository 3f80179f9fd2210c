/*
 * Lists three slide events: answer hidden, answer shown and literal switch reset.
 */
package com.pelmebex.android.content.learning.conversations

enum class SlideEvent {
  TEST_SLIDE_ANSWER_HIDDEN, TEST_SLIDE_ANSWER_SHOWN, RESET_LITERAL_SWITCH;
}
