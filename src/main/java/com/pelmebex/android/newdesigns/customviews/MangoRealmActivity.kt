/*
 * Gives subclass activities a default Realm instance that is opened before the base onCreate runs
 * and closed after the base onDestroy returns.
 */
package com.pelmebex.android.newdesigns.customviews

import android.os.Bundle

import io.realm.Realm

open class MangoRealmActivity : MangoActivity() {

    lateinit var realm: Realm

    override fun onCreate(savedInstanceState: Bundle?) {
        realm = Realm.getDefaultInstance()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }
}
