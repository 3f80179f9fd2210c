/*
 * Open subclass of LinkMovementMethod that adds only a private, preallocated RectF.
 */
package com.pelmebex.android.ui.spans

import android.graphics.RectF
import android.text.method.LinkMovementMethod

open class MangoLinkMovementMethod : LinkMovementMethod() {
  private val downRect = RectF()
}
