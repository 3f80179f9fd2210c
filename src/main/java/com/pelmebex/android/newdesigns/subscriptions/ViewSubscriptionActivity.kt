/*
 * Fills the subscription screen once, in onCreate. It binds the layout, wires the back and
 * contact-support buttons, and copies the name, price and state of the logged-in user's
 * subscription into three text views.
 */
package com.pelmebex.android.newdesigns.subscriptions

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.pelmebex.android.R
import com.pelmebex.android.databinding.ActivityViewSubscriptionBinding
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.customviews.MangoActivity
import com.pelmebex.android.newdesigns.utils.UIUtil
import com.pelmebex.android.signUp.ContactSupportActivity

/**
 * "My subscriptions": shows the logged-in user's subscription as login or the last purchase left
 * it on the user.
 */
class ViewSubscriptionActivity : MangoActivity() {

    lateinit var binding: ActivityViewSubscriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_subscription)
        UIUtil.adjustTopGuidelineForStatusbar(binding.guidelineTop)

        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.tvNeedHelpContactSupport.setOnClickListener {
            startActivity(Intent(this, ContactSupportActivity::class.java))
        }

        // The safe call sends a missing user and a user without a subscription down the same
        // branch.
        val subscription = LoginManager.loggedInUser?.subscription
        if (subscription == null) {
            binding.tvSubscriptionName.text = getString(R.string.no_active_subscription)
            // Price and state are blanked so only the no-subscription message shows.
            binding.tvPrice.text = ""
            binding.tvSubscriptionState.text = ""
        } else {
            // Values are read only here, so a change to the user's subscription while the screen
            // is open does not show until the screen is created again.
            binding.tvSubscriptionName.text = subscription.name
            binding.tvPrice.text = subscription.price
            binding.tvSubscriptionState.text = subscription.subscriptionState
        }
    }
}
