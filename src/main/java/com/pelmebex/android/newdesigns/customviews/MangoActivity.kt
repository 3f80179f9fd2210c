package com.pelmebex.android.newdesigns.customviews

import android.support.v7.app.AppCompatActivity

/**
 * Base of the app's screens. Statistics follow the app going to the background and coming back
 * through the lifecycle callbacks registered in MangoApp, so nothing of that is repeated here;
 * screens with injected fields call AndroidInjection.inject themselves before super.onCreate.
 */
open class MangoActivity : AppCompatActivity()
