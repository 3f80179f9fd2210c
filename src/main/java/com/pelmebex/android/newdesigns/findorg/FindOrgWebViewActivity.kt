/*
 * Shows an organization's login page in a WebView and, once a login page is reached, takes a token
 * from it and links that account to the signed-in user. onCreate reads the parcelled organization,
 * wires the toolbar, info popup and support buttons, and installs a WebViewClient. When a page
 * starts to load and matches the connect login pattern or the gym login URL, a blocking overlay
 * appears. On the gym URL the token is read from the gymToken query parameter. On the connect
 * page, onPageFinished runs JavaScript that reads a meta tag and passes the value back through
 * MyJavaScriptInterface. Both paths end in linkAccount.
 */
package com.pelmebex.android.newdesigns.findorg

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelmebex.android.Constants
import com.pelmebex.android.R
import com.pelmebex.android.analytics.FacebookAnalytics
import com.pelmebex.android.databinding.ActivityFindOrgWebViewBinding
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailActivity
import com.pelmebex.android.newdesigns.customviews.MangoActivity
import com.pelmebex.android.newdesigns.utils.MangoUtil
import com.pelmebex.android.newdesigns.utils.UIUtil
import com.pelmebex.android.signUp.ContactSupportActivity
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import javax.inject.Inject
import com.pelmebex.android.network.RetrofitUtil

class FindOrgWebViewActivity : MangoActivity() {

    @Inject
    lateinit var loginManager : LoginManager

    companion object {

        private const val EXTRA_ORGANIZATION_PARCEL = "EXTRA_ORGANIZATION_PARCEL"

        /**
         * The organization travels as a parcelable extra that onCreate reads with a non-null
         * assertion, so starting this screen any other way without that extra crashes.
         */
        fun launchFindOrgWebViewActivity(activity : Activity, organizationModel: OrganizationModel) {
            val intent = Intent(activity, FindOrgWebViewActivity::class.java)
            intent.putExtra(EXTRA_ORGANIZATION_PARCEL, organizationModel)
            activity.startActivity(intent)
        }

    }

    /**
     * matches() must cover the whole URL with this regex, but the dots are unescaped, so
     * isConnectLoginURL also checks the parsed host.
     */
    private val connectLoginRegex =
            if(Constants.QA_ENVIRONMENT) "https://connect.qa.studysite.example.+/login.*"
            else "https://connect.studysite.example.+/login.*"
    private val connectLoginHost =
            if(Constants.QA_ENVIRONMENT) "connect.qa.studysite.example"
            else "connect.studysite.example"
    /**
     * onPageStarted compares against this with startsWith, so any URL that begins with it counts,
     * including one with query parameters.
     */
    private val gymLoginURL = if(Constants.QA_ENVIRONMENT) "https://gym.qa.studysite.example/login"else "https://learn.studysite.example/login"
    var connectLoginURLPattern = Pattern.compile(connectLoginRegex)
    lateinit var organizationModel: OrganizationModel

    //region binding
    lateinit var binding : ActivityFindOrgWebViewBinding
    //endregion

