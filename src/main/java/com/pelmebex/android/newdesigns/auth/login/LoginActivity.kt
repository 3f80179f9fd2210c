/*
 * Runs a three-step sign-in screen: the user enters a login, picks one of several linked accounts
 * if there are more than one, then enters a password. A ViewModel exposes two observed tasks.
 * checkLoginTask is a preflight lookup of the login that decides between the account step and the
 * password step. loginTask performs the sign-in and then either routes onward or asks for terms
 * acceptance. Each step is a constraint Group, and moving between steps uses cross-fade
 * AnimatorSets whose end callbacks update `state`. loginStr, password, accounts, selectedAccount
 * and state survive pauses and recreation through onPause/onResume and the saved-instance bundle.
 */
package com.pelmebex.android.newdesigns.auth.login

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.ProgressDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.res.Configuration
import android.databinding.DataBindingUtil
import android.graphics.Rect
import android.os.Bundle
import android.support.constraint.Group
import android.support.v4.content.ContextCompat
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast

import com.pelmebex.android.R
import com.pelmebex.android.Task
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter
import com.pelmebex.android.analytics.MixPanelAdapter
import com.pelmebex.android.databinding.ActivityLoginBinding
import com.pelmebex.android.newdesigns.CoursesActivity
import com.pelmebex.android.newdesigns.auth.signup.LauncherActivity
import com.pelmebex.android.newdesigns.customviews.MangoActivity
import com.pelmebex.android.newdesigns.utils.ConnectionUtil
import com.pelmebex.android.newdesigns.utils.CustomAnimatorListener
import com.pelmebex.android.newdesigns.utils.UIUtil
import com.pelmebex.android.newdesigns.utils.UIUtil.Companion.findViewsByIds
import com.pelmebex.android.newdesigns.utils.UIUtil.Companion.setOnDoneCallback
import com.pelmebex.android.signUp.ContactSupportActivity
import com.pelmebex.android.signUp.TermsAndConditionsActivity

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlin.math.abs

class LoginActivity : MangoActivity() {
    @Inject lateinit var loginManager : LoginManager
    @Inject lateinit var mixPanelAdapter : MixPanelAdapter
    @Inject lateinit var gaAdapter : GoogleAnalyticsAdapter
    @Inject lateinit var connectionUtl: ConnectionUtil

    /**
     * Current step, one of the STATE_ constants. Apart from restoring it from the bundle, it
     * changes only when a transition animation ends, so during a fade it still names the step
     * being left.
     */
    var state = STATE_EMAIL

    lateinit var vm: LoginActivityVM

    lateinit var binding : ActivityLoginBinding

    /**
     * Linked accounts from the last ambiguous preflight. The spinner adapters are built over this
     * same list, so a spinner position indexes straight into it.
     */
    val accounts = mutableListOf<NewAccount>()
    /**
     * loginStr and password are copies of the two text fields. They are taken in onPause and
     * written back in onResume, and they also carry the login into the password-step login call.
     */
    var loginStr = ""
    var password = ""
    /**
     * Account passed to login and to the forgot-password dialog. It stays null when the preflight
     * matched no account.
     */
    var selectedAccount : NewAccount? = null

    /**
     * The six transitions between the three step groups. They are built once in setupAnimations,
     * and playAnimation reads all six, so none may be played before onCreate has reached
     * setupAnimations.
     */
    lateinit var emailToAccountsAnimation : AnimatorSet
    lateinit var accountsToEmailAnimation : AnimatorSet
    lateinit var emailToPasswordAnimation : AnimatorSet
    lateinit var passwordToEmailAnimation : AnimatorSet
    lateinit var accountsToPasswordAnimation : AnimatorSet
    lateinit var passwordToAccountsAnimation : AnimatorSet

    /**
     * A new loading dialog replaces this one each time loginTask reports LOADING. The one built in
     * setupProgressDialog is the one shown for the preflight.
     */
    lateinit var progressDialog : ProgressDialog

