/*
 * Drives the login screen in two steps: checkLogin preflights a login name, and login submits
 * credentials with an optional account. Each posts a LOADING Task to its LiveData first, then
 * SUCCESS or ERROR on the main thread.
 */
package com.pelmebex.android.newdesigns.auth.login

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelmebex.android.Task
import com.pelmebex.android.newdesigns.MangoApp
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class LoginActivityVM : ViewModel() {
    init {
        // Injection runs in init, so loginManager is set before either method can be called.
        MangoApp.mangoAppComponent.inject(this)
    }

    @Inject
    lateinit var loginManager: LoginManager

    var loginTask = MutableLiveData<Task<Boolean>>()

    var checkLoginTask = MutableLiveData<Task<PreflightResponse>>()

    fun checkLogin(login: String) {
        checkLoginTask.value = Task(Task.LOADING)
        loginManager.preflight(login)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { preflightResponse ->
                    checkLoginTask.value = Task(Task.SUCCESS, preflightResponse)
                } , { e ->
                    checkLoginTask.value = Task(Task.ERROR, errorData = e)
                })
    }

    fun login(login: String, password: String, account: NewAccount?) {
        loginTask.value = Task(Task.LOADING)
        loginManager.login(login, password, account)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { loginResponse ->
                    loginTask.value = Task(Task.SUCCESS, true)
                }, { e ->
                    loginTask.value = Task(Task.ERROR, errorData = e)
                })
    }
}
