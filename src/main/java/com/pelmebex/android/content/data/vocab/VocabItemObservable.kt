package com.pelmebex.android.content.data.vocab

import androidx.databinding.BaseObservable

/**
 * Observable shared by individual vocab items.
 */
object VocabItemObservable : BaseObservable() {
    /**
     * Single shared instance, so every vocab item observes the same object.
     */
    private var enabled = true

}
