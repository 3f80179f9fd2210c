/*
 * Collects stateless helpers on a companion object, so callers reach them without an instance and
 * no call depends on another.
 */
package com.pelmebex.android.newdesigns.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import java.util.HashMap

class MangoUtil {
    companion object {
        const val SECOND_IN_MILLIS = 1000
        const val MINUTE_IN_MILLIS = SECOND_IN_MILLIS * 60
        /**
         * Int arithmetic: 1000 × 60 × 60 gives 3,600,000.
         */
        const val HOUR_IN_MILLIS = MINUTE_IN_MILLIS * 60

        /**
         * Copies into a new HashMap, skipping entries whose list is null but keeping empty lists;
         * the source's iteration order isn't carried over.
         */
        fun <K, V> Map<K, List<V>?>.filterNonNullValues(): Map<K, List<V>> {
            val map = HashMap<K, List<V>>()
            for (entry in this.entries) {
                val key = entry.key
                val list = entry.value ?: continue
                map.put(key, list)
            }
            return map
        }

        fun hasLocationCapabilities(context: Context): Boolean {
            return context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION)
        }

        fun isAbove19(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT

        fun isAboveApi21(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

        fun Any.tag(): String {
            return this.javaClass.simpleName
        }

    }
}
