package com.pelmebex.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Flow that lays out radio buttons and, like a RadioGroup, keeps at most one of them checked.
 */
class RadioGroupFlow(context: Context, attrs: AttributeSet?) : Flow(context, attrs) {

    override fun updatePreLayout(container: ConstraintLayout) {
        super.updatePreLayout(container)
        val buttons = referencedIds.toList().mapNotNull { container.getViewById(it) as? RadioButton }
        for (button in buttons) {
            button.setOnCheckedChangeListener { checked, isChecked ->
                if (isChecked) buttons.filter { it !== checked }.forEach { it.isChecked = false }
            }
        }
    }
}
