package com.pelmebex.android.newdesigns.findorg

import android.arch.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import javax.inject.Inject

/**
 * View model of the find-org access screen (activity_find_org_access_mango). Its fields are set by
 * FindOrgAccessMangoVM_MembersInjector when it is created.
 */
class FindOrgAccessMangoVM : ViewModel() {

    /**
     * Set by the init block when the view model is built; reading one before that throws.
     */
    @Inject
    lateinit var loginManager: LoginManager
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var gaAdapter: GoogleAnalyticsAdapter

    init {
        MangoApp.mangoAppComponent.inject(this)
    }
}
