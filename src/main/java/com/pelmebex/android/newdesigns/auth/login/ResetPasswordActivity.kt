/*
 * Drives the password reset screen. It reads the reset link from the launching intent and hands it
 * to ResetPasswordActivityVM, then submits the two password fields when the start action fires.
 * Results come back through two LiveData streams, one for the reset-and-login task and one for
 * validation failures, and each dismisses the progress dialog before showing a banner or moving
 * on. After a successful reset the user goes to the success screen, or first to the terms screen
 * if the data policy is not accepted. A saved flag stops a retained result from being acted on
 * twice after recreation.
 */
package com.pelmebex.android.newdesigns.auth.login

import android.app.ProgressDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.pelmebex.android.R
import com.pelmebex.android.Task
import com.pelmebex.android.databinding.ActivityResetPasswordBinding
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailActivity
import com.pelmebex.android.newdesigns.customviews.MangoActivity
import com.pelmebex.android.newdesigns.update.UpdateActivity
import com.pelmebex.android.newdesigns.utils.UIUtil
import com.pelmebex.android.signUp.ContactSupportActivity
import com.pelmebex.android.signUp.TermsAndConditionsActivity

import dagger.android.AndroidInjection

import javax.inject.Inject

class ResetPasswordActivity : MangoActivity() {

    @Inject lateinit var loginManager: LoginManager
    lateinit var binding: ActivityResetPasswordBinding
    lateinit var resetPasswordActivityVM: ResetPasswordActivityVM
    lateinit var progressDialog: ProgressDialog
    /**
     * Set once a reset result has been acted on, and saved across recreation so the restored
     * screen knows that result was already handled.
     */
    private var resultHandled = false
    /**
     * True only until the first LiveData delivery after a restore, which is ignored because the
     * retained ViewModel replays its last task to the new observer.
     */
    private var skipRetainedResult = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)

        UIUtil.adjustTopGuidelineForStatusbar(binding.guidelineTop)

        resetPasswordActivityVM = ViewModelProviders.of(this).get(ResetPasswordActivityVM::class.java)
        val data = intent.data
        resetPasswordActivityVM.setup(data)
        skipRetainedResult = savedInstanceState?.getBoolean("resetResultHandled", false) ?: false
        resultHandled = skipRetainedResult

        resetPasswordActivityVM.resetPasswordTask.observe(this, Observer<Task<Any>> { task ->
            if (::progressDialog.isInitialized) progressDialog.dismiss()
            if (skipRetainedResult) {
                skipRetainedResult = false
                return@Observer
            }
            resultHandled = true
            // A state other than SUCCESS or ERROR only dismisses the dialog and marks the result
            // handled.
            when (task!!.state) {
                Task.SUCCESS -> //Logged in!
                    if (LoginManager.loggedInUser!!.hasAcceptedDataPolicy == true) {
                        handleAcceptedDataPolicy()
                    } else {
                        startActivityForResult(Intent(this, TermsAndConditionsActivity::class.java), TermsAndConditionsActivity.TERMS_REQUEST_CODE)
                    }
                Task.ERROR -> {
                    binding.banner.showError(getString(R.string.password_reset_failed))
                }
            }
        })
        resetPasswordActivityVM.passwordInvalidEvent.observe(this, Observer {
            if (::progressDialog.isInitialized) progressDialog.dismiss()
            binding.banner.showError(it!!.message, it.title)
        })
        binding.etConfirmPassword.setOnDoneCallback { handleStartClick(null) }
        binding.tvNeedHelpEmail.setOnClickListener { ContactSupportActivity.startContactSupportActivity(this@ResetPasswordActivity) }

        // Show the keyboard when the activity starts
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    fun showProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle(getString(R.string.logging_in))
        progressDialog.setMessage(getString(R.string.please_wait))
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("resetResultHandled", resultHandled)
    }

    private fun handleAcceptedDataPolicy() {
        SignupSuccessOrFailActivity.startSignupSuccessOrFailActivity(this, SignupSuccessOrFailActivity.TYPE_PASSWORD_RESET_SUCCESS)
    }

    /**
     * Only the terms request is handled here, and any result code other than accepted, including a
     * cancel, counts as declining.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == TermsAndConditionsActivity.TERMS_REQUEST_CODE) {
            if (resultCode == TermsAndConditionsActivity.TERMS_RESPONSE_CODE_ACCEPTED) {
                handleAcceptedDataPolicy()
            } else {
                val intent = Intent(this@ResetPasswordActivity, UpdateActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK // Open update activity, clearing activity backstack.
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Takes a View so it can serve as a click handler, and is also called with null from the
     * confirm field's done action; clearing skipRetainedResult makes sure the answer to this new
     * request is not swallowed.
     */
    fun handleStartClick(view: View?) {
        skipRetainedResult = false
        showProgressDialog()
        val password = binding.etPassword.getText().toString()
        val confirmPassword = binding.etConfirmPassword.getText().toString()

        resetPasswordActivityVM.sendForgotPasswordRequest(password, confirmPassword)
    }
}
