package com.pelmebex.android.newdesigns.auth.linkedaccounts

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.pelmebex.android.R
import com.pelmebex.android.databinding.ActivityLinkedAccounts2Binding
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.customviews.MangoActivity
import com.pelmebex.android.newdesigns.utils.UIUtil

/**
 * "My organizations": lists the organizations the logged-in user's account is linked to. The
 * drawer only offers it to a user with linked accounts.
 */
class LinkedAccountsActivity : MangoActivity() {

    lateinit var binding: ActivityLinkedAccounts2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the whole content view; every binding field below depends on this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_linked_accounts2)
        // Moves the top guideline below the status bar.
        UIUtil.adjustTopGuidelineForStatusbar(binding.guidelineTop)

        binding.btnBack.setOnClickListener { onBackPressed() }
        // Requires a logged-in user; opened while signed out, the adapter line throws.
        binding.rv.layoutManager = LinearLayoutManager(this)
        // The list is the one kept on the user, which login and account linking keep up to date.
        binding.rv.adapter = LinkedAccountsAdapter(LoginManager.loggedInUser!!.linkedAccounts)
    }
}
