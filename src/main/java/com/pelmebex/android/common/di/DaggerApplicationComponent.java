/*
 * Wires one ApplicationModule into a fixed graph of providers and per-type member injectors, then
 * offers an inject overload for each screen, adapter, task and model type it supports. Control
 * runs from Builder.applicationModule to build, which hands the builder to the private
 * constructor; initialize then creates every provider and injector in dependency order and stores
 * them in fields. After that, an inject call only forwards its argument to the matching stored
 * injector, so all targets share the same provider objects, such as the one loginManagerProvider
 * that feeds most screens. Nothing can be injected before build returns, because the fields are
 * filled only in initialize.
 */
package com.pelmebex.android.common.di;

import a.MembersInjector;
import a.a.DoubleCheck;
import a.a.MembersInjectors;
import a.a.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;

import c.a.Provider;

import com.pelmebex.android.MangoActivity;
import com.pelmebex.android.MangoActivity_MembersInjector;
import com.pelmebex.android.MangoFragmentActivity;
import com.pelmebex.android.MangoFragmentActivity_MembersInjector;
import com.pelmebex.android.about.AboutActivity;
import com.pelmebex.android.about.AboutActivity_MembersInjector;
import com.pelmebex.android.analytics.AnalyticsDelegate;
import com.pelmebex.android.analytics.AnalyticsDelegate_Factory;
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter_MembersInjector;
import com.pelmebex.android.analytics.MixPanelAdapter;
import com.pelmebex.android.analytics.MixPanelAdapter_MembersInjector;
import com.pelmebex.android.autoplay.AudioUtil;
import com.pelmebex.android.autoplay.AudioUtil_Factory;
import com.pelmebex.android.autoplay.AutoplayActivity;
import com.pelmebex.android.autoplay.AutoplayActivity_MembersInjector;
import com.pelmebex.android.autoplay.AutoplayService;
import com.pelmebex.android.autoplay.AutoplayService_MembersInjector;
import com.pelmebex.android.autoplay.PaddingAutoplayItem;
import com.pelmebex.android.autoplay.PaddingAutoplayItem_MembersInjector;
import com.pelmebex.android.common.DaggerApplication;
import com.pelmebex.android.common.DaggerApplication_MembersInjector;
import com.pelmebex.android.common.model.Lesson;
import com.pelmebex.android.common.model.Lesson_MembersInjector;
import com.pelmebex.android.course.ChapterListAdapter;
import com.pelmebex.android.course.ChapterListAdapter_MembersInjector;
import com.pelmebex.android.course.CourseActivity;
import com.pelmebex.android.course.CourseActivity_MembersInjector;
import com.pelmebex.android.courses.AllDialectsActivity;
import com.pelmebex.android.courses.AllDialectsActivity_MembersInjector;
import com.pelmebex.android.courses.CourseListAdapter;
import com.pelmebex.android.courses.CourseListAdapter_MembersInjector;
import com.pelmebex.android.courses.DialectListFragment;
import com.pelmebex.android.courses.DialectListFragment_MembersInjector;
import com.pelmebex.android.courses.ESLSpecialtyCourseListFragment;
import com.pelmebex.android.courses.ESLSpecialtyCourseListFragment_MembersInjector;
import com.pelmebex.android.dialect.DialectActivity;
import com.pelmebex.android.dialect.DialectActivity_MembersInjector;
import com.pelmebex.android.home.MyCoursesActivity;
import com.pelmebex.android.home.MyCoursesActivity_MembersInjector;
import com.pelmebex.android.lesson.widget.LessonDownloadView;
import com.pelmebex.android.lesson.widget.LessonDownloadView_MembersInjector;
import com.pelmebex.android.lesson.widget.ResumeButton;
import com.pelmebex.android.lesson.widget.ResumeButton_MembersInjector;
import com.pelmebex.android.login.ForgotPasswordActivity;
import com.pelmebex.android.login.ForgotPasswordActivity_MembersInjector;
import com.pelmebex.android.login.LoginActivity;
import com.pelmebex.android.login.LoginActivity_MembersInjector;
import com.pelmebex.android.login.SelectAccountActivity;
import com.pelmebex.android.login.SelectAccountActivity_MembersInjector;
import com.pelmebex.android.login.tasks.IApiEndpoint;
import com.pelmebex.android.login.tasks.LoginManager;
import com.pelmebex.android.login.tasks.LoginManager_Factory;
import com.pelmebex.android.settings.SettingsActivity;
import com.pelmebex.android.settings.SettingsActivity_MembersInjector;
import com.pelmebex.android.signUp.LibraryDetailsActivity;
import com.pelmebex.android.signUp.LibraryDetailsActivity_MembersInjector;
import com.pelmebex.android.signUp.LibrarySearchActivity;
import com.pelmebex.android.signUp.LibrarySearchActivity_MembersInjector;
import com.pelmebex.android.signUp.SignUpActivity;
import com.pelmebex.android.signUp.SignUpActivity_MembersInjector;
import com.pelmebex.android.signUp.adapter.NearbyLibraryAdapter;
import com.pelmebex.android.signUp.adapter.NearbyLibraryAdapter_MembersInjector;
import com.pelmebex.android.signUp.libraryDetailFragments.LibrarySignUpLinkFragment;
import com.pelmebex.android.signUp.libraryDetailFragments.LibrarySignUpLinkFragment_MembersInjector;
import com.pelmebex.android.signUp.librarySearchFragments.LibraryListFragment;
import com.pelmebex.android.signUp.librarySearchFragments.LibraryListFragment_MembersInjector;
import com.pelmebex.android.slides.refactor.SlidesActivity;
import com.pelmebex.android.slides.refactor.SlidesActivity_MembersInjector;
import com.pelmebex.android.slides.refactor.StatsCurrPositionTask;
import com.pelmebex.android.slides.refactor.StatsCurrPositionTask_MembersInjector;
import com.pelmebex.android.slides.refactor.slidefragments.EndSlideFragment;
import com.pelmebex.android.slides.refactor.slidefragments.EndSlideFragment_MembersInjector;
import com.pelmebex.android.slides.refactor.slidefragments.RecorderDialogFragment;
import com.pelmebex.android.slides.refactor.slidefragments.RecorderDialogFragment_MembersInjector;
import com.pelmebex.android.slides.refactor.slidefragments.SlideFragment;
import com.pelmebex.android.slides.refactor.slidefragments.SlideFragment_AnalyticsWrapper_MembersInjector;
import com.pelmebex.android.stats.StatsCfgManager;
import com.pelmebex.android.stats.StatsCfgManager_Factory;
import com.pelmebex.android.stats.client.AndroidFirstRunData;
import com.pelmebex.android.stats.client.AndroidFirstRunData_MembersInjector;
import com.pelmebex.android.tasks.APIRunnable;
import com.pelmebex.android.tasks.APIRunnable_MembersInjector;
import com.pelmebex.android.update.UpdateActivity;
import com.pelmebex.android.update.UpdateActivity_MembersInjector;
import com.pelmebex.android.util.CardItemUtil;
import com.pelmebex.android.util.CardItemUtil_Factory;
import com.pelmebex.android.util.DeviceInfoUtil;
import com.pelmebex.android.util.DeviceInfoUtil_Factory;

