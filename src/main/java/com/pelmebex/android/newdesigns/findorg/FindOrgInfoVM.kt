package com.pelmebex.android.newdesigns.findorg

import android.arch.lifecycle.ViewModel
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import javax.inject.Inject

/**
 * View model of the find-org info screen (activity_find_org_info). Its login manager is set by
 * FindOrgInfoVM_MembersInjector when it is created.
 */
class FindOrgInfoVM : ViewModel() {

    @Inject
    lateinit var loginManager: LoginManager

    /**
     * Injects on construction, so loginManager is set as soon as the view model exists.
     */
    init {
        MangoApp.mangoAppComponent.inject(this)
    }
}
