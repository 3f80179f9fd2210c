/*
 * Pairs a Dialect with the list activity, which serves as the context for its icon drawable.
 */
package com.pelmebex.android.newdesigns.dialects

import android.graphics.drawable.Drawable

@Suppress("LocalVariableName")
class DialectVM(val dialectListActivity: DialectListActivity, val dialect: Dialect) {

    fun getIconDrawable(): Drawable {
        return dialect.iconDrawable(dialectListActivity)
    }
}
