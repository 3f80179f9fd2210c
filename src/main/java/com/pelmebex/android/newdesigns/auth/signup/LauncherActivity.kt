package com.pelmebex.android.newdesigns.auth.signup

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.pelmebex.android.R
import com.pelmebex.android.databinding.ActivityLauncherBinding
import com.pelmebex.android.newdesigns.auth.login.LoginActivity
import com.pelmebex.android.newdesigns.customviews.MangoActivity

/**
 * The welcome screen for a signed-out user: it leads to logging in with an existing account or
 * to creating a new one. It is started with a cleared task, so back from here leaves the app.
 */
class LauncherActivity : MangoActivity() {

    lateinit var binding: ActivityLauncherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_launcher)

        // This screen stays in the back stack, so back from login or signup returns here.
        binding.btnLogin.setOnClickListener {
            // Started without flags, so this screen stays below the login screen.
            startActivity(Intent(this, LoginActivity::class.java))
        }
        binding.btnSignup.setOnClickListener {
            // Started without flags, so back from signup returns here.
            startActivity(Intent(this, SignupActivity::class.java))
        }
    }
}
