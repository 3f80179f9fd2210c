/*
 * Defines the application-wide Dagger graph: the two modules supply bindings,
 * AndroidSupportInjectionModule supplies the maps that route Android classes to the injectors
 * MangoAppModule contributes, and the builder places the MangoApp instance into the graph. The
 * app() through statsCfgManager() methods let code outside the graph fetch objects straight from
 * it. Each inject overload fills the @Inject members of an object that Dagger did not construct.
 * Because the component is @Singleton, each @Singleton binding is built once per component
 * instance and shared by all these entry points, so sharing depends on everyone using the same
 * component instance.
 */
package com.pelmebex.android.newdesigns.di

import android.content.Context

import com.pelmebex.android.analytics.GoogleAnalyticsAdapter
import com.pelmebex.android.analytics.MixPanelAdapter
import com.pelmebex.android.newdesigns.CourseCardFragment
import com.pelmebex.android.newdesigns.CourseStatsAdapter
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.login.LoginActivityVM
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.auth.login.NewUser
import com.pelmebex.android.newdesigns.auth.login.ResetPasswordActivityVM
import com.pelmebex.android.newdesigns.auth.signup.SignupActivity
import com.pelmebex.android.newdesigns.auth.signup.SignupActivityVM
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailActivity
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailVM
import com.pelmebex.android.newdesigns.courses.CourseCardVM
import com.pelmebex.android.newdesigns.courses.CourseDeserializer
import com.pelmebex.android.newdesigns.courses.DialectCardVM
import com.pelmebex.android.newdesigns.courses.ESLCourseAdapter
import com.pelmebex.android.newdesigns.customviews.MangoNavigationView
import com.pelmebex.android.newdesigns.dialects.DialectAdapter
import com.pelmebex.android.newdesigns.dialects.DialectListVM
import com.pelmebex.android.newdesigns.findorg.FindOrgAccessMangoVM
import com.pelmebex.android.newdesigns.findorg.FindOrgInfoVM
import com.pelmebex.android.newdesigns.findorg.OrganizationAdapter
import com.pelmebex.android.newdesigns.pathway.ChapterAdapter
import com.pelmebex.android.newdesigns.pathway.Lesson
import com.pelmebex.android.newdesigns.pathway.LessonAdapterNew
import com.pelmebex.android.newdesigns.pathway.NewLessonVM
import com.pelmebex.android.newdesigns.pathway.NewUnitVM
import com.pelmebex.android.newdesigns.pathway.PathwayActivityVM
import com.pelmebex.android.newdesigns.pathway.UnitFragment
import com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivityVM
import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil
import com.pelmebex.android.signUp.TermsAndConditionsActivity
import com.pelmebex.android.slides.refactor.CourseSettingsDialogFragment
import com.pelmebex.android.slides.refactor.StatsCurrPositionTask
import com.pelmebex.android.slides.refactor.slidefragments.RecorderDialogFragment
import com.pelmebex.android.stats.StatsCfgManager
import com.pelmebex.android.stats.client.AndroidFirstRunData
import com.pelmebex.android.test.ConversationSlideFragment
import com.pelmebex.android.test.LessonCompletedSlideFragment
import com.pelmebex.android.test.LessonCoverSlideFragment
import com.pelmebex.android.test.LessonService
import com.pelmebex.android.test.NoteSlideFragment
import com.pelmebex.android.test.PresentationSlideFragment
import com.pelmebex.android.test.SlideWordSpanBuilder
import com.pelmebex.android.test.TestLauncherActivity
import com.pelmebex.android.test.TestSlideFragment
import com.pelmebex.android.test.TestSlidesActivity

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import com.pelmebex.android.network.ConnectivityInterceptor
import com.pelmebex.android.network.LessonDownloadUtil
import com.pelmebex.android.network.NetworkInterceptor

@Singleton
@Component(modules = [
    AndroidSupportInjectionModule::class,
    MangoAppModule::class,
    MangoUtilModule::class
])
interface MangoAppComponent : AndroidInjector<MangoApp> {
    // Exposed dependencies
    fun app() : MangoApp
    fun context() : Context

    fun androidFirstRunData() : AndroidFirstRunData
    fun sharedPreferencesUtil() : SharedPrerencesUtil
    fun statsCfgManager() : StatsCfgManager

    // Field injection for classes whose @Inject fields are set at run-time
    fun inject(analyticsAdapter: GoogleAnalyticsAdapter)
    fun inject(analyticsAdapter: MixPanelAdapter)
    fun inject(fragment: CourseCardFragment)
    fun inject(adapter: CourseStatsAdapter)
    fun inject(loginActivityVM: LoginActivityVM)
    fun inject(loginManager: LoginManager)
    fun inject(newUser: NewUser)
    fun inject(vm: ResetPasswordActivityVM)
    /**
     * SignupActivity, TermsAndConditionsActivity and TestSlidesActivity also have contributed
     * injectors in MangoAppModule, so they can be filled through either route.
     */
    fun inject(signupActivity: SignupActivity)
    fun inject(vm: SignupActivityVM)
    fun inject(activity: SignupSuccessOrFailActivity)
    fun inject(signupSuccessOrFailVM: SignupSuccessOrFailVM)
    fun inject(vm: CourseCardVM)
    fun inject(courseDeserializer: CourseDeserializer)
    fun inject(vm: DialectCardVM)
    fun inject(adapter: ESLCourseAdapter)
    fun inject(navigationView: MangoNavigationView)
    fun inject(dialectAdapter: DialectAdapter)
    fun inject(vm: DialectListVM)
    fun inject(vm: FindOrgAccessMangoVM)
    fun inject(vm: FindOrgInfoVM)
    fun inject(adapter: OrganizationAdapter)
    fun inject(adapter: ChapterAdapter)
    fun inject(lesson: Lesson)
    fun inject(adapter: LessonAdapterNew)
    fun inject(vm: NewLessonVM)
    fun inject(vm: NewUnitVM)
    fun inject(vm: PathwayActivityVM)
    fun inject(fragment: UnitFragment)
    fun inject(vm : SelectSubscriptionActivityVM)
    fun inject(vm: TermsAndConditionsActivity)

    fun inject(vm: CourseSettingsDialogFragment)
    fun inject(vm: StatsCurrPositionTask)
    fun inject(vm: RecorderDialogFragment)

    fun inject(frag: ConversationSlideFragment)
    fun inject(lessonCompletedSlideFragment: LessonCompletedSlideFragment)
    fun inject(frag: LessonCoverSlideFragment)
    fun inject(spanBuilder: SlideWordSpanBuilder)
    fun inject(lessonService: LessonService)
    fun inject(frag: NoteSlideFragment)
    fun inject(frag: PresentationSlideFragment)
    fun inject(acty: TestLauncherActivity)
    fun inject(fragment: TestSlideFragment)
    fun inject(acty: TestSlidesActivity)

    fun inject(iceptor: ConnectivityInterceptor)
    fun inject(downloadUtil: LessonDownloadUtil)
    fun inject(networkInterceptor: NetworkInterceptor)


    /**
     * AndroidInjector.Builder's create(app) seeds the MangoApp instance and then builds the
     * component. That seeded app satisfies every MangoApp parameter in the modules, while Dagger
     * creates MangoUtilModule itself through its no-argument constructor.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<MangoApp>()
}
