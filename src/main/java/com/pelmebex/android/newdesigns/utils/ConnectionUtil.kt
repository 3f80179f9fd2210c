/*
 * Singleton wrapper that reports whether the injected ConnectivityManager sees a connected active
 * network.
 */
package com.pelmebex.android.newdesigns.utils

import android.net.ConnectivityManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectionUtil @Inject constructor(private var connectivityManager: ConnectivityManager){

    fun hasConnection(): Boolean {
        // The null check comes first because activeNetworkInfo is null when no network is active.
        if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo.isConnected) {
            return true
        }
        return false
    }
}
