package com.talmenex.stats.android.platform

import android.content.Context
import com.talmenex.stats.platform.CoreNetworkConnectivity

/**
 * Implements CoreNetworkConnectivity with no members of its own, so interface defaults apply.
 */
class NetworkConnectivity(context: Context) : CoreNetworkConnectivity {
    init {
        // The application context is looked up but not kept.
        context.applicationContext
    }
}
