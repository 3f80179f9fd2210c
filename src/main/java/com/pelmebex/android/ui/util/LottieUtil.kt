package com.pelmebex.android.ui.util

import android.graphics.ColorFilter
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

/**
 * Tints every layer of the animation with the colour resource colorRes.
 */
fun setLottieColor(lottieView : LottieAnimationView, colorRes : Int) {
    val filter = SimpleColorFilter(ContextCompat.getColor(lottieView.context, colorRes))
    lottieView.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback<ColorFilter>(filter))
}