    override fun onBackPressed() {
        // Back steps through web history only while the overlay is hidden; once the overlay shows,
        // back leaves the activity.
        if(binding.wvAuth.canGoBack() && binding.wvOverlay.visibility != View.VISIBLE) {
            binding.wvAuth.goBack()
        } else {
            super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so loginManager is set before any other setup.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        organizationModel = intent.extras!!.getParcelable(EXTRA_ORGANIZATION_PARCEL)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_org_web_view)
        // Handle toolbar margins
        if(MangoUtil.isAbove19()) {
            UIUtil.addStatusBarMargin(binding.ibInfo)
            UIUtil.addStatusBarMargin(binding.ivBack)
        }

        // Handle click listeners
        binding.ivBack.setOnClickListener {finish()}
        binding.ibInfo.setOnClickListener {
            binding.cardOverlay!!.infoPopup.visibility = View.VISIBLE
            // A ViewPropertyAnimator keeps its listener from one animation to the next, so this
            // empty listener replaces the fade-out listener set by the Got It button; without it,
            // the fade-in would end by hiding the popup again.
            binding.cardOverlay!!.infoPopup.animate().alpha(1.0f).setDuration(200).setListener(object: AnimatorListenerAdapter() {

            })
        }

        binding.cardOverlay!!.btnGotIt.setOnClickListener {
            binding.cardOverlay!!.infoPopup.animate().alpha(0.0f).setDuration(200).setListener(object: AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // The popup is set to GONE only after the fade finishes, so it stops taking
                    // touches.
                    binding.cardOverlay!!.infoPopup.visibility = View.GONE
                }
            })
        }

        // Consume all touches so that the web view can't be interacted with while the overlay is displaying
        binding.wvOverlay.setOnClickListener { }

        // Set up click listeners on "contact support" buttons
        val contactSupportClick = {
            startActivity(Intent(this, ContactSupportActivity::class.java))
        }
        binding.tvNeedHelpContactSupport.setOnClickListener {contactSupportClick.invoke()}
        binding.cardOverlay!!.tvNeedHelpContactSupport.setOnClickListener{contactSupportClick.invoke()}

        //Enable JavaScript for the web view
        binding.wvAuth.settings.javaScriptEnabled = true
        // The name must match the window.HTMLOUT call in onPageFinished.
        binding.wvAuth.addJavascriptInterface(MyJavaScriptInterface(), "HTMLOUT")

        //Inject our own web view client
        binding.wvAuth.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The script runs only after the page loads, so the meta tag exists. If the tag is
                // missing, querySelector returns null, the script throws inside the page, and
                // processHTML is never called.
                if (isConnectLoginURL(url)) {
                    // We need to grab the token from the page's meta tag
                    binding.wvAuth.loadUrl("javascript:window.HTMLOUT.processHTML(document.head.querySelector(\"[name=mango-gymtoken]\").content);")
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (url != null) {
                    // The overlay goes up as soon as the page starts, so the page can't be used
                    // while the token is handled. The connect case waits for onPageFinished, while
                    // the gym case reads its token at once.
                    if (isConnectLoginURL(url)) {
                        showOverlay()
                    } else if (url.startsWith(gymLoginURL)) {
                        showOverlay()
                        fetchTokenFromURLAndLinkAccount(url)
                    }
                }
            }
        }

        binding.wvAuth.loadUrl(organizationModel.mangoLink)
    }

    private fun isConnectLoginURL(url: String?): Boolean {
        if (url == null || !connectLoginURLPattern.matcher(url).matches()) {
            return false
        }
        val uri = Uri.parse(url)
        return uri.scheme == "https" && connectLoginHost.equals(uri.host, ignoreCase = true)
    }

    private fun fetchTokenFromURLAndLinkAccount(url: String) {
        val uri = Uri.parse(url)
        // If gymToken is missing or empty, no request is sent and the overlay stays up.
        val token : String? = uri.getQueryParameter("gymToken")
        if(token != null && token.isNotEmpty()) {
            linkAccount(token)
        }
    }

    private fun showOverlay() {
        binding.wvOverlay.text = getString(R.string.checking_subscription)
        binding.wvOverlay.visibility = View.VISIBLE
    }

    /**
     * The !! on the logged-in user's apiToken and on accountId throws before any request if either
     * is null. flatMap runs after observeOn, so addLinkedAccount is chained on the main thread. On
     * error the overlay text changes but the overlay stays visible, so the web view remains
     * blocked.
     */
    fun linkAccount(token : String) {
        val map = HashMap<String, Any>()
        map.put("token", token)
        val mangoApi = RetrofitUtil.getMangoAPIService()
        mangoApi.sendLinkAccountRequest(LoginManager.loggedInUser?.apiToken!!, "iframe", organizationModel.accountId!!, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { e -> loginManager.addLinkedAccount(e) }
                .subscribe({ v ->
                    FacebookAnalytics.sendLinkAccountEvent(this)
                    SignupSuccessOrFailActivity.startSignupSuccessOrFailActivity(this, SignupSuccessOrFailActivity.TYPE_LINKED_ACCOUNT)
                },
                        { e ->
                            RetrofitUtil.handleRetrofitError(e, binding.banner, getString(R.string.error_link_acct))
                            binding.wvOverlay.text = getString(R.string.error_linking_your_acct)
                        })
    }

    inner class MyJavaScriptInterface {

        @JavascriptInterface
        fun processHTML(token: String?) {
            if (token != null && token.isNotEmpty()) {
                // JavascriptInterface methods are called off the UI thread, so the work moves to
                // the UI thread, where WebView.url may be read.
                runOnUiThread {
                    // The URL is checked again because the page may have moved on between running
                    // the script and this callback.
                    if (isConnectLoginURL(binding.wvAuth.url)) {
                        linkAccount(token)
                    }
                }
            }
        }
    }
}
