/*
 * Gives subclass fragments a default Realm instance that is opened in onCreateView and closed in
 * onDestroyView, so it lives as long as the fragment's view.
 */
package com.pelmebex.android.newdesigns.customviews

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.realm.Realm

open class MangoRealmFragment : Fragment() {

    lateinit var realm: Realm

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        realm = Realm.getDefaultInstance()
        // No view is built here, so a subclass that overrides this must still call it, or reading
        // realm throws because the lateinit property was never set.
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        realm.close()
    }
}
