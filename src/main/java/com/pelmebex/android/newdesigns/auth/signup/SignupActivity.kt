/*
 * Runs a two-step sign-up screen: the first step collects name and email and asks SignupActivityVM
 * to check the email, and on success an animation swaps in a second step for the password and its
 * confirmation. After local password validation the terms screen is launched for a result, and
 * only an accepted result triggers vm.rxSignup. Both view-model tasks are observed as LiveData and
 * drive a shared progress dialog, an error banner, the step animation or the jump to the success
 * screen. Four string fields mirror the inputs and are copied out on pause, back in on resume, and
 * through the saved instance state.
 */
package com.pelmebex.android.newdesigns.auth.signup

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
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.pelmebex.android.Constants
import com.pelmebex.android.R
import com.pelmebex.android.Task
import com.pelmebex.android.analytics.FacebookAnalytics
import com.pelmebex.android.newdesigns.customviews.MangoActivity
import com.pelmebex.android.newdesigns.ui.LinkSpan
import com.pelmebex.android.newdesigns.utils.CustomAnimatorListener
import com.pelmebex.android.newdesigns.utils.MangoUtil
import com.pelmebex.android.newdesigns.utils.UIUtil
import com.pelmebex.android.newdesigns.utils.UIUtil.Companion.findViewsByIds
import com.pelmebex.android.newdesigns.utils.UIUtil.Companion.setOnDoneCallback
import com.pelmebex.android.newdesigns.utils.UIUtil.Companion.showKeyboard
import com.pelmebex.android.signUp.TermsAndConditionsActivity
import dagger.android.AndroidInjection
import com.pelmebex.android.network.RetrofitUtil
import javax.inject.Inject
import com.pelmebex.android.databinding.ActivitySignupBinding
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter
import com.pelmebex.android.newdesigns.auth.login.LoginActivity

class SignupActivity : MangoActivity() {

    /**
     * Bundle keys for onSaveInstanceState and onRestoreInstanceState; the email is stored under
     * KEY_LOGIN_STR.
     */
    companion object {
        val KEY_NAME = "name"
        val KEY_LOGIN_STR = "loginString"
        val KEY_PASSWORD = "password"
        val KEY_PASSWORD_CONFIRMATION = "password confirmation"

        const val TAG = "SignupAct"
    }

    @Inject
    lateinit var gaAdapter: GoogleAnalyticsAdapter

    lateinit var binding : ActivitySignupBinding
    lateinit var vm : SignupActivityVM

    lateinit var progressDialog: ProgressDialog

    /**
     * Copies of the four inputs. onPause fills them from the fields and onResume writes them back.
     * The email step's Next press also sets name and email, and passwordToEmailAnimation restores
     * those two when it ends.
     */
    var name = ""
    var email = ""
    var password = ""
    var passwordConfirmation = ""

    /**
     * Built once in setupAnimations and restarted by playAnimation on every step change, so they
     * must exist before any observer or back press can fire.
     */
    lateinit var emailToPasswordAnimation: AnimatorSet
    lateinit var passwordToEmailAnimation: AnimatorSet

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injection runs before super.onCreate, as dagger-android expects for activities,
        // so gaAdapter is set before any callback uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup)

        // observe runs before setup, yet its observers use progressDialog and the animations.
        // LiveData only delivers once the lifecycle is STARTED, which comes after onCreate has
        // finished setup.
        observe()
        setup()
        if (MangoUtil.isAbove19()) UIUtil.addStatusBarMargin(binding.btnBack)

        //On phones and in landscape, move the top guideline manually so the view stays visible above the keyboard.

