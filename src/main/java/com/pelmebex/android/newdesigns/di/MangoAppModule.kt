/*
 * Registers a Dagger subcomponent for each listed Activity and for ForgotPasswordFragment that
 * knows how to fill that class's @Inject members, and binds Context to the application. Each
 * generated injector is added to the map set up by AndroidSupportInjectionModule and is a child of
 * MangoAppComponent, so it can use every binding and singleton there. A listed class is filled
 * only when it requests injection itself through Dagger's Android injection calls.
 */
package com.pelmebex.android.newdesigns.di

import android.content.Context

import com.pelmebex.android.newdesigns.CoursesActivity
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.login.ForgotPasswordFragment
import com.pelmebex.android.newdesigns.auth.login.LoginActivity
import com.pelmebex.android.newdesigns.auth.login.ResetPasswordActivity
import com.pelmebex.android.newdesigns.auth.signup.SignupActivity
import com.pelmebex.android.newdesigns.courses.EslCoursesActivity
import com.pelmebex.android.newdesigns.dialects.DialectListActivity
import com.pelmebex.android.newdesigns.findorg.FindOrgSearchActivity
import com.pelmebex.android.newdesigns.findorg.FindOrgWebViewActivity
import com.pelmebex.android.newdesigns.pathway.PathwayActivity
import com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivity
import com.pelmebex.android.newdesigns.update.UpdateActivity
import com.pelmebex.android.signUp.TermsAndConditionsActivity
import com.pelmebex.android.test.TestAutoplayActivity
import com.pelmebex.android.test.TestSlidesActivity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MangoAppModule {
    // Provide all activities that are to be injected
    @ContributesAndroidInjector
    abstract fun loginActivity(): LoginActivity

    /**
     * Each injector is keyed by the returned class rather than the method name, so a fragment is
     * looked up by its own class, not by its host activity's class.
     */
    @ContributesAndroidInjector
    abstract fun forgotPasswordFragment(): ForgotPasswordFragment

    @ContributesAndroidInjector
    abstract fun resetPasswordActivity(): ResetPasswordActivity

    @ContributesAndroidInjector
    abstract fun signupActivity(): SignupActivity

    @ContributesAndroidInjector
    abstract fun selectSubscriptionActivity(): SelectSubscriptionActivity

    @ContributesAndroidInjector
    abstract fun lessonEslCoursesActivity(): EslCoursesActivity

    @ContributesAndroidInjector
    abstract fun coursesActivity(): CoursesActivity

    @ContributesAndroidInjector
    abstract fun dialectListActivity(): DialectListActivity

    @ContributesAndroidInjector
    abstract fun termsAndConditionsActivity(): TermsAndConditionsActivity

    @ContributesAndroidInjector
    abstract fun findOrgSearchActivity(): FindOrgSearchActivity

    @ContributesAndroidInjector
    abstract fun findOrgWebViewActivity(): FindOrgWebViewActivity

    @ContributesAndroidInjector
    abstract fun pathwayActivity(): PathwayActivity

    @ContributesAndroidInjector
    abstract fun testAutoplayActivity(): TestAutoplayActivity

    @ContributesAndroidInjector
    abstract fun testSlidesActivity(): TestSlidesActivity

    @ContributesAndroidInjector
    abstract fun updateActivity(): UpdateActivity

    // Bind the application as the Context
    @Binds
    abstract fun bindMangoApp(app: MangoApp) : Context
}