/**
 * Instances come only from Builder.build, since the constructor is private. The only state is the
 * provider and injector fields, which initialize writes and the inject overloads read.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Wrapped in DoubleCheck.provider over the module's context factory; AudioUtil, StatsCfgManager,
   * DeviceInfoUtil, CardItemUtil and both analytics adapter injectors are built from it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * AudioUtil, DeviceInfoUtil and CardItemUtil come straight from their factories with no
   * DoubleCheck.provider wrapper, unlike the other providers stored here.
   */
  private Provider<AudioUtil> audioUtilProvider;

  /**
   * Injector fields hold only references to the shared providers, and each one is used by exactly
   * one inject overload below.
   */
  private MembersInjector<AutoplayService> autoplayServiceMembersInjector;

  private MembersInjector<PaddingAutoplayItem> paddingAutoplayItemMembersInjector;

  /**
   * Module-provided and wrapped; DaggerApplication's injector is the only injector that takes it,
   * while LoginManager also depends on it.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<IApiEndpoint> provideIApiEndpointProvider;

  /**
   * Built by StatsCfgManager_Factory from the context provider rather than by the module, and
   * shared by LoginManager, CardItemUtil and many injectors.
   */
  private Provider<StatsCfgManager> statsCfgManagerProvider;

  /**
   * The adapter objects here come from the module; the separate adapter injectors further down are
   * not involved in creating them.
   */
  private Provider<GoogleAnalyticsAdapter> googleAnalyticsAdapterProvider;

  private Provider<MixPanelAdapter> mixPanelAdapterProvider;

  /**
   * Combines the Google Analytics and MixPanel adapter providers into one delegate that most
   * screens receive.
   */
  private Provider<AnalyticsDelegate> analyticsDelegateProvider;

  /**
   * Depends on four other providers, so every injector or util that needs a LoginManager must be
   * created after it in initialize.
   */
  private Provider<LoginManager> loginManagerProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<MyCoursesActivity> myCoursesActivityMembersInjector;

  private MembersInjector<SignUpActivity> signUpActivityMembersInjector;

  private MembersInjector<LessonDownloadView> lessonDownloadViewMembersInjector;

  private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;

  private MembersInjector<ESLSpecialtyCourseListFragment>
      eSLSpecialtyCourseListFragmentMembersInjector;

  private MembersInjector<DialectListFragment> dialectListFragmentMembersInjector;

  private Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private Provider<CardItemUtil> cardItemUtilProvider;

  private MembersInjector<CourseActivity> courseActivityMembersInjector;

  private MembersInjector<DialectActivity> dialectActivityMembersInjector;

  private MembersInjector<ChapterListAdapter> chapterListAdapterMembersInjector;

  private MembersInjector<CourseListAdapter> courseListAdapterMembersInjector;

  private MembersInjector<AndroidFirstRunData> androidFirstRunDataMembersInjector;

  private MembersInjector<AllDialectsActivity> allDialectsActivityMembersInjector;

  private MembersInjector<AutoplayActivity> autoplayActivityMembersInjector;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private MembersInjector<DaggerApplication> daggerApplicationMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private MembersInjector<UpdateActivity> updateActivityMembersInjector;

  private MembersInjector<SelectAccountActivity> selectAccountActivityMembersInjector;

  private MembersInjector<LibraryDetailsActivity> libraryDetailsActivityMembersInjector;

  private MembersInjector<APIRunnable> aPIRunnableMembersInjector;

  private MembersInjector<MangoActivity> mangoActivityMembersInjector;

  private MembersInjector<Lesson> lessonMembersInjector;

  private MembersInjector<MangoFragmentActivity> mangoFragmentActivityMembersInjector;

  private MembersInjector<ResumeButton> resumeButtonMembersInjector;

  private MembersInjector<SlidesActivity> slidesActivityMembersInjector;

  private MembersInjector<EndSlideFragment> endSlideFragmentMembersInjector;

  private MembersInjector<StatsCurrPositionTask> statsCurrPositionTaskMembersInjector;

  /**
   * Fills a MixPanelAdapter's members from the context provider only when inject is called with
   * one.
   */
  private MembersInjector<MixPanelAdapter> mixPanelAdapterMembersInjector;

  private MembersInjector<GoogleAnalyticsAdapter> googleAnalyticsAdapterMembersInjector;

  private MembersInjector<NearbyLibraryAdapter> nearbyLibraryAdapterMembersInjector;

  private MembersInjector<LibrarySignUpLinkFragment> librarySignUpLinkFragmentMembersInjector;

  private MembersInjector<LibrarySearchActivity> librarySearchActivityMembersInjector;

  private MembersInjector<LibraryListFragment> libraryListFragmentMembersInjector;

  private MembersInjector<RecorderDialogFragment> recorderDialogFragmentMembersInjector;

  /**
   * Targets the nested SlideFragment.AnalyticsWrapper type, not SlideFragment itself.
   */
  private MembersInjector<SlideFragment.AnalyticsWrapper> analyticsWrapperMembersInjector;

  /**
   * Only Builder.build calls this, after checking that the module is set. The assert runs only
   * when assertions are enabled, so it is not the guard against a missing module; build is.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with no module set, so calling build on it without
   * applicationModule throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is dependency order: each create call receives the field values as they are
   * at that moment, so a provider must be assigned before any line that passes it. Moving the
   * loginManagerProvider assignment below the injectors that use it would hand them null instead
   * of a provider. Only builder.applicationModule is read from the builder.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because AudioUtil, StatsCfgManager, DeviceInfoUtil, CardItemUtil and both
    // adapter injectors take it.
    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    // Not wrapped in DoubleCheck.provider, unlike the module-backed providers around it.
    this.audioUtilProvider = AudioUtil_Factory.create(provideContextProvider);

    // SharedPreferences and the API endpoint come from the module and must both exist before
    // loginManagerProvider is built.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPreferencesFactory.create(builder.applicationModule));

    this.provideIApiEndpointProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideIApiEndpointFactory.create(builder.applicationModule));

    // Needs only the context provider, which is already set at this point.
    this.statsCfgManagerProvider =
        DoubleCheck.provider(StatsCfgManager_Factory.create(provideContextProvider));

    // Both adapter providers must be set before analyticsDelegateProvider, which takes them as its
    // only inputs.
    this.googleAnalyticsAdapterProvider =
        DoubleCheck.provider(
            ApplicationModule_GoogleAnalyticsAdapterFactory.create(builder.applicationModule));

    this.mixPanelAdapterProvider =
        DoubleCheck.provider(
            ApplicationModule_MixPanelAdapterFactory.create(builder.applicationModule));

    this.analyticsDelegateProvider =
        DoubleCheck.provider(
            AnalyticsDelegate_Factory.create(googleAnalyticsAdapterProvider, mixPanelAdapterProvider));

    // Worked order: SharedPreferences, IApiEndpoint, StatsCfgManager (itself from Context) and
    // AnalyticsDelegate (itself from the two adapters) are all assigned above, so every input
    // passed here is already non-null.
    this.loginManagerProvider =
        DoubleCheck.provider(
            LoginManager_Factory.create(
                provideSharedPreferencesProvider,
                provideIApiEndpointProvider,
                statsCfgManagerProvider,
                analyticsDelegateProvider));

    // The autoplay service draws on three providers: audio, login state and analytics.
    this.autoplayServiceMembersInjector =
        AutoplayService_MembersInjector.create(
            audioUtilProvider, loginManagerProvider, analyticsDelegateProvider);

    // The only injector that takes AudioUtil alone.
    this.paddingAutoplayItemMembersInjector =
        PaddingAutoplayItem_MembersInjector.create(audioUtilProvider);

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginManagerProvider, analyticsDelegateProvider);

    this.myCoursesActivityMembersInjector =
        MyCoursesActivity_MembersInjector.create(
            loginManagerProvider, statsCfgManagerProvider, analyticsDelegateProvider);

    this.signUpActivityMembersInjector = SignUpActivity_MembersInjector.create(loginManagerProvider);

    this.lessonDownloadViewMembersInjector =
        LessonDownloadView_MembersInjector.create(
            loginManagerProvider, statsCfgManagerProvider, analyticsDelegateProvider);

    this.forgotPasswordActivityMembersInjector =
        ForgotPasswordActivity_MembersInjector.create(loginManagerProvider, analyticsDelegateProvider);

    this.eSLSpecialtyCourseListFragmentMembersInjector =
        ESLSpecialtyCourseListFragment_MembersInjector.create(loginManagerProvider);

    this.dialectListFragmentMembersInjector =
        DialectListFragment_MembersInjector.create(loginManagerProvider);

    // Placed late because only the CourseActivity and APIRunnable injectors use it; it needs just
    // the context provider.
    this.deviceInfoUtilProvider = DeviceInfoUtil_Factory.create(provideContextProvider);

    // Takes loginManagerProvider, so it cannot move above that assignment; CourseActivity and
    // CourseListAdapter injectors read it.
    this.cardItemUtilProvider =
        CardItemUtil_Factory.create(
            provideContextProvider, loginManagerProvider, statsCfgManagerProvider);

    // Takes five providers, the most of any injector here, so it must follow both
    // deviceInfoUtilProvider and cardItemUtilProvider.
    this.courseActivityMembersInjector =
        CourseActivity_MembersInjector.create(
            loginManagerProvider,
            deviceInfoUtilProvider,
            cardItemUtilProvider,
            statsCfgManagerProvider,
            analyticsDelegateProvider);

    this.dialectActivityMembersInjector =
        DialectActivity_MembersInjector.create(loginManagerProvider, analyticsDelegateProvider);

    this.chapterListAdapterMembersInjector =
        ChapterListAdapter_MembersInjector.create(loginManagerProvider, statsCfgManagerProvider);

    this.courseListAdapterMembersInjector =
        CourseListAdapter_MembersInjector.create(loginManagerProvider, cardItemUtilProvider);

    this.androidFirstRunDataMembersInjector =
        AndroidFirstRunData_MembersInjector.create(loginManagerProvider);

    this.allDialectsActivityMembersInjector =
        AllDialectsActivity_MembersInjector.create(loginManagerProvider, analyticsDelegateProvider);

    this.autoplayActivityMembersInjector =
        AutoplayActivity_MembersInjector.create(loginManagerProvider);

    // Argument order here is stats, login, analytics, unlike MyCoursesActivity's login, stats,
    // analytics; each create call takes its own order.
    this.settingsActivityMembersInjector =
        SettingsActivity_MembersInjector.create(
            statsCfgManagerProvider, loginManagerProvider, analyticsDelegateProvider);

    // The only injector that receives the SharedPreferences provider directly.
    this.daggerApplicationMembersInjector =
        DaggerApplication_MembersInjector.create(
            provideSharedPreferencesProvider, statsCfgManagerProvider, analyticsDelegateProvider);

    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(statsCfgManagerProvider, analyticsDelegateProvider);

    // UpdateActivity, SelectAccountActivity and LibraryDetailsActivity injectors each take the
    // analytics delegate and nothing else.
    this.updateActivityMembersInjector = UpdateActivity_MembersInjector.create(analyticsDelegateProvider);

    this.selectAccountActivityMembersInjector =
        SelectAccountActivity_MembersInjector.create(analyticsDelegateProvider);

    this.libraryDetailsActivityMembersInjector =
        LibraryDetailsActivity_MembersInjector.create(analyticsDelegateProvider);

    // Needs only deviceInfoUtilProvider, which is assigned above.
    this.aPIRunnableMembersInjector = APIRunnable_MembersInjector.create(deviceInfoUtilProvider);

    // From here through ResumeButton, and again for StatsCurrPositionTask, the injectors take only
    // statsCfgManagerProvider.
    this.mangoActivityMembersInjector = MangoActivity_MembersInjector.create(statsCfgManagerProvider);

    this.lessonMembersInjector = Lesson_MembersInjector.create(statsCfgManagerProvider);

    this.mangoFragmentActivityMembersInjector =
        MangoFragmentActivity_MembersInjector.create(statsCfgManagerProvider);

    this.resumeButtonMembersInjector = ResumeButton_MembersInjector.create(statsCfgManagerProvider);

    this.slidesActivityMembersInjector =
        SlidesActivity_MembersInjector.create(loginManagerProvider, analyticsDelegateProvider);

    this.endSlideFragmentMembersInjector =
        EndSlideFragment_MembersInjector.create(loginManagerProvider, analyticsDelegateProvider);

    this.statsCurrPositionTaskMembersInjector =
        StatsCurrPositionTask_MembersInjector.create(statsCfgManagerProvider);

    // Both adapter injectors take only the context provider; nothing in initialize routes the
    // module-provided adapter instances through them.
    this.mixPanelAdapterMembersInjector =
        MixPanelAdapter_MembersInjector.create(provideContextProvider);

    this.googleAnalyticsAdapterMembersInjector =
        GoogleAnalyticsAdapter_MembersInjector.create(provideContextProvider);

    // The library sign-up and search types, the recorder dialog and the analytics wrapper all take
    // only analyticsDelegateProvider.
    this.nearbyLibraryAdapterMembersInjector =
        NearbyLibraryAdapter_MembersInjector.create(analyticsDelegateProvider);

    this.librarySignUpLinkFragmentMembersInjector =
        LibrarySignUpLinkFragment_MembersInjector.create(analyticsDelegateProvider);

    this.librarySearchActivityMembersInjector =
        LibrarySearchActivity_MembersInjector.create(analyticsDelegateProvider);

    this.libraryListFragmentMembersInjector =
        LibraryListFragment_MembersInjector.create(analyticsDelegateProvider);

    this.recorderDialogFragmentMembersInjector =
        RecorderDialogFragment_MembersInjector.create(analyticsDelegateProvider);

    // Last assignment; after this line every field of the component is set.
    this.analyticsWrapperMembersInjector =
        SlideFragment_AnalyticsWrapper_MembersInjector.create(analyticsDelegateProvider);
  }

  /**
   * This overload and those below do no work of their own. Java picks the overload by the
   * argument's static type, so a subclass passed through a supertype reference gets the
   * supertype's injector.
   */
  @Override
  public void inject(AutoplayService autoplayService) {
    autoplayServiceMembersInjector.injectMembers(autoplayService);
  }

  @Override
  public void inject(PaddingAutoplayItem paddingAutoplayItem) {
    paddingAutoplayItemMembersInjector.injectMembers(paddingAutoplayItem);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyCoursesActivity activity) {
    myCoursesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SignUpActivity activity) {
    signUpActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No injector field exists for StatsCfgManager; the call goes to MembersInjectors.noOp() rather
   * than to anything built in initialize.
   */
  @Override
  public void inject(StatsCfgManager module) {
    MembersInjectors.<StatsCfgManager>noOp().injectMembers(module);
  }

  @Override
  public void inject(LessonDownloadView lessonDownloadView) {
    lessonDownloadViewMembersInjector.injectMembers(lessonDownloadView);
  }

  @Override
  public void inject(ForgotPasswordActivity activity) {
    forgotPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ESLSpecialtyCourseListFragment eSLSpecialtyCourseListFragment) {
    eSLSpecialtyCourseListFragmentMembersInjector.injectMembers(eSLSpecialtyCourseListFragment);
  }

  @Override
  public void inject(DialectListFragment dialectListFragment) {
    dialectListFragmentMembersInjector.injectMembers(dialectListFragment);
  }

  /**
   * Uses the five-provider injector, so all of LoginManager, DeviceInfoUtil, CardItemUtil,
   * StatsCfgManager and AnalyticsDelegate are reachable from here.
   */
  @Override
  public void inject(CourseActivity courseActivity) {
    courseActivityMembersInjector.injectMembers(courseActivity);
  }

  @Override
  public void inject(DialectActivity dialectActivity) {
    dialectActivityMembersInjector.injectMembers(dialectActivity);
  }

  @Override
  public void inject(ChapterListAdapter chapterListAdapter) {
    chapterListAdapterMembersInjector.injectMembers(chapterListAdapter);
  }

  @Override
  public void inject(CourseListAdapter module) {
    courseListAdapterMembersInjector.injectMembers(module);
  }

  @Override
  public void inject(AndroidFirstRunData module) {
    androidFirstRunDataMembersInjector.injectMembers(module);
  }

  @Override
  public void inject(AllDialectsActivity allDialectsActivity) {
    allDialectsActivityMembersInjector.injectMembers(allDialectsActivity);
  }

  @Override
  public void inject(AutoplayActivity autoplayActivity) {
    autoplayActivityMembersInjector.injectMembers(autoplayActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  /**
   * This overload is the one whose injector supplies the SharedPreferences provider.
   */
  @Override
  public void inject(DaggerApplication innerMangoApplication) {
    daggerApplicationMembersInjector.injectMembers(innerMangoApplication);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  @Override
  public void inject(UpdateActivity updateActivity) {
    updateActivityMembersInjector.injectMembers(updateActivity);
  }

  @Override
  public void inject(SelectAccountActivity selectAccountActivity) {
    selectAccountActivityMembersInjector.injectMembers(selectAccountActivity);
  }

  @Override
  public void inject(LibraryDetailsActivity libraryDetailsActivity) {
    libraryDetailsActivityMembersInjector.injectMembers(libraryDetailsActivity);
  }

  @Override
  public void inject(APIRunnable module) {
    // Supplies the DeviceInfoUtil provider, the only dependency this injector takes.
    aPIRunnableMembersInjector.injectMembers(module);
  }

  @Override
  public void inject(MangoActivity mangoActivity) {
    mangoActivityMembersInjector.injectMembers(mangoActivity);
  }

  @Override
  public void inject(Lesson lesson) {
    lessonMembersInjector.injectMembers(lesson);
  }

  @Override
  public void inject(MangoFragmentActivity mangoFragmentActivity) {
    mangoFragmentActivityMembersInjector.injectMembers(mangoFragmentActivity);
  }

  @Override
  public void inject(ResumeButton resumeButton) {
    resumeButtonMembersInjector.injectMembers(resumeButton);
  }

  @Override
  public void inject(SlidesActivity slidesActivity) {
    slidesActivityMembersInjector.injectMembers(slidesActivity);
  }

  @Override
  public void inject(EndSlideFragment endSlideFragment) {
    endSlideFragmentMembersInjector.injectMembers(endSlideFragment);
  }

  @Override
  public void inject(StatsCurrPositionTask module) {
    statsCurrPositionTaskMembersInjector.injectMembers(module);
  }

  @Override
  public void inject(MixPanelAdapter mixPanelAdapter) {
    // Fills the adapter passed in from the context provider; the adapter returned by
    // mixPanelAdapterProvider does not pass through here by any path in this code.
    mixPanelAdapterMembersInjector.injectMembers(mixPanelAdapter);
  }

  @Override
  public void inject(GoogleAnalyticsAdapter googleAnalyticsAdapter) {
    // Same pattern as the MixPanel overload: context-only injection, unrelated to how
    // googleAnalyticsAdapterProvider creates its adapter.
    googleAnalyticsAdapterMembersInjector.injectMembers(googleAnalyticsAdapter);
  }

  @Override
  public void inject(NearbyLibraryAdapter nearbyLibraryAdapter) {
    nearbyLibraryAdapterMembersInjector.injectMembers(nearbyLibraryAdapter);
  }

  @Override
  public void inject(LibrarySignUpLinkFragment librarySignUpLinkFragment) {
    librarySignUpLinkFragmentMembersInjector.injectMembers(librarySignUpLinkFragment);
  }

  @Override
  public void inject(LibrarySearchActivity librarySearchActivity) {
    librarySearchActivityMembersInjector.injectMembers(librarySearchActivity);
  }

  @Override
  public void inject(LibraryListFragment libraryListFragment) {
    libraryListFragmentMembersInjector.injectMembers(libraryListFragment);
  }

  @Override
  public void inject(RecorderDialogFragment recorderDialogFragment) {
    recorderDialogFragmentMembersInjector.injectMembers(recorderDialogFragment);
  }

  @Override
  public void inject(SlideFragment.AnalyticsWrapper analyticsWrapper) {
    // The argument type is the nested AnalyticsWrapper, so a plain SlideFragment cannot be passed
    // here.
    analyticsWrapperMembersInjector.injectMembers(analyticsWrapper);
  }

  /**
   * Collects the one required module. build may be called more than once, and each call runs
   * initialize again, making a new component with its own provider objects that share nothing with
   * earlier ones.
   */
  public static final class Builder {
    /**
     * Null until applicationModule is called; build rejects a builder where it is still null.
     */
    private ApplicationModule applicationModule;

    /**
     * Private so a Builder is obtained only through DaggerApplicationComponent.builder().
     */
    private Builder() {}

    public ApplicationComponent build() {
      // The module is the only input, so this is the only check build needs before wiring.
      if (applicationModule == null) {
        // The message uses the canonical name, giving
        // "com.pelmebex.android.common.di.ApplicationModule must be set" for a builder with no
        // module set.
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Only the module field is read during construction, so later calls on this builder do not
      // change a component already built, though the module object itself is shared with it.
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // The module goes through Preconditions.checkNotNull before being stored; a later call
      // replaces the earlier module, and returning this allows chaining into build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
