/*
 * Android ViewModel holding one two-valued mode, which outlives configuration changes such as
 * rotation.
 */
package com.pelmebex.android.content.learning.conversations

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class InstanceSlideFragmentVM(application: Application) : AndroidViewModel(application) {
    enum class MODE {
        UNDERSTOOD,
        LITERAL ;
    }
    /**
     * Starts as UNDERSTOOD; callers switch it by plain assignment.
     */
    var mode = MODE.UNDERSTOOD

}
