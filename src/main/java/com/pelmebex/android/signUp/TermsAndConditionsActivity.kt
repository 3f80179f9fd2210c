/*
 * Shows a data consent page in a WebView and reports through the activity result whether the user
 * accepted it. On start, any logged-in user is moved into cachedUser and logged out, and a
 * companion-level copy keeps that user across recreation. The accept button gets a click listener
 * only after ToCwebViewClient signals a successful load. Accepting restores the cached user, sets
 * its accepted data policy flag and returns TERMS_RESPONSE_CODE_ACCEPTED, while back or close
 * returns TERMS_RESPONSE_CODE_DENIED. The client turns load, HTTP and SSL errors into a single
 * false callback and opens non-redirect link requests outside the WebView.
 */
package com.pelmebex.android.signUp

import android.content.Intent
import android.content.pm.ActivityInfo
import android.databinding.DataBindingUtil
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Severity
import com.pelmebex.android.Constants
import com.pelmebex.android.R
import com.pelmebex.android.databinding.ActivityTermsAndConditionsBinding
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.auth.login.NewUser
import com.pelmebex.android.newdesigns.customviews.MangoActivity
import com.pelmebex.android.newdesigns.utils.ConnectionUtil
import com.pelmebex.android.newdesigns.utils.MangoUtil
import com.pelmebex.android.newdesigns.utils.TranslationUtil
import com.pelmebex.android.newdesigns.utils.UIUtil
import java.io.IOException
import javax.inject.Inject

class TermsAndConditionsActivity : MangoActivity(), View.OnClickListener {

    lateinit var binding: ActivityTermsAndConditionsBinding
    /**
     * Holds the user who was logged out in onCreate; stays null when nobody was logged in and no
     * earlier state exists.
     */
    private var cachedUser: NewUser? = null

