package com.pelmebex.android.ui.spans

/**
 * Marker interface for phonetic spans.
 */
interface PhoneticSpan