        if (UIUtil.isPhone(this) || UIUtil.getOrientation(this) == Configuration.ORIENTATION_LANDSCAPE) setKeyboardTopGuidelinePercent()
    }

    fun setup() {
        setupProgressDialog()
        setupAnimations()
        setupInteractions()
        setupTermsAndConditionsButton(binding.content!!.btnPrivacyPolicy)
    }

    fun observe() {
        vm = ViewModelProviders.of(this).get(SignupActivityVM::class.java)
        // Registers the view model for this activity's lifecycle events, alongside the LiveData
        // observers below.
        lifecycle.addObserver(vm)

        // Task states: 0 shows progress, 1 is success, 2 is failure
        vm.checkEmailTask.observe(this, Observer {
            when {
                it?.state == Task.LOADING -> progressDialog.show()
                it?.state == Task.SUCCESS -> {
                    playAnimation(emailToPasswordAnimation)
                    progressDialog.dismiss()
                }
                // The two email sentinels are matched by equality against errorData. Any other
                // error goes to the generic Retrofit handler, which shows it on the banner.
                it?.state == Task.ERROR -> {
                    when (it.errorData) {
                        SignupActivityVM.THROWABLE_EMAIL_IN_USE -> handleEmailAlreadyExists()
                        SignupActivityVM.THROWABLE_EMAIL_INVALID -> handleInvalidEmail()
                        else -> RetrofitUtil.handleRetrofitError(it.errorData!!, binding.banner)
                    }
                    progressDialog.dismiss()
                }
            }
        })

        vm.signupTask.observe(this, Observer {
            when {
                it?.state == Task.LOADING -> progressDialog.show()
                it?.state == Task.SUCCESS -> {
                    // The success screen is started with CLEAR_TASK and NEW_TASK, so this activity
                    // and the rest of the back stack are dropped rather than finished here.
                    startSuccessfulSignupActivity()
                    FacebookAnalytics.sendCreateProfileEvent(this)
                    progressDialog.dismiss()
                }
                it?.state == Task.ERROR -> {
                    // errorData is forced non-null here, so an ERROR task must always carry a
                    // throwable.
                    Log.d(TAG, it.errorData!!.localizedMessage)
                    RetrofitUtil.handleRetrofitError(it.errorData!!, binding.banner, getString(R.string.make_sure_your_details_correct))
                    progressDialog.dismiss()
                }
            }
        })
    }

    fun setupTermsAndConditionsButton(termsAndConditionsButton : TextView) {
        val context = termsAndConditionsButton.context
        termsAndConditionsButton.movementMethod = LinkMovementMethod.getInstance()
        // Builds "<privacy policy> & \n<terms>" with each label covered by a LinkSpan for its URL;
        // the movement method set above is what makes those spans clickable.
        val linkBuilder = SpannableStringBuilder()

        var start = linkBuilder.length
        linkBuilder.append(termsAndConditionsButton.context.getString(R.string.privacy_policy))
        // The span covers exactly the text just appended, from the saved start to the current
        // length, so the " & \n" separator stays unlinked.
        linkBuilder.setSpan(LinkSpan(context, Constants.PRIVACY_POLICY_URL), start, linkBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        linkBuilder.append(" & \n")
        start = linkBuilder.length
        linkBuilder.append(termsAndConditionsButton.context.getString(R.string.terms_conditions))
        linkBuilder.setSpan(LinkSpan(context, Constants.TERMS_CONDITIONS_URL), start, linkBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        termsAndConditionsButton.text = linkBuilder
    }

    fun setupProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle(getString(R.string.loading_ellipsis))
        progressDialog.setMessage(getString(R.string.please_wait))
        // Not cancelable, so the user cannot dismiss it while a check or sign-up request is
        // pending; only the observers dismiss it.
        progressDialog.setCancelable(false)
    }

    fun setupAnimations() {
        emailToPasswordAnimation = setupAnim(binding.content!!.grEmail, binding.content!!.grPassword)
        // Going back to the email step refills the top and bottom inputs from the saved name and
        // email once the fade finishes.
        passwordToEmailAnimation = setupAnim(binding.content!!.grPassword, binding.content!!.grEmail,
                onEnd = {
                    binding.content!!.etTop.editText?.setText(name)
                    binding.content!!.etBottom.editText?.setText(email)
                }
        )
    }

    /**
     * Fades out every view referenced by viewsFrom (plus extraViewsOut) while fading in those of
     * viewsTo (plus extraViewsIn), all in one AnimatorSet.
     */
    fun setupAnim(viewsFrom: Group, viewsTo: Group,
                          extraViewsOut : List<View> = ArrayList(),
                          extraViewsIn : List<View> = ArrayList(),
                          onEnd : () -> Unit = {}) : AnimatorSet {
        val animationSet = AnimatorSet()
        val animateOut = UIUtil.fadeOutAnimation(findViewsByIds(viewsFrom.referencedIds) + extraViewsOut)
        val animateIn = UIUtil.fadeInAnimation(findViewsByIds(viewsTo.referencedIds) + extraViewsIn)
        // viewsTo is made visible at the start so its fade-in can be seen, and viewsFrom is hidden
        // only at the end, after its fade-out. During the animation both groups are therefore
        // visible.
        val listener =  CustomAnimatorListener(mOnAnimationEnd = {
            viewsFrom.visibility = View.GONE
            onEnd()
        }, mOnAnimationStart = {
            viewsTo.visibility = View.VISIBLE
        })
        animationSet.addListener(listener)
        animationSet.playTogether(animateOut, animateIn)
        return animationSet
    }

    fun setupInteractions() {
        binding.btnSignIn.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }

        binding.content!!.btnNext.setOnClickListener {
            // The visible group decides the step. In the email step Next only stores name and
            // email and starts the email check; the switch to the password step waits for
            // checkEmailTask to succeed.
            if (binding.content!!.grEmail.visibility == View.VISIBLE) {
                name = binding.content!!.etTop.editText?.text.toString()
                email = binding.content!!.etBottom.editText?.text.toString()
                vm.checkEmail(email)
            } else {
                password = binding.content!!.etPassword.editText?.text.toString()
                passwordConfirmation = binding.content!!.etPasswordConfirmation.editText?.text.toString()
                submitSignup()
            }
        }

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.content!!.etTop.setOnDoneCallback {
            binding.content!!.etBottom.requestFocus()
        }

        // Done on the last field of either step presses Next, so the keyboard action and the
        // button take the same path.
        binding.content!!.etBottom.setOnDoneCallback {
            binding.content!!.btnNext.callOnClick()
        }

        binding.content!!.etPassword.setOnDoneCallback {
            binding.content!!.etPasswordConfirmation.requestFocus()
        }

        binding.content!!.etPasswordConfirmation.setOnDoneCallback {
            binding.content!!.btnNext.callOnClick()
        }
    }

    fun startSuccessfulSignupActivity() {
        val intent = Intent(this, SignupSuccessOrFailActivity::class.java)
        intent.putExtra(SignupSuccessOrFailActivity.EXTRA_TYPE, SignupSuccessOrFailActivity.TYPE_SIGNUP)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    fun handleEmailAlreadyExists() {
        binding.banner.showError(getString(R.string.email_is_already_in_use), getString(R.string.uhoh))
        gaAdapter.registrationFailed(getString(R.string.ga_event_label_login_already_exists))
    }

    fun handleInvalidEmail() {
        binding.banner.showError(getString(R.string.email_is_not_valid), getString(R.string.uhoh))
        gaAdapter.registrationFailed(getString(R.string.ga_event_label_login_already_exists))
    }

    fun submitSignup() {
        // The lambda runs only when validation fails, receiving a title and message for the
        // banner. Only passwords shorter than 6 characters are also reported to analytics as a
        // bad-password failure.
        if (SignupActivityVM.passwordInputIsValid(this, password, passwordConfirmation) { title, message ->
                if (password.length < 6) gaAdapter.registrationFailed(getString(R.string.ga_event_label_login_bad_password))
                binding.banner.showError(message, title)
            }) {
            // Request code 100 is answered with result 99 when the terms are accepted
            startActivityForResult(Intent(this, TermsAndConditionsActivity::class.java), TermsAndConditionsActivity.TERMS_REQUEST_CODE)
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == TermsAndConditionsActivity.TERMS_REQUEST_CODE && resultCode == TermsAndConditionsActivity.TERMS_RESPONSE_CODE_ACCEPTED) {
            // Only an accepted terms result starts the sign-up. The confirmation field is not
            // sent; it is only used in submitSignup's local check.
            vm.rxSignup(name, email, password)
        }
    }

    fun playAnimation(animator: Animator) {
        // Ignores the request while either transition is running, so repeated taps or back presses
        // cannot start overlapping step changes.
        if (!passwordToEmailAnimation.isRunning && !emailToPasswordAnimation.isRunning) animator.start()
    }

    override fun onPause() {
        super.onPause()

        // Each field is copied only if it has text, otherwise stored as "", so onResume can always
        // set a non-null string back.
        name = if (binding.content!!.etTop.editText!!.text.isNotEmpty()) binding.content!!.etTop.editText?.text.toString() else ""
        email = if (binding.content!!.etBottom.editText!!.text.isNotEmpty()) binding.content!!.etBottom.editText?.text.toString() else ""
        password = if (binding.content!!.etPassword.editText!!.text.isNotEmpty()) binding.content!!.etPassword.editText?.text.toString() else ""
        passwordConfirmation = if (binding.content!!.etPasswordConfirmation.editText!!.text.isNotEmpty()) binding.content!!.etPasswordConfirmation.editText?.text.toString() else ""

        UIUtil.hideKeyboard(this)
    }

    override fun onResume() {
        super.onResume()
        binding.content!!.etTop.editText?.setText(name)
        binding.content!!.etBottom.editText?.setText(email)
        binding.content!!.etPassword.editText?.setText(password)
        binding.content!!.etPasswordConfirmation.editText?.setText(passwordConfirmation)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        // Saves the field copies, which onPause has already refreshed from the inputs by the time
        // the state is saved.
        outState?.putString(KEY_NAME, name)
        outState?.putString(KEY_LOGIN_STR, email)
        outState?.putString(KEY_PASSWORD, password)
        outState?.putString(KEY_PASSWORD_CONFIRMATION, passwordConfirmation)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // This runs after onStart and before onResume, so the restored strings reach the inputs
        // through onResume.
        savedInstanceState?.let {
            name = it.getString(KEY_NAME)!!
            email = it.getString(KEY_LOGIN_STR)!!
            password = it.getString(KEY_PASSWORD)!!
            passwordConfirmation = it.getString(KEY_PASSWORD_CONFIRMATION)!!
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onBackPressed() {
        // The email group is checked first, so a back press during a transition, when both groups
        // are visible, finishes the activity. If neither group is visible, back does nothing.
        if (binding.content!!.grEmail.visibility == View.VISIBLE) finish()
        else if (binding.content!!.grPassword.visibility == View.VISIBLE) {
            playAnimation(passwordToEmailAnimation)
            binding.content!!.etTop.requestFocus()
            showKeyboard(this)
        }
    }

    /** Moves the keyboard top guideline to the bottom of the visible window area,
     * until that area differs clearly from the root view's height. **/
    fun setKeyboardTopGuidelinePercent() {
        // The listener stays attached across layouts until the removal condition below holds, so
        // the guideline follows the window as the keyboard appears.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rect = Rect()
                binding.root.getWindowVisibleDisplayFrame(rect)
                val screenHeight = binding.root.height
                // Despite its name, this is the height of the visible window frame. Example: frame
                // 1000 px plus a 60 px status bar gives 1060 px against an 1800 px root, which
                // puts the guideline at 1060 / 1800 ≈ 0.589.
                var keyboardHeight = rect.bottom - rect.top
                if (MangoUtil.isAbove19()) keyboardHeight += UIUtil.getStatusBarHeight(this@SignupActivity)

                val topGuidelinePercent = keyboardHeight / screenHeight.toFloat()
                binding.glKeyboardTop.setGuidelinePercent(topGuidelinePercent)

                // Stop listening once the visible area differs by more than 100 pixels.
                if (Math.abs(screenHeight - keyboardHeight) > 100) binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

}