    companion object {
        const val TAG = "LoginActivity"
        /**
         * Keys for onSaveInstanceState and the two restore paths. KEY_LOGGED_OUT is an intent
         * extra, not a bundle key.
         */
        const val KEY_SELECTED_ACCOUNT = "selected account"
        const val KEY_PASSWORD = "password"
        const val KEY_LOGIN_STR = "loginString"
        const val KEY_LOGGED_OUT = "loggedOut"
        const val KEY_ACCOUNTS = "accounts"
        const val KEY_STATE = "state"

        const val STATE_EMAIL = 0
        const val STATE_ACCOUNTS = 1
        const val STATE_PASSWORD = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any framework
        // callback can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // state and accounts are restored here, before observe() runs, because the checkLoginTask
        // observer reads state to pick the visible group. The text values are restored later, in
        // onRestoreInstanceState.
        if(savedInstanceState != null) {
            state = savedInstanceState.getInt(KEY_STATE)
            accounts.clear()
            accounts.addAll(savedInstanceState.getParcelableArrayList(KEY_ACCOUNTS))
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        if(intent.getBooleanExtra(KEY_LOGGED_OUT, false)){
            Toast.makeText(this, getString(R.string.logged_out_inactivity), Toast.LENGTH_LONG).show()
        }
        UIUtil.addStatusBarMargin(binding.btnBack)

        // Observers are registered before the animations and the progress dialog exist. This works
        // because LiveData delivers values only once the activity is started, which is after
        // onCreate returns.
        observe()
        setupInteractions()

        // On non-phones in portrait the email input type is set at once. Otherwise
        // setKeyboardTopGuidelinePercent places the keyboard guideline and sets that input type
        // only after it sees the keyboard open.
        if(!UIUtil.isPhone(this) && UIUtil.getOrientation(this) != Configuration.ORIENTATION_LANDSCAPE) {
            binding.content!!.etUser.editText?.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        } else {
            setKeyboardTopGuidelinePercent()
        }
        setupAnimations()
        setupProgressDialog()
        setupLinkSpans()
        // Initial adapter over the accounts restored above, so after recreation the spinner shows
        // them again.
        binding.content!!.spinnerAccounts.adapter = AccountSpinnerAdapter(this, accounts)
    }

    /**
     * Runs after onCreate and before onResume, so the values read here are the ones onResume
     * writes into the fields. The !! calls rely on onSaveInstanceState having written both string
     * keys.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        if(savedInstanceState != null) {
            loginStr = savedInstanceState.getString(KEY_LOGIN_STR)!!
            password = savedInstanceState.getString(KEY_PASSWORD)!!
            selectedAccount = savedInstanceState.getParcelable(KEY_SELECTED_ACCOUNT)
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        binding.content!!.etUser.editText?.setText(loginStr)
        binding.content!!.etPassword.editText?.setText(password)
    }

    override fun onPause() {
        super.onPause()
        // An empty field is stored as "". Capturing the text here means the later
        // onSaveInstanceState saves what the user actually typed.
        loginStr = if(binding.content!!.etUser.editText?.text!!.isNotEmpty()) binding.content!!.etUser.editText?.text.toString() else ""
        password = if(binding.content!!.etPassword.editText?.text!!.isNotEmpty()) binding.content!!.etPassword.editText?.text.toString() else ""
        UIUtil.hideKeyboard(this)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        outState?.putString(KEY_LOGIN_STR, loginStr)
        outState?.putString(KEY_PASSWORD, password)
        // The list is copied into an ArrayList because putParcelableArrayList takes only that
        // type.
        outState?.putParcelableArrayList(KEY_ACCOUNTS, ArrayList(accounts))
        outState?.putParcelable(KEY_SELECTED_ACCOUNT, selectedAccount)
        outState?.putInt(KEY_STATE, state)
        super.onSaveInstanceState(outState)
    }

    /**
     * Picks the action by which group is visible, checking email first. While a fade runs both
     * groups are visible. For example, during email-to-password the email group is still visible,
     * so back finishes the activity.
     */
    override fun onBackPressed() {
        if(binding.content!!.grEmail.visibility == View.VISIBLE) finish()
        else if(binding.content!!.grLinkedAccounts.visibility == View.VISIBLE) {
            playAnimation(accountsToEmailAnimation)
            binding.content!!.etUser.requestFocus()
            UIUtil.showKeyboard(this)
        } else if(binding.content!!.grPassword.visibility == View.VISIBLE){
            //Only split accounts/email here because we don't allow going back to accounts if only a single account
            if(accounts.size > 1) {
                playAnimation(passwordToAccountsAnimation)
                UIUtil.hideKeyboard(this)
            } else playAnimation(passwordToEmailAnimation)
        }
    }


    fun observe(){
        vm = ViewModelProviders.of(this).get(LoginActivityVM::class.java)
        // Each LOADING builds a new loading dialog into the shared progressDialog field, and the
        // later success or failure branch dismisses that field.
        vm.loginTask.observe(this, Observer { task ->
            // task states: -1 unstarted, 0 in progress, 1 successful, otherwise failed
            if(task!!.state == Task.LOADING){
                progressDialog = ProgressDialog(this)
                progressDialog.setTitle(this.getString(R.string.loading_ellipsis))
                progressDialog.setMessage(this.getString(R.string.please_wait))
                progressDialog.show()
                binding.content!!.btnNext.isEnabled = false
            } else if(task.state == Task.SUCCESS){
                binding.content!!.btnNext.isEnabled = true
                progressDialog.dismiss()
                // The flag is compared with `== true`, so a null flag also leads to the terms
                // screen rather than to handleLogin.
                val mangoUser = LoginManager.loggedInUser!!
                if (mangoUser.hasAcceptedDataPolicy == true) {
                    handleLogin()
                } else {
                    val intent = Intent(this, TermsAndConditionsActivity::class.java)
                    startActivityForResult(intent, TermsAndConditionsActivity.TERMS_REQUEST_CODE)
                }
            } else {
                binding.content!!.btnNext.isEnabled = true
                progressDialog.dismiss()
                Log.d(TAG, task.errorData!!.localizedMessage)
                // Only this status key shows the incorrect-password banner. Every failure is
                // logged and sent to analytics with its message.
                if(task.errorData!!.localizedMessage == "api.gym.sessions.password_invalid") invalidPassword()
                gaAdapter.loginUnsuccessful(task.errorData!!.localizedMessage)
            }
        })
        // Handles preflight results only while in the email step. In the other steps any value
        // just restores group visibility, for example when LiveData redelivers its last value to
        // the observer after recreation.
        vm.checkLoginTask.observe(this, Observer { task ->
            if(state == STATE_EMAIL) {
                if(task?.state == Task.FRESH){
                    binding.content!!.grEmail.visibility = View.VISIBLE
                    binding.content!!.grLinkedAccounts.visibility = View.GONE
                    binding.content!!.grPassword.visibility = View.GONE
                    binding.content!!.btnNeedHelp.visibility = View.VISIBLE
                } else if(task?.state == Task.LOADING){
                    progressDialog.show()
                } else if(task?.state == Task.SUCCESS){
                    progressDialog.dismiss()
                    val preflightResponse = task.successData!!
                    if(preflightResponse.success) {
                        // Zero or one account goes straight to the password step. One account is
                        // preselected, and zero leaves selectedAccount null.
                        if (preflightResponse.accounts.size <= 1) { //email password screen, prefill selected account if only one anyway
                            accounts.clear()
                            playAnimation(emailToPasswordAnimation)
                            selectedAccount = if (preflightResponse.accounts.size == 1) preflightResponse.accounts[0] else null
                        }
                    } else {
                        // login_not_found shows an error banner. login_ambiguous refills accounts,
                        // attaches a fresh adapter and moves to the account step. Other status
                        // messages are ignored.
                        when(preflightResponse.statusMessage) {
                            "api.gym.sessions.login_not_found" -> invalidLogin()
                            "api.gym.sessions.login_ambiguous" -> {
                                accounts.clear()
                                accounts.addAll(preflightResponse.accounts)
                                binding.content!!.spinnerAccounts.adapter = AccountSpinnerAdapter(this, accounts)
                                playAnimation(emailToAccountsAnimation)
                                UIUtil.hideKeyboard(this)
                            }
                        }
                    }
                } else {
                    progressDialog.dismiss()
                    Log.d(TAG, task?.errorData!!.localizedMessage)
                }
            } else if(state == STATE_ACCOUNTS){
                binding.content!!.grLinkedAccounts.visibility = View.VISIBLE
                binding.content!!.grEmail.visibility = View.GONE
                binding.content!!.grPassword.visibility = View.GONE
                binding.content!!.btnNeedHelp.visibility = View.VISIBLE
            } else if(state == STATE_PASSWORD){
                binding.content!!.grPassword.visibility = View.VISIBLE
                binding.content!!.grEmail.visibility = View.GONE
                binding.content!!.grLinkedAccounts.visibility = View.GONE
                binding.content!!.btnNeedHelp.visibility = View.GONE
            }
        })
    }

    /**
     * Starts the given transition only when none of the six is running, so a tap during a fade is
     * dropped instead of overlapping two fades.
     */
    fun playAnimation(animator : Animator){
        if(!emailToAccountsAnimation.isRunning
                && !accountsToPasswordAnimation.isRunning
                && !accountsToEmailAnimation.isRunning
                && !passwordToAccountsAnimation.isRunning
                && !passwordToEmailAnimation.isRunning
                && !emailToPasswordAnimation.isRunning) animator.start()
    }

    /**
     * Fades out the members of viewsFrom plus extraViewsOut while fading in viewsTo plus
     * extraViewsIn. The target group is made visible at the start so it can fade in. The source
     * group is hidden only at the end, then onEnd runs. The extra lists cover views outside the
     * groups, such as btnNeedHelp, which the password step hides.
     */
    fun setupAnim(viewsFrom : Group,
                          viewsTo : Group,
                          extraViewsOut : List<View> = ArrayList(),
                          extraViewsIn : List<View> = ArrayList(),
                          onEnd: (() -> Unit) = {}
    ) : AnimatorSet {
        val animatorSet = AnimatorSet()
        val fadeOutViews = findViewsByIds(viewsFrom.referencedIds).plus(extraViewsOut)
        val fadeOut = UIUtil.fadeOutAnimation(fadeOutViews)
        val fadeInViews = findViewsByIds(viewsTo.referencedIds).plus(extraViewsIn)
        val fadeIn = UIUtil.fadeInAnimation(fadeInViews)
        animatorSet.addListener(CustomAnimatorListener(
                mOnAnimationEnd = {
                    viewsFrom.visibility = View.GONE
                    onEnd()
                },
                mOnAnimationStart = { viewsTo.visibility = View.VISIBLE }
        ))
        animatorSet.playTogether(fadeOut, fadeIn)
        return animatorSet
    }

    /**
     * Each onEnd sets `state` to the step just entered. The fades into the password and account
     * steps show the typed login as the password subtitle.
     */
    fun setupAnimations(){
        emailToAccountsAnimation = setupAnim(
                viewsFrom = binding.content!!.grEmail,
                viewsTo = binding.content!!.grLinkedAccounts,
                onEnd = {
                    binding.content!!.tvPasswordSub.text = binding.content!!.etUser.editText?.text
                    state = STATE_ACCOUNTS
                }
        )
        accountsToPasswordAnimation = setupAnim(
                viewsFrom = binding.content!!.grLinkedAccounts,
                viewsTo = binding.content!!.grPassword,
                extraViewsOut = arrayListOf(binding.content!!.btnNeedHelp),
                onEnd = {
                    state = STATE_PASSWORD
                }
        )
        emailToPasswordAnimation = setupAnim(
                viewsFrom = binding.content!!.grEmail,
                viewsTo = binding.content!!.grPassword,
                extraViewsOut = arrayListOf(binding.content!!.btnNeedHelp),
                onEnd = {
                    binding.content!!.tvPasswordSub.text = binding.content!!.etUser.editText?.text
                    state = STATE_PASSWORD
                }
        )
        // loginStr is written back so the field shows the login that was last checked.
        accountsToEmailAnimation = setupAnim(
                viewsFrom = binding.content!!.grLinkedAccounts,
                viewsTo = binding.content!!.grEmail,
                onEnd = {
                    binding.content!!.etUser.editText?.setText(loginStr)
                    state = STATE_EMAIL
                    //go back so if they hit done will do email/next stuff
                    vm.checkLoginTask.value = Task(Task.FRESH)
                }
        )
        passwordToAccountsAnimation = setupAnim(
                viewsFrom = binding.content!!.grPassword,
                viewsTo = binding.content!!.grLinkedAccounts,
                extraViewsIn = arrayListOf(binding.content!!.btnNeedHelp),
                onEnd = {
                    state = STATE_ACCOUNTS
                }
        )
        // Resetting checkLoginTask to FRESH after state is already STATE_EMAIL makes the observer
        // show the email group and hide the others. The next Next tap then runs a new preflight.
        passwordToEmailAnimation = setupAnim(
                viewsFrom = binding.content!!.grPassword,
                viewsTo = binding.content!!.grEmail,
                extraViewsIn = arrayListOf(binding.content!!.btnNeedHelp),
                onEnd = {
                    binding.content!!.etUser.editText?.setText(loginStr)
                    state = STATE_EMAIL
                    //go back so if they hit done will do email/next stuff
                    vm.checkLoginTask.value = Task(Task.FRESH)
                }
        )
    }

    /**
     * Not cancellable, so the user cannot dismiss it while the preflight runs.
     */
    fun setupProgressDialog(){
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle(this.getString(R.string.finding_accounts))
        progressDialog.setMessage(this.getString(R.string.please_wait))
        progressDialog.setCancelable(false)
    }

    fun setupInteractions(){
        binding.content!!.btnNext.setOnClickListener {
            // Connectivity is checked first, and offline shows a banner. Otherwise the visible
            // group decides: accounts moves to the password step, email saves the login and runs
            // the preflight, and the remaining password step logs in with loginStr, the typed
            // password and selectedAccount.
            if(connectionUtl.hasConnection()) when {
            //leave accounts screen
                binding.content!!.grLinkedAccounts.visibility == View.VISIBLE -> {
                    playAnimation(accountsToPasswordAnimation)
                    binding.content!!.etPassword.requestFocus()
                    UIUtil.showKeyboard(this)
                }
                binding.content!!.grEmail.visibility == View.VISIBLE -> {
                    loginStr = binding.content!!.etUser.editText?.text.toString()
                    vm.checkLogin(loginStr)
                }
                else-> {
                    password = binding.content!!.etPassword.editText?.text.toString()
                    vm.login(loginStr, password, selectedAccount)
                }
            } else {
                binding.banner.showError(getString(R.string.please_make_sure_you_are_connected), getString(R.string.no_internet))
            }
        }
        // Done on the login field behaves like the Next button.
        binding.content!!.etUser.setOnDoneCallback({ binding.content!!.btnNext.callOnClick() })

        binding.content!!.etPassword.editText?.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returns true only for DONE, which consumes that action. Other editor actions
                // fall through to default handling.
                return when(actionId){
                    EditorInfo.IME_ACTION_DONE -> {
                        binding.content!!.btnNext.callOnClick()
                        true
                    }
                    else -> false
                }
            }
        })
        binding.btnBack.setOnClickListener {
            //Mimic back press
            onBackPressed()
        }
        binding.content!!.btnTryFree.setOnClickListener {
            val intent = Intent(this, CoursesActivity::class.java)
            // Clearing the task means back from the courses screen does not return to login.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        binding.content!!.btnNeedHelp.setOnClickListener {
            startActivity(Intent(this, ContactSupportActivity::class.java))
        }
        binding.content!!.btnForgotPassword.setOnClickListener {
            // Passes the current login text and the selected account id, which may be null.
            ForgotPasswordFragment.newInstance(binding.content!!.etUser.editText?.text.toString(), selectedAccount?.id).show(fragmentManager, "dialog")
        }

        binding.content!!.spinnerAccounts.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                // Ignores calls with no item view. The position indexes accounts, the same list
                // the adapter shows.
                if(selectedItemView != null) selectedAccount = accounts[position]
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {
            }
        }
    }

    /**
     * Reports the successful login to both analytics adapters, then hands routing and finishing to
     * LoginManager.
     */
    private fun handleLogin(){
        gaAdapter.loginSuccessful(LoginManager.loggedInUser)
        mixPanelAdapter.loginSuccessful(LoginManager.loggedInUser)
        loginManager.routeToLoggedInUsersLandingPageAndFinish(this)
    }

    fun invalidLogin(){
        binding.banner.showError(getText(R.string.user_email_mobile_pin_not_found), getText(R.string.invalid_login))
    }

    fun invalidPassword(){
        binding.banner.showError(getText(R.string.oops_incorrect_password), getText(R.string.incorrect_password))
    }

    /**
     * Colours the Try Free text orange from just after the first "?" to the end. For "Try free?
     * Start now", "?" is at index 8, so characters 9 to the end are coloured.
     */
    fun setupLinkSpans(){
        val str = binding.content!!.btnTryFree.text
        val spanStr = SpannableString(str)
        val findString = spanStr.indexOf("?") + 1
        if(findString >= 0) {
            val orangeColor = ContextCompat.getColor(this, R.color.orange)
            spanStr.setSpan(ForegroundColorSpan(orangeColor), findString , spanStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.content!!.btnTryFree.setText(spanStr)
    }
    /**
     * On each layout pass, the visible frame height plus the status bar height is divided by the
     * root height and used as the guideline percent. Example: a root of 1800, a frame of 1000 and
     * a status bar of 60 give 1060/1800 ≈ 0.59. Their difference of 740 exceeds 100, so the
     * listener removes itself and sets the email input type.
     */
    fun setKeyboardTopGuidelinePercent(){
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val screenRect = Rect()
                binding.root.getWindowVisibleDisplayFrame(screenRect)
                val screenHeight = binding.root.height.toFloat()
                val keyboardHeight = (screenRect.bottom - screenRect.top + UIUtil.getStatusBarHeight(this@LoginActivity)).toFloat()
                binding.glKeyboardTop.setGuidelinePercent(keyboardHeight/screenHeight)
                if(abs(screenHeight - keyboardHeight) > 100){
                    //definitely opened keyboard so no more calls needed
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.content!!.etUser.editText?.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }
            }
        })
    }

    /**
     * Accepted terms finish the login through handleLogin. Any other result from the terms screen
     * restarts at LauncherActivity with the task cleared.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == TermsAndConditionsActivity.TERMS_REQUEST_CODE){
            if(resultCode == TermsAndConditionsActivity.TERMS_RESPONSE_CODE_ACCEPTED){
                handleLogin()
            } else{
                val intent = Intent(this, LauncherActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }
    }
}