    @Inject
    lateinit var loginManager: LoginManager
    @Inject
    lateinit var connectionUtil: ConnectionUtil
    @Inject
    lateinit var translationUtil: TranslationUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so loginManager and translationUtil are set before the code below
        // uses them.
        MangoApp.mangoAppComponent.inject(this)
        super.onCreate(savedInstanceState)
        if (UIUtil.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }
        // The user stays logged out for as long as the screen is shown, and stays logged out on
        // deny because only the accept path restores them.
        if (LoginManager.hasUser()) {
            cachedUser = LoginManager.loggedInUser!!
            loginManager.logOut()
            Bugsnag.leaveBreadcrumb("DCF: User cached")
        } else if (savedInstanceState != null) {
            cachedUser = retainedUser
        }
        // Written on every create; a fresh start with no user and no saved state sets it to null,
        // dropping any user left from an earlier screen.
        retainedUser = cachedUser
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_and_conditions)
        binding.closeBtn.setOnClickListener(this)
        // This callback can run several times, since onPageFinished fires per finished page.
        binding.wvToC.webViewClient = ToCwebViewClient {
            handleWebViewResult(it)
        }


        // The locale string is inserted between the base URL and ".html"; a locale string of "de"
        // gives a URL ending in "de.html".
        val localeString = Constants.DATA_CONSENT_URL + translationUtil.getDeviceLocaleString() + ".html"
        Bugsnag.leaveBreadcrumb("GDPR URL is '$localeString'")
        binding.wvToC.loadUrl(localeString)

        if (MangoUtil.isAboveApi21()) {
            UIUtil.addStatusBarMargin(binding.closeBtn)
        }
    }

    private fun handleWebViewResult(success: Boolean) {
        if (success) {
            // Repeated success callbacks would otherwise set the same listener again.
            if (!binding.acceptBtn.hasOnClickListeners()) {
                binding.acceptBtn.setOnClickListener(this)
            }
        } else {
            // If any error is received, the accept btn gets no click listener and is shown as disabled
            binding.acceptBtn.setBackgroundColor(
                ContextCompat.getColor(this, R.color.gray_border)
            )
            binding.acceptBtn.setTextColor(
                ContextCompat.getColor(this, R.color.text_gray)
            )

            Toast.makeText(this, getString(R.string.server_error_has_occurred), Toast.LENGTH_LONG).show()
        }
    }

    override fun onBackPressed() {
        // Nothing is restored here, so cachedUser is discarded and the user remains logged out.
        setResult(TERMS_RESPONSE_CODE_DENIED)
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.accept_btn -> {
                // The breadcrumb notes the case where there is no user to restore; the accepted
                // result is still returned then.
                Bugsnag.leaveBreadcrumb("DCF: Accepted${if (cachedUser == null) ", no cached user" else ""}")
                cachedUser?.let {
                    // Restoring must come first because the flag update acts on the currently
                    // logged-in user.
                    loginManager.restoreLoggedInUser(it)
                    loginManager.updateUserAcceptedDataPolicyFlagForLoggedInUser(true)
                }
                setResult(TERMS_RESPONSE_CODE_ACCEPTED)
                finish()
            }
            R.id.close_btn -> {
                onBackPressed()
            }
        }
    }

    class ToCwebViewClient(val httpResultCallback : (result : Boolean) -> Unit) : WebViewClient() {
        /**
         * errorOccurred stops any later success callback, and errorReported limits the false
         * callback to one call.
         */
        var errorOccurred = false
        var errorReported = false

        private fun reportError() {
            if (!errorReported) {
                errorOccurred = true
                httpResultCallback.invoke(false)
                errorReported = true
            }
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Elvis binds tighter than the comparison, so a null view counts as progress 0 and
            // reports no success.
            if (!errorOccurred && view?.progress ?: 0 > 0) {
                httpResultCallback.invoke(true)
            }
        }

        @Suppress("OverridingDeprecatedMember", "DEPRECATION")    // For earlier than API 23
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // An unknown-scheme error reloads the view's original URL rather than counting as a
            // failure.
            if (description?.contains(ERR_UNKNOWN_URL_SCHEME, ignoreCase = true) == true) {
                view?.apply {
                    loadUrl(originalUrl)
                }
            } else {
                // Only the first error is sent to Bugsnag; reportError applies the same once-only
                // guard to the callback.
                if (!errorReported) {
                    Bugsnag.notify(
                        IOException(
                            "GDPR URL request resulted in an error: $description ($errorCode)"
                        ),
                        Severity.ERROR
                    )
                }
                reportError()
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // This overload does nothing below API 23, where the deprecated overload above handles
            // errors.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (error?.description?.contains(ERR_UNKNOWN_URL_SCHEME, ignoreCase = true) == true) {
                    view?.apply {
                        loadUrl(originalUrl)
                    }
                } else {
                    if (!errorReported) {
                        Bugsnag.notify(
                            IOException(
                                "GDPR URL request resulted in an error: ${error?.description} (${error?.errorCode})"
                            ),
                            Severity.ERROR
                        )
                    }
                    reportError()
                }
            }
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M                  // API 23+
                && errorResponse != null
                && request != null) {

                val url = request.url
                // Favicon paths are skipped so that a missing icon does not disable the accept
                // button.
                if (url.path.contains("favicon", ignoreCase = true)) {
                    // Errors for the favicon are skipped
                } else {
                    Bugsnag.notify(
                        IOException(
                            "GDPR URL request returned HTTP ${errorResponse.statusCode}"
                        ),
                        Severity.ERROR
                    )
                    reportError()
                }
            }
        }


        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // SSL errors cancel the load and are reported as a failure
            Bugsnag.notify(
                IOException(
                    "GDPR URL request returned an SSL error. $error"
                ),
                Severity.WARNING
            )
            super.onReceivedSslError(view, handler, error)
            reportError()
        }

        /**
         * Returning false lets the WebView load the request itself, and returning true stops it.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N                  // API 24+
            ) {
                var okToContinue = true
                try {
                    // A redirect gives false, so the WebView follows it. If isRedirect throws, the
                    // value stays true and the request is treated as a non-redirect.
                    okToContinue = request?.let { !it.isRedirect } ?: true
                } catch (t: Throwable) {
                    Bugsnag.notify(t, Severity.WARNING)
                }
                if (okToContinue) {
                    // Loads that aren't redirects are opened in an external browser
                    request?.let { req ->
                        req.url?.also {
                            val intent = Intent(Intent.ACTION_VIEW, req.url)
                            view?.context?.startActivity(intent)
                        }
                    }
                }
                return okToContinue
            }
            // Below API 24 the request is blocked and nothing is opened.
            return true
        }
    }

    companion object {
        const val TERMS_REQUEST_CODE = 100
        const val TERMS_RESPONSE_CODE_ACCEPTED = 99
        const val TERMS_RESPONSE_CODE_DENIED = 98

        /**
         * Kept in the companion, so it outlives a single activity instance and carries cachedUser
         * into the recreated one.
         */
        private var retainedUser: NewUser? = null

        /**
         * Matched case-insensitively against error descriptions in both onReceivedError overloads.
         */
        val ERR_UNKNOWN_URL_SCHEME = "net::ERR_UNKNOWN_URL_SCHEME"
    }
}
