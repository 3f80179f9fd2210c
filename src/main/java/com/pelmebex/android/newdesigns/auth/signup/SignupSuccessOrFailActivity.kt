package com.pelmebex.android.newdesigns.auth.signup

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.pelmebex.android.R
import com.pelmebex.android.databinding.ActivitySignupSuccessOrFailBinding
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.customviews.MangoActivity
import com.pelmebex.android.newdesigns.utils.UIUtil

import javax.inject.Inject

/**
 * One result page for signup, password reset, linked accounts, subscriptions and the end of the
 * free trial. The page is picked by the EXTRA_TYPE extra; SignupSuccessOrFailVM fills the layout
 * for that type.
 */
class SignupSuccessOrFailActivity : MangoActivity() {

    @Inject
    lateinit var loginManager: LoginManager

    lateinit var binding: ActivitySignupSuccessOrFailBinding
    lateinit var vm: SignupSuccessOrFailVM

    /**
     * Stays on the signup page until onCreate reads the extra.
     */
    var type = TYPE_SIGNUP

    companion object {
        const val EXTRA_TYPE = "type"

        /**
         * Values passed as EXTRA_TYPE. isFailureType and onBackPressed branch on them, so a new
         * type needs a case in both.
         */
        const val TYPE_SIGNUP = 0
        const val TYPE_FREE_TRIAL_COMPLETE = 1
        const val TYPE_CHILD_PROFILE_REACHED_CONTENT_LIMIT = 2
        const val TYPE_LINKED_ACCOUNT = 3
        const val TYPE_SUBSCRIPTION_SUCCESS = 4
        const val TYPE_SUBSCRIPTION_FAILED = 5
        const val TYPE_PASSWORD_RESET_SUCCESS = 6

        /**
         * Opens the result page of the given type on top of the caller, which stays in the back
         * stack.
         */
        fun startSignupSuccessOrFailActivity(activity: Activity, type: Int) {
            val intent = Intent(activity, SignupSuccessOrFailActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected first, so loginManager is set before any back press can reach onBackPressed.
        MangoApp.mangoAppComponent.inject(this)
        super.onCreate(savedInstanceState)
        // A missing extra shows the signup page.
        type = intent.getIntExtra(EXTRA_TYPE, TYPE_SIGNUP)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup_success_or_fail)
        UIUtil.addStatusBarMargin(binding.btnBack)
        // Built after type is read, since the layout content depends on it.
        vm = SignupSuccessOrFailVM(this, type)
        binding.signupSuccessOrFailVM = vm
        // The on-screen back button takes the same route as the system back.
        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Only the failed subscription is a failure page; every other type shows the success images.
     */
    fun isFailureType(): Boolean {
        // Any type not listed here counts as a failure, not only TYPE_SUBSCRIPTION_FAILED.
        return when (type) {
            TYPE_SIGNUP,
            TYPE_FREE_TRIAL_COMPLETE,
            TYPE_CHILD_PROFILE_REACHED_CONTENT_LIMIT,
            TYPE_LINKED_ACCOUNT,
            TYPE_SUBSCRIPTION_SUCCESS,
            TYPE_PASSWORD_RESET_SUCCESS -> false
            else -> true
        }
    }

    /**
     * The end of the free trial goes back to the lesson it came from. The other pages follow a
     * finished step, often started with a cleared task, so back leads on to the user's landing
     * page, or for a signed-out user to login.
     */
    override fun onBackPressed() {
        if (type == TYPE_FREE_TRIAL_COMPLETE) {
            super.onBackPressed()
        } else {
            // The page finishes after routing, so back never returns to it.
            loginManager.routeToLoggedInUsersLandingPageAndFinish(this)
        }
    }
}
