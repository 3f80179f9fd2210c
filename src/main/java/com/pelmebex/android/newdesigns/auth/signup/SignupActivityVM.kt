package com.pelmebex.android.newdesigns.auth.signup

import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.util.Patterns

import com.google.firebase.analytics.FirebaseAnalytics
import com.pelmebex.android.R
import com.pelmebex.android.Task
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter
import com.pelmebex.android.analytics.MixPanelAdapter
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.courses.RealmChapterDAO
import com.pelmebex.android.stats.StatsCfgManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Checks the e-mail of a new profile and creates it. Each request sets its LiveData to Task(0)
 * before the call, then Task(1) on success or Task(2) with the error, on the main thread.
 */
class SignupActivityVM : ViewModel(), LifecycleObserver {

    /**
     * Set by the init block below through the app component; reading one before that throws.
     */
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject lateinit var gaAdapter: GoogleAnalyticsAdapter
    @Inject lateinit var mixPanelAdapter: MixPanelAdapter
    @Inject lateinit var statsCfgManager: StatsCfgManager
    @Inject lateinit var chapterDAO: RealmChapterDAO

    init {
        MangoApp.mangoAppComponent.inject(this)
    }

    val checkEmailTask = MutableLiveData<Task<Unit>>()
    val signupTask = MutableLiveData<Task<Unit>>()

    /**
     * Holds the running requests so onCleared can drop them; a result that arrives after that
     * never reaches the LiveData.
     */
    private val disposables = CompositeDisposable()

    companion object {
        // Also shown in the too-short message through password_min_length; 5 characters fail, 6
        // pass.
        const val PASSWORD_MIN_LENGTH = 6

        // Single shared instances, so a caller can tell these cases apart from a network error by
        // comparing errorData with them by reference.
        val THROWABLE_EMAIL_IN_USE = Throwable("E-mail is already in use")
        val THROWABLE_EMAIL_INVALID = Throwable("E-mail is not valid")

        /**
         * Checks a new password and its confirmation. On failure onInvalid gets a title and a
         * message for the user, and false is returned.
         */
        fun passwordInputIsValid(context: Context,
                                 password: String,
                                 passwordConfirmation: String,
                                 onInvalid: (title: String, message: String) -> Unit): Boolean {
            // Length is checked first, so a short password reports only its length even when the
            // confirmation differs too.
            return when {
                password.length < PASSWORD_MIN_LENGTH -> {
                    onInvalid(context.getString(R.string.invalid_password), context.getString(R.string.password_min_length, PASSWORD_MIN_LENGTH))
                    false
                }
                password != passwordConfirmation -> {
                    onInvalid(context.getString(R.string.invalid_password), context.getString(R.string.passwords_do_not_match))
                    false
                }
                else -> true
            }
        }
    }

    /**
     * An e-mail is free for a new profile when the server finds no login for it. A malformed
     * address fails at once with THROWABLE_EMAIL_INVALID, a known one with THROWABLE_EMAIL_IN_USE.
     */
    fun checkEmail(email: String) {
        // Checked on the device first, so a malformed address never reaches the server and the
        // task goes to error without a loading state.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            checkEmailTask.value = Task(Task.ERROR, errorData = THROWABLE_EMAIL_INVALID)
            return
        }
        checkEmailTask.value = Task(Task.LOADING)
        // Results are moved to the main thread because LiveData.value may only be set there.
        disposables.add(loginManager.preflight(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ preflightResponse ->
                    if (!preflightResponse.success && preflightResponse.statusMessage == "api.gym.sessions.login_not_found") {
                        // Reached only on the server's login_not_found failure: no login exists,
                        // so the address is free.
                        checkEmailTask.value = Task(Task.SUCCESS)
                    } else {
                        // A successful preflight means a login exists; any other failure message
                        // is also treated as the address being in use.
                        checkEmailTask.value = Task(Task.ERROR, errorData = THROWABLE_EMAIL_IN_USE)
                    }
                }, { e ->
                    checkEmailTask.value = Task(Task.ERROR, errorData = e)
                }))
    }

    /**
     * Creates the profile, then signs the new user in with the token from the response and
     * fetches the user's data, as a login does.
     */
    fun rxSignup(name: String, email: String, password: String) {
        // Set before the call so the screen shows loading even when the request fails at once.
        signupTask.value = Task(Task.LOADING)
        // The user is created from the response only after signup succeeds; a failure in either
        // step ends in the same error task.
        disposables.add(loginManager.signup(name, email, password)
                .flatMap { signupResponse ->
                    loginManager.createUserFromSignup(signupResponse.user, signupResponse.apiToken)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Reported only after the sign-in step has completed, with the user
                    // LoginManager then holds.
                    gaAdapter.loginSuccessful(LoginManager.loggedInUser)
                    mixPanelAdapter.loginSuccessful(LoginManager.loggedInUser)
                    signupTask.value = Task(Task.SUCCESS)
                }, { e ->
                    signupTask.value = Task(Task.ERROR, errorData = e)
                }))
    }

    override fun onCleared() {
        // Disposing the running requests keeps their callbacks from setting LiveData of a view
        // model that is gone.
        disposables.clear()
        super.onCleared()
    }
}
