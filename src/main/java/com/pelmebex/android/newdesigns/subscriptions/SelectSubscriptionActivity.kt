/*
 * Shows a subscription picker whose screen state is driven by events from
 * SelectSubscriptionActivityVM. onCreate injects dependencies, binds the layout, gets the view
 * model and registers two observers. The first observer switches among the cards, error and empty
 * states, or sends a purchase result on to SignupSuccessOrFailActivity. Tapping a paid card shows
 * the loading state and passes that plan's handle to the view model. The view model then posts
 * billing flow params, which the second observer hands to billingClient.launchBillingFlow. Every
 * state method writes backEnabled, and onBackPressed reads it.
 */
package com.pelmebex.android.newdesigns.subscriptions

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.pelmebex.android.R
import com.pelmebex.android.analytics.MixPanelAdapter
import com.pelmebex.android.databinding.ActivitySelectSubscriptionBinding
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailActivity
import com.pelmebex.android.newdesigns.customviews.MangoActivity
import com.pelmebex.android.newdesigns.findorg.FindOrgSearchActivity
import com.pelmebex.android.newdesigns.utils.UIUtil
import com.pelmebex.android.signUp.ContactSupportActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class SelectSubscriptionActivity : MangoActivity() {
    lateinit var binding: ActivitySelectSubscriptionBinding
    lateinit var selectSubsVM: SelectSubscriptionActivityVM
    @Inject
    lateinit var mixPanelAdapter: MixPanelAdapter
    @Inject
    lateinit var loginManager: LoginManager

    /**
     * False only while showLoadingState is in effect, so the system back key and btnBack both do
     * nothing during a pending load or purchase. Every other state sets it back to true.
     */
    var backEnabled = true

    private fun showEmptyState() {
        backEnabled = true
        binding.ivMangos.setImageResource(R.drawable.ic_img_manguito_sub_unavailable)
        binding.loading.visibility = View.GONE
        binding.scrollViewContent.visibility = View.VISIBLE
        binding.grSubscriptions.visibility = View.INVISIBLE
        binding.grSubscriptions.isClickable = false
        binding.tvHeading.text = getString(R.string.subscriptions_unavailable)
        binding.tvOverSeventyLanguages.text = getString(R.string.no_paid_subscriptions_available)
    }

    /**
     * Differs from showEmptyState only in the body text. Both hide grSubscriptions with INVISIBLE
     * and turn off its clicks.
     */
    private fun showErrorState() {
        backEnabled = true
        binding.ivMangos.setImageResource(R.drawable.ic_img_manguito_sub_unavailable)
        binding.loading.visibility = View.GONE
        binding.scrollViewContent.visibility = View.VISIBLE
        binding.grSubscriptions.visibility = View.INVISIBLE
        binding.grSubscriptions.isClickable = false
        binding.tvHeading.text = getString(R.string.subscriptions_unavailable)
        binding.tvOverSeventyLanguages.text = getString(R.string.something_went_wrong_loading_subscriptions)
    }

    /**
     * Hides the whole grContents group rather than just grSubscriptions. showSubscriptionCards is
     * the method here that makes it visible again.
     */
    private fun showLoadingState() {
        backEnabled = false
        binding.loading.visibility = View.VISIBLE
        binding.grContents.visibility = View.GONE
    }

    fun showSubscriptionCards() {
        backEnabled = true
        binding.loading.visibility = View.GONE
        binding.grContents.visibility = View.VISIBLE
        binding.scrollViewContent.visibility = View.VISIBLE

        // The !! throws if publicSubscriptionType is null or has no "monthly" period. So events 0
        // and 5 must come only after the view model holds both periods. A price of 9.99 shows as
        // "$9.99".
        val monthly = selectSubsVM.publicSubscriptionType?.getBillingPeriodByPeriod("monthly")!!
        binding.tvMonthlyPrice.text = "$"+monthly.price
        binding.cvMonthly.setOnClickListener {
            showLoadingState()
            selectSubsVM.viewItemForPurchase(monthly.subscriptionHandle)
        }
        // The buy button reuses the card's click handler through callOnClick. Both paths therefore
        // show loading and request the same handle.
        binding.btnBuyMonthly.setOnClickListener {
            binding.cvMonthly.callOnClick()
        }

        val annual = selectSubsVM.publicSubscriptionType?.getBillingPeriodByPeriod("annual")!!
        binding.tvAnnualPrice.text = "$"+annual.price
        binding.cvAnnual.setOnClickListener {
            showLoadingState()
            selectSubsVM.viewItemForPurchase(annual.subscriptionHandle)
        }
        binding.btnBuyAnnual.setOnClickListener {
            binding.cvAnnual.callOnClick()
        }

        // Logs the upgrade-options view to analytics only when a user is signed in.
        if(LoginManager.hasUser()) {
            val user = LoginManager.loggedInUser
            mixPanelAdapter.viewedUpgradeOptions(user)
        }
    }

    fun handlePurchaseEvent(success: Boolean) {
        val i = if (success) {
            SignupSuccessOrFailActivity.TYPE_SUBSCRIPTION_SUCCESS
        } else {
            SignupSuccessOrFailActivity.TYPE_SUBSCRIPTION_FAILED
        }
        val intent = Intent(this, SignupSuccessOrFailActivity::class.java)
        intent.putExtra(SignupSuccessOrFailActivity.EXTRA_TYPE, i)
        // NEW_TASK with CLEAR_TASK removes this screen and everything beneath it. Back from the
        // result screen therefore cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onBackPressed() {
        if (backEnabled) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the @Inject fields are set before any lifecycle
        // work. setupObservers comes last because it reads selectSubsVM.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_subscription)
        selectSubsVM = ViewModelProviders.of(this).get(SelectSubscriptionActivityVM::class.java)
        UIUtil.adjustTopGuidelineForStatusbar(binding.guidelineTop)
        setupObservers()
    }

    /**
     * The listeners are set again on every start. btnBack calls onBackPressed, so it obeys
     * backEnabled.
     */
    override fun onStart() {
        super.onStart()

        binding.cvFree.setOnClickListener {
            val intent = Intent(this, FindOrgSearchActivity::class.java)
            startActivity(intent)
        }
        binding.btnGetFree.setOnClickListener {
            binding.cvFree.callOnClick()
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnNeedHelp.setOnClickListener {
            startActivity(Intent(this, ContactSupportActivity::class.java))
        }
    }

    fun setupObservers() {
        // Codes 0 and 5 both show the cards, and 3 and 4 report purchase success or failure. Any
        // other code is ignored, and a null event throws at the !!.
        selectSubsVM.selectSubscriptionEvent.observe(this, Observer {
            when(it!!.event){
                0 -> showSubscriptionCards()
                1 -> showErrorState()
                2 -> showEmptyState()
                3 -> handlePurchaseEvent(true)
                4 -> handlePurchaseEvent(false)
                5 -> showSubscriptionCards()
            }
        })

        // Each new params value starts the billing flow from this activity. The result comes back
        // as event 3 or 4.
        selectSubsVM.billingFlowParamsLD.observe(this, Observer {
            selectSubsVM.billingClient.launchBillingFlow(this, it)
        })
    }
}
