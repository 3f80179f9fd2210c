/*
 * Holds the reset token and runs the reset flow for ResetPasswordActivity, and outlives recreation
 * so its LiveData can replay the last result. setup must run before sendForgotPasswordRequest,
 * because the request reads the lateinit token. Valid passwords are posted to the reset endpoint
 * on the io scheduler, and the api token it returns is then used to log in. A failure at either
 * step, or a successful login, lands on resetPasswordTask on the main thread, while invalid input
 * never reaches the network and goes to passwordInvalidEvent instead.
 */
package com.pelmebex.android.newdesigns.auth.login

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.net.Uri

import com.pelmebex.android.Task
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.signup.SignupActivityVM

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import com.pelmebex.android.network.RetrofitUtil

class ResetPasswordActivityVM : ViewModel() {

    @Inject lateinit var context: Context

    @Inject lateinit var loginManager: LoginManager

    init {
        MangoApp.mangoAppComponent.inject(this)
    }

    val resetPasswordTask: MutableLiveData<Task<Any>> = MutableLiveData()
    val passwordInvalidEvent: MutableLiveData<PasswordInvalidEvent> = MutableLiveData()

    lateinit var resetToken: String


    fun setup(uri: Uri) {
        resetToken = fetchTokenFromURL(uri)
    }

    //The token is everything after the last '/' of the URL
    fun fetchTokenFromURL(uri: Uri): String {
        // Walks back from the end, prepending each character until it meets a '/', so
        // .../reset/abc123 yields abc123; with no '/' the whole string is returned, and a trailing
        // '/' yields an empty token.
        val uriString = uri.toString()
        val token = StringBuilder()
        var i = uriString.length-1
        while (i >= 0 && uriString[i] != '/') {
            token.insert(0, uriString[i])
            i--
        }
        return token.toString()
    }

    fun logUserIn(apiToken: String) {
        // Any existing session is cleared first, so the user behind the new token replaces it.
        loginManager.logOut()
        loginManager.getUser(apiToken, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    resetPasswordTask.setValue(Task(Task.SUCCESS))

                }, {
                    resetPasswordTask.setValue(Task(Task.ERROR, null, it))
                })

    }

    fun sendForgotPasswordRequest(password: String, confirmPassword: String) {
        //Validate inputs
        if (SignupActivityVM.passwordInputIsValid(context, password, confirmPassword) { title, message ->
            this.passwordInvalidEvent.setValue(PasswordInvalidEvent(title, message))
        }) {
            val mangoAPIService = RetrofitUtil.getMangoAPIService()
            mangoAPIService.resetPassword(resetToken, password, confirmPassword)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ resetPasswordResponse ->

                        logUserIn(resetPasswordResponse.apiToken)
                    }, {
                        this.resetPasswordTask.setValue(Task(Task.ERROR, null, it))
                    })
        }
    }

    inner class PasswordInvalidEvent(val title: String, val message: String)

}
