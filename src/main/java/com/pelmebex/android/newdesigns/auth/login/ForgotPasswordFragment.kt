/*
 * Shows a full-screen dialog that asks the backend for a password reset for a login, optionally
 * tied to an account id. newInstance packs both values into the arguments, and onCreate reads them
 * back after injection. onCreateView then picks the wording by whether the login looks like an
 * email address. Tapping Go sends the request off the main thread and handles the result on the
 * main thread: success swaps the form for a check-email panel, while an error response or a thrown
 * error appears in the banner. The Got it and close buttons both dismiss the dialog.
 */
package com.pelmebex.android.newdesigns.auth.login

import android.app.DialogFragment
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.pelmebex.android.R
import com.pelmebex.android.databinding.FragmentForgotPasswordBinding
import com.pelmebex.android.newdesigns.utils.CustomAnimatorListener
import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil
import com.pelmebex.android.newdesigns.utils.UIUtil
import com.pelmebex.android.newdesigns.utils.UIUtil.Companion.findViewsByIds

import dagger.android.AndroidInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import com.pelmebex.android.network.RetrofitUtil

import okhttp3.ResponseBody

import retrofit2.Response

class ForgotPasswordFragment: DialogFragment() {

    /**
     * AndroidInjection sets this in onCreate; it turns raw backend error strings into display
     * messages.
     */
    @Inject lateinit var sharedPreferencesUtil: SharedPrerencesUtil
    private lateinit var binding: FragmentForgotPasswordBinding
    lateinit var login: String
    /**
     * Null unless the caller passed an account id; the reset request receives it unchanged.
     */
    private var accoundId: Int? = null

    private fun displayBackEndError(errorString: String) {
        binding.banner.showError(sharedPreferencesUtil.getApiErrorMessage(errorString)!!)
    }

    private fun doForgotPasswordRequest(success: (Response<ResponseBody>) -> Unit,
                                        failure: (Throwable) -> Unit, accountId: Int?) {
        val api = RetrofitUtil.getMangoAPIService()
        // The call subscribes on the io scheduler and observes on the main thread, so both
        // callbacks can touch views.
        api.sendForgotPasswordRequest(login, accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    success.invoke(it)
                }, {
                    failure.invoke(it)
                })
    }

    private fun handleSubmission() {
        // A non-2xx response still arrives through the success callback, and isSuccessful splits
        // it: a 400, for example, shows its raw error body in the banner. An exception thrown
        // during the call goes to the failure callback instead.
        doForgotPasswordRequest({
            if (it.isSuccessful) {
                showCheckEmailCard()
            } else {
                displayBackEndError(RetrofitUtil.getRawErrorString(it.errorBody()!!))
            }
        }, {
            RetrofitUtil.handleRetrofitError(it, binding.banner, "Error resetting password")
        }, accoundId)
    }

    private fun showCheckEmailCard() {
        // The form views slide out first, and only when that animation ends is the form hidden and
        // the check-email group shown and animated in, so the two groups never animate at once.
        UIUtil.creepOutAnimation(findViewsByIds(binding.contentForgotPassword.referencedIds), UIUtil.DIRECTION_DOWN, 30, 200L).apply {
            addListener(CustomAnimatorListener(mOnAnimationEnd = {
                binding.contentForgotPassword.visibility = View.GONE
                UIUtil.creepInAnimation(this@ForgotPasswordFragment.findViewsByIds(binding.contentCheckEmail.referencedIds), UIUtil.DIRECTION_DOWN, 30, 200L).apply {
                    binding.contentCheckEmail.visibility = View.VISIBLE
                    start()
                }
            }))
            start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so sharedPreferencesUtil is set before any
        // lifecycle code runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        login = arguments.getString(EXTRA_LOGIN)
        // containsKey tells a missing id apart from a stored 0, because getInt returns 0 for an
        // absent key.
        if (arguments != null && arguments.containsKey(EXTRA_ACCOUNT_ID)) {
            accoundId = arguments.getInt(EXTRA_ACCOUNT_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false)

        if (!Patterns.EMAIL_ADDRESS.matcher(login).matches()) {
            // login is a username rather than an email address
            binding.enterEmail.text = getString(R.string.forgot_pwd_by_clicking_link_you_will_be_sent_email)
            binding.tvClickEmail.text = getString(R.string.username_send_success, login)
        } else {
            binding.tvClickEmail.text = getString(R.string.email_send_success, login)
        }

        binding.btnGo.setOnClickListener {
            handleSubmission()
        }

        binding.btnGotIt.setOnClickListener { dismiss() }

        binding.closeBtn.setOnClickListener { dismiss() }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog. Otherwise the window is
        // stretched to fill the screen and given a transparent background.
        if (dialog != null) {
            dialog.window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            dialog.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        fun newInstance(login: String, accountId: Int? = null): ForgotPasswordFragment {
            val fragment = ForgotPasswordFragment()
            val extras = Bundle()
            extras.putString(EXTRA_LOGIN, login)
            // The id key is written only when the id is non-null, and onCreate's containsKey check
            // relies on that.
            accountId?.let { extras.putInt(EXTRA_ACCOUNT_ID, it) }
            fragment.arguments = extras
            return fragment
        }

        val TAG  = "ForgotPasswordFragment"

        private const val EXTRA_LOGIN = "EXTRA_LOGIN"
        private const val EXTRA_ACCOUNT_ID = "EXTRA_ACCOUNT_ID"
    }
}
