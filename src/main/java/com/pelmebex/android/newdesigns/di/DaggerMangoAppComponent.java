/*
 * Builds and holds the object graph for MangoApp. The Builder takes the MangoApp instance, and
 * initialize wires every provider in dependency order. The inject methods then copy shared helpers
 * from those providers into activities, view models, adapters and other objects that callers pass
 * in. Providers wrapped in DoubleCheck create one instance per component, so every injected object
 * shares the same LoginManager, StatsCfgManager, ConnectionUtil and analytics adapters. Fourteen
 * activity classes and one fragment class are instead reached through nested subcomponent
 * builders, which injectMangoApp registers in dispatch maps on DaggerApplication.
 */
package com.pelmebex.android.newdesigns.di;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter_MembersInjector;
import com.pelmebex.android.analytics.MixPanelAdapter;
import com.pelmebex.android.analytics.MixPanelAdapter_MembersInjector;
import com.pelmebex.android.newdesigns.CourseCardFragment;
import com.pelmebex.android.newdesigns.CourseStatsAdapter;
import com.pelmebex.android.newdesigns.CourseStatsAdapter_MembersInjector;
import com.pelmebex.android.newdesigns.CoursesActivity;
import com.pelmebex.android.newdesigns.CoursesActivity_MembersInjector;
import com.pelmebex.android.newdesigns.MangoApp;
import com.pelmebex.android.newdesigns.MangoApp_MembersInjector;
import com.pelmebex.android.newdesigns.auth.login.ForgotPasswordFragment;
import com.pelmebex.android.newdesigns.auth.login.ForgotPasswordFragment_MembersInjector;
import com.pelmebex.android.newdesigns.auth.login.LoginActivity;
import com.pelmebex.android.newdesigns.auth.login.LoginActivityVM;
import com.pelmebex.android.newdesigns.auth.login.LoginActivityVM_MembersInjector;
import com.pelmebex.android.newdesigns.auth.login.LoginActivity_MembersInjector;
import com.pelmebex.android.newdesigns.auth.login.LoginManager;
import com.pelmebex.android.newdesigns.auth.login.LoginManager_Factory;
import com.pelmebex.android.newdesigns.auth.login.LoginManager_MembersInjector;
import com.pelmebex.android.newdesigns.auth.login.NewUser;
import com.pelmebex.android.newdesigns.auth.login.NewUser_MembersInjector;
import com.pelmebex.android.newdesigns.auth.login.ResetPasswordActivity;
import com.pelmebex.android.newdesigns.auth.login.ResetPasswordActivityVM;
import com.pelmebex.android.newdesigns.auth.login.ResetPasswordActivityVM_MembersInjector;
import com.pelmebex.android.newdesigns.auth.login.ResetPasswordActivity_MembersInjector;
import com.pelmebex.android.newdesigns.auth.signup.SignupActivity;
import com.pelmebex.android.newdesigns.auth.signup.SignupActivityVM;
import com.pelmebex.android.newdesigns.auth.signup.SignupActivityVM_MembersInjector;
import com.pelmebex.android.newdesigns.auth.signup.SignupActivity_MembersInjector;
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailActivity;
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailActivity_MembersInjector;
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailVM;
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailVM_MembersInjector;
import com.pelmebex.android.newdesigns.courses.CourseCardVM;
import com.pelmebex.android.newdesigns.courses.CourseCardVM_MembersInjector;
import com.pelmebex.android.newdesigns.courses.CourseDeserializer;
import com.pelmebex.android.newdesigns.courses.CourseDeserializer_MembersInjector;
import com.pelmebex.android.newdesigns.courses.DialectCardVM;
import com.pelmebex.android.newdesigns.courses.DialectCardVM_MembersInjector;
import com.pelmebex.android.newdesigns.courses.ESLCourseAdapter;
import com.pelmebex.android.newdesigns.courses.ESLCourseAdapter_MembersInjector;
import com.pelmebex.android.newdesigns.courses.EslCoursesActivity;
import com.pelmebex.android.newdesigns.courses.EslCoursesActivity_MembersInjector;
import com.pelmebex.android.newdesigns.customviews.MangoNavigationView;
import com.pelmebex.android.newdesigns.customviews.MangoNavigationView_MembersInjector;
import com.pelmebex.android.newdesigns.dialects.DialectAdapter;
import com.pelmebex.android.newdesigns.dialects.DialectAdapter_MembersInjector;
import com.pelmebex.android.newdesigns.dialects.DialectListActivity;
import com.pelmebex.android.newdesigns.dialects.DialectListActivity_MembersInjector;
import com.pelmebex.android.newdesigns.dialects.DialectListVM;
import com.pelmebex.android.newdesigns.dialects.DialectListVM_MembersInjector;
import com.pelmebex.android.newdesigns.dialects.RankedDialectUtil;
import com.pelmebex.android.newdesigns.dialects.RankedDialectUtil_Factory;
import com.pelmebex.android.newdesigns.findorg.FindOrgAccessMangoVM;
import com.pelmebex.android.newdesigns.findorg.FindOrgAccessMangoVM_MembersInjector;
import com.pelmebex.android.newdesigns.findorg.FindOrgInfoVM;
import com.pelmebex.android.newdesigns.findorg.FindOrgInfoVM_MembersInjector;
import com.pelmebex.android.newdesigns.findorg.FindOrgSearchActivity;
import com.pelmebex.android.newdesigns.findorg.FindOrgSearchActivity_MembersInjector;
import com.pelmebex.android.newdesigns.findorg.FindOrgWebViewActivity;
import com.pelmebex.android.newdesigns.findorg.FindOrgWebViewActivity_MembersInjector;
import com.pelmebex.android.newdesigns.findorg.OrganizationAdapter;
import com.pelmebex.android.newdesigns.findorg.OrganizationAdapter_MembersInjector;
import com.pelmebex.android.newdesigns.pathway.ChapterAdapter;
import com.pelmebex.android.newdesigns.pathway.ChapterAdapter_MembersInjector;
import com.pelmebex.android.newdesigns.pathway.Lesson;
import com.pelmebex.android.newdesigns.pathway.LessonAdapterNew;
import com.pelmebex.android.newdesigns.pathway.LessonAdapterNew_MembersInjector;
import com.pelmebex.android.newdesigns.pathway.NewLessonVM;
import com.pelmebex.android.newdesigns.pathway.NewLessonVM_MembersInjector;
import com.pelmebex.android.newdesigns.pathway.NewUnitVM;
import com.pelmebex.android.newdesigns.pathway.NewUnitVM_MembersInjector;
import com.pelmebex.android.newdesigns.pathway.PathwayActivity;
import com.pelmebex.android.newdesigns.pathway.PathwayActivityVM;
import com.pelmebex.android.newdesigns.pathway.PathwayActivityVM_MembersInjector;
import com.pelmebex.android.newdesigns.pathway.PathwayActivity_MembersInjector;
import com.pelmebex.android.newdesigns.pathway.UnitFragment;
import com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivity;
import com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivityVM;
import com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivityVM_MembersInjector;
import com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivity_MembersInjector;
import com.pelmebex.android.newdesigns.update.UpdateActivity;
import com.pelmebex.android.newdesigns.update.UpdateActivity_MembersInjector;
import com.pelmebex.android.newdesigns.utils.ConnectionUtil;
import com.pelmebex.android.newdesigns.utils.ConnectionUtil_Factory;
import com.pelmebex.android.newdesigns.utils.MangoDBMigrator_Factory;
import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil;
import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil_Factory;
import com.pelmebex.android.newdesigns.utils.TranslationUtil;
import com.pelmebex.android.newdesigns.utils.TranslationUtil_Factory;
import com.pelmebex.android.signUp.TermsAndConditionsActivity;
import com.pelmebex.android.signUp.TermsAndConditionsActivity_MembersInjector;
import com.pelmebex.android.slides.refactor.CourseSettingsDialogFragment;
import com.pelmebex.android.slides.refactor.CourseSettingsDialogFragment_MembersInjector;
import com.pelmebex.android.slides.refactor.StatsCurrPositionTask;
import com.pelmebex.android.slides.refactor.StatsCurrPositionTask_MembersInjector;
import com.pelmebex.android.slides.refactor.slidefragments.RecorderDialogFragment;
import com.pelmebex.android.slides.refactor.slidefragments.RecorderDialogFragment_MembersInjector;
import com.pelmebex.android.stats.StatsCfgManager;
import com.pelmebex.android.stats.StatsCfgManager_Factory;
import com.pelmebex.android.stats.client.AndroidFirstRunData;
import com.pelmebex.android.stats.client.AndroidFirstRunData_Factory;
import com.pelmebex.android.test.ConversationSlideFragment;
import com.pelmebex.android.test.LessonCompletedSlideFragment;
import com.pelmebex.android.test.LessonCoverSlideFragment;
import com.pelmebex.android.test.LessonCoverSlideFragment_MembersInjector;
import com.pelmebex.android.test.LessonService;
import com.pelmebex.android.test.LessonService_MembersInjector;
import com.pelmebex.android.test.NoteSlideFragment;
import com.pelmebex.android.test.PresentationSlideFragment;
import com.pelmebex.android.test.SlideWordSpanBuilder;
import com.pelmebex.android.test.TestAutoplayActivity;
import com.pelmebex.android.test.TestAutoplayActivity_MembersInjector;
import com.pelmebex.android.test.TestLauncherActivity;
import com.pelmebex.android.test.TestLauncherActivity_MembersInjector;
import com.pelmebex.android.test.TestSlideFragment;
import com.pelmebex.android.test.TestSlidesActivity;
import com.pelmebex.android.test.TestSlidesActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import com.pelmebex.android.network.ConnectivityInterceptor;
import com.pelmebex.android.network.ConnectivityInterceptor_MembersInjector;
import com.pelmebex.android.network.LessonDownloadUtil;
import com.pelmebex.android.network.LessonDownloadUtil_MembersInjector;
import com.pelmebex.android.network.NetworkInterceptor;
import com.pelmebex.android.network.NetworkInterceptor_MembersInjector;

/**
 * Implements every MangoAppComponent method. Most inject methods delegate to a private injectX
 * helper that sets fields through that type's MembersInjector, and a few leave the object
 * untouched.
 */
public final class DaggerMangoAppComponent implements MangoAppComponent {
  /**
   * Component-wide ConnectionUtil built from the connectivity-manager factory. StatsCfgManager,
   * the login and pathway screens, the adapters and both interceptors all receive this one
   * instance.
   */
  private Provider<ConnectionUtil> connectionUtilProvider;

  /**
   * Single Tracker made by the module from the app. In this component it is read only when a
   * GoogleAnalyticsAdapter is passed to inject.
   */
  private Provider<Tracker> googleAnalyticsTracker$app_releaseProvider;

  /**
   * This field and the fourteen subcomponent-builder fields below it each hand out a new builder
   * on every get(). They are the values of the activity and fragment dispatch maps, keyed by
   * class.
   */
  private Provider<MangoAppModule_CoursesActivity.CoursesActivitySubcomponent.Builder> coursesActivitySubcomponentBuilderProvider;

  private Provider<MangoAppModule_DialectListActivity.DialectListActivitySubcomponent.Builder> dialectListActivitySubcomponentBuilderProvider;

  private Provider<MangoAppModule_LessonEslCoursesActivity.EslCoursesActivitySubcomponent.Builder> eslCoursesActivitySubcomponentBuilderProvider;

  private Provider<MangoAppModule_SignupActivity.SignupActivitySubcomponent.Builder> signupActivitySubcomponentBuilderProvider;

  private Provider<MangoAppModule_SelectSubscriptionActivity.SelectSubscriptionActivitySubcomponent.Builder> selectSubscriptionActivitySubcomponentBuilderProvider;

  private Provider<MangoAppModule_FindOrgSearchActivity.FindOrgSearchActivitySubcomponent.Builder> findOrgSearchActivitySubcomponentBuilderProvider;

  private Provider<MangoAppModule_FindOrgWebViewActivity.FindOrgWebViewActivitySubcomponent.Builder> findOrgWebViewActivitySubcomponentBuilderProvider;

  private Provider<MangoAppModule_PathwayActivity.PathwayActivitySubcomponent.Builder> pathwayActivitySubcomponentBuilderProvider;

  private Provider<MangoAppModule_ResetPasswordActivity.ResetPasswordActivitySubcomponent.Builder> resetPasswordActivitySubcomponentBuilderProvider;

  private Provider<MangoAppModule_LoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<MangoAppModule_TestAutoplayActivity.TestAutoplayActivitySubcomponent.Builder> testAutoplayActivitySubcomponentBuilderProvider;

  private Provider<MangoAppModule_TestSlidesActivity.TestSlidesActivitySubcomponent.Builder> testSlidesActivitySubcomponentBuilderProvider;

  private Provider<MangoAppModule_UpdateActivity.UpdateActivitySubcomponent.Builder> updateActivitySubcomponentBuilderProvider;

  private Provider<MangoAppModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.Builder> termsAndConditionsActivitySubcomponentBuilderProvider;

  /**
   * Only fragment binding: the fragment dispatch map holds this provider alone, under
   * ForgotPasswordFragment.class.
   */
  private Provider<MangoAppModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentSubcomponentBuilderProvider;

  /**
   * Wraps the MangoApp passed to the Builder. Every factory that needs the app or a Context reads
   * it through this provider.
   */
  private Provider<MangoApp> seedInstanceProvider;

  /**
   * Module from the Builder. The DAO proxies are handed this object at each injection, so those
   * DAOs are requested from the module again every time rather than cached.
   */
  private MangoUtilModule mangoUtilModule;

  /**
   * Single LoginManager. Its factory takes StatsCfgManager, SharedPrerencesUtil, the migrator,
   * RankedDialectUtil and both analytics adapters, so the first get() builds whichever of those do
   * not exist yet.
   */
  private Provider<LoginManager> loginManagerProvider;

  /**
   * One AndroidFirstRunData per component, built from the app on the first androidFirstRunData()
   * call.
   */
  private Provider<AndroidFirstRunData> androidFirstRunDataProvider;

  /**
   * Same MangoApp that seedInstanceProvider wraps, kept as a plain field. app(), context() and the
   * Context members use it without a provider call.
   */
  private MangoApp seedInstance;

  /**
   * Module-made GoogleAnalyticsAdapter, wrapped once. SharedPrerencesUtil, LoginManager and many
   * screens share it.
   */
  private Provider<GoogleAnalyticsAdapter> googleAnalyticsAdapter$app_releaseProvider;

  /**
   * Module-made MixPanelAdapter, wrapped once and shared by LoginManager, MangoApp and the screens
   * that log events.
   */
  private Provider<MixPanelAdapter> mixPanelAdapter$app_releaseProvider;

  /**
   * Module-made LessonDownloadUtil singleton. Objects passed to inject(LessonDownloadUtil) are
   * filled separately and do not replace it.
   */
  private Provider<LessonDownloadUtil> lessonDownloadUtilProvider;

  /**
   * Single TranslationUtil built from the app and SharedPrerencesUtil. NetworkInterceptor,
   * UpdateActivity and the terms screen receive it.
   */
  private Provider<TranslationUtil> translationUtilProvider;

  /**
   * Single FirebaseAnalytics made by the module from the app.
   */
  private Provider<FirebaseAnalytics> firebaseAnalytics$app_releaseProvider;

  /**
   * Unscoped, because it is not wrapped in DoubleCheck, so each get() runs the factory again. Its
   * only reader here is LoginManager's factory.
   */
  private MangoDBMigrator_Factory mangoDBMigratorProvider;

  /**
   * Unscoped module factory for the connectivity manager. Only ConnectionUtil's factory reads it.
   */
  private MangoUtilModule_ProvideConnectivityManagerFactory provideConnectivityManagerProvider;

  /**
   * Unscoped module factory for SharedPreferences. Both SharedPrerencesUtil and the migrator
   * factory take it.
   */
  private MangoUtilModule_ProvideSharedPreferencesFactory provideSharedPreferencesProvider;

  /**
   * Unscoped factory feeding LoginManager. getRankedDialectUtil builds UpdateActivity's
   * RankedDialectUtil separately, without this field.
   */
  private RankedDialectUtil_Factory rankedDialectUtilProvider;

  /**
   * Single SharedPrerencesUtil built from the app, SharedPreferences and the GA adapter. It is the
   * most widely injected helper here.
   */
  private Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider;

  /**
   * Single StatsCfgManager built from the app and ConnectionUtil. LoginManager, LessonService, the
   * pathway view models and several screens share it.
   */
  private Provider<StatsCfgManager> statsCfgManagerProvider;

  /**
   * Reached only through Builder.build. That method has already defaulted the module and rejected
   * a missing MangoApp, so initialize never sees a null builder field.
   */
  private DaggerMangoAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Callers must pass a MangoApp to seedInstance before build(), or
   * build() throws IllegalStateException.
   */
  public static MangoAppComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // Builds a new dispatching injector on each call, backed by the fourteen-entry activity map.
    // The second, empty map adds no bindings.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Same construction for framework fragments, backed by the one-entry fragment map.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2(), Collections.emptyMap());
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    // Both maps are empty, so this injector holds no factory for any BroadcastReceiver class. The
    // explicit type witness gives emptyMap the key and value types that the parameter demands.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap(), Collections.emptyMap());
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    // No Service bindings: both maps are empty, so the injector has nothing to dispatch to.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>emptyMap(), Collections.emptyMap());
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
    // No ContentProvider bindings. This injector exists so that DaggerApplication's
    // ContentProvider field is filled like the other four.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap(), Collections.emptyMap());
  }

  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // Puts fourteen entries, matching the capacity hint of 14 passed to newMapBuilder. Each raw
    // (Provider) cast lets a provider of one concrete subcomponent-builder type into a map whose
    // values are typed as providers of AndroidInjector.Factory, which the generic types alone
    // would not accept; @SuppressWarnings silences the unchecked warning. For example, a
    // LoginActivity is looked up under LoginActivity.class and reaches
    // loginActivitySubcomponentBuilderProvider. TestLauncherActivity has no entry and is filled
    // only by inject(TestLauncherActivity).
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(14).put(UpdateActivity.class, (Provider) updateActivitySubcomponentBuilderProvider).put(CoursesActivity.class, (Provider) coursesActivitySubcomponentBuilderProvider).put(DialectListActivity.class, (Provider) dialectListActivitySubcomponentBuilderProvider).put(EslCoursesActivity.class, (Provider) eslCoursesActivitySubcomponentBuilderProvider).put(SignupActivity.class, (Provider) signupActivitySubcomponentBuilderProvider).put(SelectSubscriptionActivity.class, (Provider) selectSubscriptionActivitySubcomponentBuilderProvider).put(FindOrgSearchActivity.class, (Provider) findOrgSearchActivitySubcomponentBuilderProvider).put(FindOrgWebViewActivity.class, (Provider) findOrgWebViewActivitySubcomponentBuilderProvider).put(PathwayActivity.class, (Provider) pathwayActivitySubcomponentBuilderProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(TestAutoplayActivity.class, (Provider) testAutoplayActivitySubcomponentBuilderProvider).put(TestSlidesActivity.class, (Provider) testSlidesActivitySubcomponentBuilderProvider).put(TermsAndConditionsActivity.class, (Provider) termsAndConditionsActivitySubcomponentBuilderProvider).build();
  }

  @SuppressWarnings("unchecked")
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    // singletonMap gives an immutable one-entry map. Adding a second fragment binding means
    // switching to a MapBuilder, as the activity map does.
    return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentSubcomponentBuilderProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous Provider whose get() returns a fresh builder. Every UpdateActivity injection
    // therefore gets its own builder and subcomponent, and nothing is cached here.
    this.updateActivitySubcomponentBuilderProvider = new Provider<MangoAppModule_UpdateActivity.UpdateActivitySubcomponent.Builder>() {
      @Override
      public MangoAppModule_UpdateActivity.UpdateActivitySubcomponent.Builder get() {
        return new UpdateActivitySubcomponentBuilder();
      }
    };
    // Same fresh-builder-per-get() pattern, for CoursesActivity. The remaining activity entries
    // below repeat it with their own builder class.
    this.coursesActivitySubcomponentBuilderProvider = new Provider<MangoAppModule_CoursesActivity.CoursesActivitySubcomponent.Builder>() {
      @Override
      public MangoAppModule_CoursesActivity.CoursesActivitySubcomponent.Builder get() {
        return new CoursesActivitySubcomponentBuilder();
      }
    };
    this.dialectListActivitySubcomponentBuilderProvider = new Provider<MangoAppModule_DialectListActivity.DialectListActivitySubcomponent.Builder>() {
      @Override
      public MangoAppModule_DialectListActivity.DialectListActivitySubcomponent.Builder get() {
        return new DialectListActivitySubcomponentBuilder();
      }
    };
    this.eslCoursesActivitySubcomponentBuilderProvider = new Provider<MangoAppModule_LessonEslCoursesActivity.EslCoursesActivitySubcomponent.Builder>() {
      @Override
      public MangoAppModule_LessonEslCoursesActivity.EslCoursesActivitySubcomponent.Builder get() {
        return new EslCoursesActivitySubcomponentBuilder();
      }
    };
    this.signupActivitySubcomponentBuilderProvider = new Provider<MangoAppModule_SignupActivity.SignupActivitySubcomponent.Builder>() {
      @Override
      public MangoAppModule_SignupActivity.SignupActivitySubcomponent.Builder get() {
        return new SignupActivitySubcomponentBuilder();
      }
    };
    this.selectSubscriptionActivitySubcomponentBuilderProvider = new Provider<MangoAppModule_SelectSubscriptionActivity.SelectSubscriptionActivitySubcomponent.Builder>() {
      @Override
      public MangoAppModule_SelectSubscriptionActivity.SelectSubscriptionActivitySubcomponent.Builder get() {
        return new SelectSubscriptionActivitySubcomponentBuilder();
      }
    };
    this.findOrgSearchActivitySubcomponentBuilderProvider = new Provider<MangoAppModule_FindOrgSearchActivity.FindOrgSearchActivitySubcomponent.Builder>() {
      @Override
      public MangoAppModule_FindOrgSearchActivity.FindOrgSearchActivitySubcomponent.Builder get() {
        return new FindOrgSearchActivitySubcomponentBuilder();
      }
    };
    this.findOrgWebViewActivitySubcomponentBuilderProvider = new Provider<MangoAppModule_FindOrgWebViewActivity.FindOrgWebViewActivitySubcomponent.Builder>() {
      @Override
      public MangoAppModule_FindOrgWebViewActivity.FindOrgWebViewActivitySubcomponent.Builder get() {
        return new FindOrgWebViewActivitySubcomponentBuilder();
      }
    };
    // PathwayActivity's builder provider. Like the others it captures the outer instance, so the
    // subcomponent it leads to reads this component's singletons.
    this.pathwayActivitySubcomponentBuilderProvider = new Provider<MangoAppModule_PathwayActivity.PathwayActivitySubcomponent.Builder>() {
      @Override
      public MangoAppModule_PathwayActivity.PathwayActivitySubcomponent.Builder get() {
        return new PathwayActivitySubcomponentBuilder();
      }
    };
    this.resetPasswordActivitySubcomponentBuilderProvider = new Provider<MangoAppModule_ResetPasswordActivity.ResetPasswordActivitySubcomponent.Builder>() {
      @Override
      public MangoAppModule_ResetPasswordActivity.ResetPasswordActivitySubcomponent.Builder get() {
        return new ResetPasswordActivitySubcomponentBuilder();
      }
    };
    this.loginActivitySubcomponentBuilderProvider = new Provider<MangoAppModule_LoginActivity.LoginActivitySubcomponent.Builder>() {
      @Override
      public MangoAppModule_LoginActivity.LoginActivitySubcomponent.Builder get() {
        return new LoginActivitySubcomponentBuilder();
      }
    };
    this.testAutoplayActivitySubcomponentBuilderProvider = new Provider<MangoAppModule_TestAutoplayActivity.TestAutoplayActivitySubcomponent.Builder>() {
      @Override
      public MangoAppModule_TestAutoplayActivity.TestAutoplayActivitySubcomponent.Builder get() {
        return new TestAutoplayActivitySubcomponentBuilder();
      }
    };
    this.testSlidesActivitySubcomponentBuilderProvider = new Provider<MangoAppModule_TestSlidesActivity.TestSlidesActivitySubcomponent.Builder>() {
      @Override
      public MangoAppModule_TestSlidesActivity.TestSlidesActivitySubcomponent.Builder get() {
        return new TestSlidesActivitySubcomponentBuilder();
      }
    };
    this.termsAndConditionsActivitySubcomponentBuilderProvider = new Provider<MangoAppModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.Builder>() {
      @Override
      public MangoAppModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.Builder get() {
        return new TermsAndConditionsActivitySubcomponentBuilder();
      }
    };
    // Fragment counterpart of the activity builder providers. It is reached only through the
    // one-entry fragment map.
    this.forgotPasswordFragmentSubcomponentBuilderProvider = new Provider<MangoAppModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder>() {
      @Override
      public MangoAppModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder get() {
        return new ForgotPasswordFragmentSubcomponentBuilder();
      }
    };
    // InstanceFactory returns the same MangoApp on every get(), so this provider needs no
    // DoubleCheck wrapping.
    this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
    // Reads builder.mangoUtilModule, which build() has already defaulted. This factory stays
    // unscoped and feeds only ConnectionUtil.
    this.provideConnectivityManagerProvider =
        MangoUtilModule_ProvideConnectivityManagerFactory.create(
            builder.mangoUtilModule, seedInstanceProvider);
    // DoubleCheck memoises: the first get() runs ConnectionUtil_Factory and stores the result, and
    // later get() calls return that stored instance. Its locking means two threads racing on the
    // first get() still share one instance.
    this.connectionUtilProvider =
        DoubleCheck.provider(ConnectionUtil_Factory.create(provideConnectivityManagerProvider));
    // Must come after connectionUtilProvider, whose current value this call captures. The raw cast
    // drops the MangoApp type argument so that the provider fits the factory's parameter.
    this.statsCfgManagerProvider =
        DoubleCheck.provider(StatsCfgManager_Factory.create((Provider) seedInstanceProvider, connectionUtilProvider));
    // Same module and app as the connectivity factory, so both system-service factories depend
    // only on values that are already set.
    this.provideSharedPreferencesProvider =
        MangoUtilModule_ProvideSharedPreferencesFactory.create(
            builder.mangoUtilModule, seedInstanceProvider);
    // Takes only the module. It is assigned here because SharedPrerencesUtil, two lines below,
    // needs it.
    this.googleAnalyticsAdapter$app_releaseProvider =
        DoubleCheck.provider(
            MangoUtilModule_GoogleAnalyticsAdapter$app_releaseFactory.create(
                builder.mangoUtilModule));
    // Needs the app, the SharedPreferences factory and the GA adapter provider, so all three
    // assignments above must precede it.
    this.sharedPrerencesUtilProvider =
        DoubleCheck.provider(
            SharedPrerencesUtil_Factory.create(
                (Provider) seedInstanceProvider,
                provideSharedPreferencesProvider,
                googleAnalyticsAdapter$app_releaseProvider));
    // Unscoped migrator factory built from the app and SharedPreferences. Because LoginManager is
    // memoised, the migrator is requested whenever LoginManager's factory runs, which happens once
    // per component.
    this.mangoDBMigratorProvider =
        MangoDBMigrator_Factory.create((Provider) seedInstanceProvider, provideSharedPreferencesProvider);
    // Captures sharedPrerencesUtilProvider, so it has to sit after that assignment.
    this.rankedDialectUtilProvider = RankedDialectUtil_Factory.create(sharedPrerencesUtilProvider);
    // Module-made MixPanelAdapter, assigned before LoginManager, which lists it last among its
    // dependencies.
    this.mixPanelAdapter$app_releaseProvider =
        DoubleCheck.provider(
            MangoUtilModule_MixPanelAdapter$app_releaseFactory.create(
                builder.mangoUtilModule));
    // All six LoginManager dependencies are assigned above this line. DoubleCheck makes every
    // injection of a LoginManager, from MangoApp down to the view models, receive the same
    // instance.
    this.loginManagerProvider =
        DoubleCheck.provider(
            LoginManager_Factory.create(
                statsCfgManagerProvider, sharedPrerencesUtilProvider, mangoDBMigratorProvider, rankedDialectUtilProvider, googleAnalyticsAdapter$app_releaseProvider, mixPanelAdapter$app_releaseProvider));
    // Needs only the app provider, so its position just has to follow seedInstanceProvider.
    this.androidFirstRunDataProvider =
        DoubleCheck.provider(AndroidFirstRunData_Factory.create((Provider) seedInstanceProvider));
    // Direct reference to the same MangoApp. app(), context() and the Context and App members read
    // it without going through a provider.
    this.seedInstance = builder.seedInstance;
    // Built by the module alone, with no other providers captured.
    this.lessonDownloadUtilProvider =
        DoubleCheck.provider(
            MangoUtilModule_LessonDownloadUtilFactory.create(
                builder.mangoUtilModule));
    // Module Tracker made from the app. It is assigned before any inject call can ask for it,
    // which is all this ordering needs.
    this.googleAnalyticsTracker$app_releaseProvider =
        DoubleCheck.provider(
            MangoUtilModule_GoogleAnalyticsTracker$app_releaseFactory.create(
                builder.mangoUtilModule, seedInstanceProvider));
    // Saved so the DAO proxies can call into the module each time an object is injected.
    this.mangoUtilModule = builder.mangoUtilModule;
    // Module FirebaseAnalytics made from the app, wrapped so it is created once.
    this.firebaseAnalytics$app_releaseProvider =
        DoubleCheck.provider(
            MangoUtilModule_FirebaseAnalytics$app_releaseFactory.create(
                builder.mangoUtilModule, seedInstanceProvider));
    // Last assignment. It captures sharedPrerencesUtilProvider, which is set earlier.
    this.translationUtilProvider =
        DoubleCheck.provider(
            TranslationUtil_Factory.create(
                (Provider) seedInstanceProvider,
                sharedPrerencesUtilProvider));
  }

  @Override
  public void inject(NewUser newUserObj) {
    injectNewUser(newUserObj);
  }

  @Override
  public void inject(MangoApp mangoApp) {
    injectMangoApp(mangoApp);
  }

  @Override
  public void inject(MangoNavigationView mangoNavigationView) {
    injectMangoNavigationView(mangoNavigationView);
  }

  @Override
  public void inject(CourseCardFragment courseCardFragment) {
  }

  @Override
  public void inject(StatsCurrPositionTask task) {
    injectStatsCurrPositionTask(task);
  }

  @Override
  public void inject(Lesson lesson) {
  }

  @Override
  public void inject(CourseCardVM cardViewModel) {
    injectCourseCardVM(cardViewModel);
  }

  @Override
  public void inject(SignupSuccessOrFailActivity signupSuccessOrFail) {
    injectSignupSuccessOrFailActivity(signupSuccessOrFail);
  }

  @Override
  public void inject(SignupSuccessOrFailVM signupSuccessOrFailVM) {
    injectSignupSuccessOrFailVM(signupSuccessOrFailVM);
  }

  @Override
  public void inject(LoginActivityVM loginActivityVM) {
    injectLoginActivityVM(loginActivityVM);
  }

  @Override
  public void inject(ResetPasswordActivityVM resetPasswordActivityVM) {
    injectResetPasswordActivityVM(resetPasswordActivityVM);
  }

  @Override
  public void inject(CourseSettingsDialogFragment settingsDialogFragment) {
    injectCourseSettingsDialogFragment(settingsDialogFragment);
  }

  @Override
  public void inject(CourseDeserializer courseDeserializer) {
    injectCourseDeserializer(courseDeserializer);
  }

  @Override
  public void inject(DialectCardVM dialectCardVM) {
    injectDialectCardVM(dialectCardVM);
  }

  @Override
  public void inject(UnitFragment unitFragment) {
  }

  @Override
  public void inject(GoogleAnalyticsAdapter googleAnalyticsAdapter) {
    injectGoogleAnalyticsAdapter(googleAnalyticsAdapter);
  }

  @Override
  public void inject(DialectAdapter dialectAdapter) {
    injectDialectAdapter(dialectAdapter);
  }

  @Override
  public void inject(LessonService lessonService) {
    injectLessonService(lessonService);
  }

  @Override
  public void inject(SignupActivity signupActivity) {
    injectSignupActivity(signupActivity);
  }

  @Override
  public void inject(SignupActivityVM signupActivityVM) {
    injectSignupActivityVM(signupActivityVM);
  }

  @Override
  public void inject(FindOrgInfoVM findOrgInfoVM) {
    injectFindOrgInfoVM(findOrgInfoVM);
  }

  @Override
  public void inject(PathwayActivityVM pathwayActivityVM) {
    injectPathwayActivityVM(pathwayActivityVM);
  }

  @Override
  public void inject(NewUnitVM newUnitVM) {
    injectNewUnitVM(newUnitVM);
  }

  @Override
  public void inject(SlideWordSpanBuilder slideWordSpanBuilder) {
  }

  @Override
  public void inject(MixPanelAdapter mixPanelAdapter) {
    injectMixPanelAdapter(mixPanelAdapter);
  }

  @Override
  public void inject(NetworkInterceptor networkInterceptor) {
    injectNetworkInterceptor(networkInterceptor);
  }

  @Override
  public void inject(LoginManager loginManager) {
    injectLoginManager(loginManager);
  }

  @Override
  public void inject(RecorderDialogFragment recorderDialogFragment) {
    injectRecorderDialogFragment(recorderDialogFragment);
  }

  @Override
  public void inject(ChapterAdapter chapterAdapter) {
    injectChapterAdapter(chapterAdapter);
  }

  @Override
  public void inject(LessonCoverSlideFragment lessonCoverFragment) {
    injectLessonCoverSlideFragment(lessonCoverFragment);
  }

  @Override
  public void inject(LessonCompletedSlideFragment lessonCompletedSlideFragment) {
  }

  @Override
  public void inject(TestLauncherActivity testLauncherActivity) {
    injectTestLauncherActivity(testLauncherActivity);
  }

  @Override
  public void inject(TestSlidesActivity testSlidesActivity) {
    injectTestSlidesActivity(testSlidesActivity);
  }

  @Override
  public void inject(ESLCourseAdapter eslCourseAdapter) {
    injectESLCourseAdapter(eslCourseAdapter);
  }

  @Override
  public void inject(LessonAdapterNew lessonAdapter) {
    injectLessonAdapterNew(lessonAdapter);
  }

  @Override
  public void inject(DialectListVM dialectListVM) {
    injectDialectListVM(dialectListVM);
  }

  @Override
  public void inject(NewLessonVM newLessonVM) {
    injectNewLessonVM(newLessonVM);
  }

  @Override
  public void inject(FindOrgAccessMangoVM findOrgAccessMangoVM) {
    injectFindOrgAccessMangoVM(findOrgAccessMangoVM);
  }

  @Override
  public void inject(ConnectivityInterceptor connectivityInterceptor) {
    injectConnectivityInterceptor(connectivityInterceptor);
  }

  @Override
  public void inject(OrganizationAdapter organizationAdapter) {
    injectOrganizationAdapter(organizationAdapter);
  }

  @Override
  public void inject(NoteSlideFragment noteSlideFragment) {
  }

  @Override
  public void inject(CourseStatsAdapter courseStatsAdapter) {
    injectCourseStatsAdapter(courseStatsAdapter);
  }

  @Override
  public void inject(PresentationSlideFragment presentationSlideFragment) {
  }

  @Override
  public void inject(TestSlideFragment testSlideFragment) {
  }

  @Override
  public void inject(TermsAndConditionsActivity termsAndConditionsActivity) {
    injectTermsAndConditionsActivity(termsAndConditionsActivity);
  }

  @Override
  public void inject(ConversationSlideFragment conversationSlideFragment) {
  }

  @Override
  public void inject(SelectSubscriptionActivityVM selectSubscriptionActivityVM) {
    injectSelectSubscriptionActivityVM(selectSubscriptionActivityVM);
  }

  @Override
  public void inject(LessonDownloadUtil lessonDownloadUtil) {
    injectLessonDownloadUtil(lessonDownloadUtil);
  }

  @Override
  public AndroidFirstRunData androidFirstRunData() {
    return androidFirstRunDataProvider.get();
  }

  @Override
  public MangoApp app() {
    return seedInstance;
  }

  @Override
  public Context context() {
    return seedInstance;
  }

  @Override
  public StatsCfgManager statsCfgManager() {
    return statsCfgManagerProvider.get();
  }

  @Override
  public SharedPrerencesUtil sharedPreferencesUtil() {
    return sharedPrerencesUtilProvider.get();
  }

  /**
   * Each MembersInjector call assigns one field. The order within a helper matters only because
   * each get() may build a singleton, and its dependencies, the first time it runs.
   */
  private ChapterAdapter injectChapterAdapter(ChapterAdapter instance) {
    ChapterAdapter_MembersInjector.injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
    return instance;
  }

  /**
   * Gives RecorderDialogFragment the shared GA adapter.
   */
  private RecorderDialogFragment injectRecorderDialogFragment(RecorderDialogFragment instance) {
    RecorderDialogFragment_MembersInjector.injectGoogleAnalyticsAdapter(instance, googleAnalyticsAdapter$app_releaseProvider.get());
    return instance;
  }

  /**
   * Sets the same GA and MixPanel instances that were passed to LoginManager_Factory.
   */
  private LoginManager injectLoginManager(LoginManager instance) {
    LoginManager_MembersInjector.injectGaAdapter(instance, googleAnalyticsAdapter$app_releaseProvider.get());
    LoginManager_MembersInjector.injectMixPanelAdapter(instance, mixPanelAdapter$app_releaseProvider.get());
    return instance;
  }

  private NetworkInterceptor injectNetworkInterceptor(NetworkInterceptor instance) {
    // Supplies NetworkInterceptor with the shared TranslationUtil, which reads
    // SharedPrerencesUtil.
    NetworkInterceptor_MembersInjector.injectTranslationUtil(instance, translationUtilProvider.get());
    return instance;
  }

  /**
   * Builds a new RankedDialectUtil on every call from the shared SharedPrerencesUtil. Nothing
   * caches the result, so each UpdateActivity injection gets its own instance.
   */
  private RankedDialectUtil getRankedDialectUtil() {
    return new RankedDialectUtil(sharedPrerencesUtilProvider.get());
  }

  private MixPanelAdapter injectMixPanelAdapter(MixPanelAdapter instance) {
    // Receives the MangoApp directly, not through a provider.
    MixPanelAdapter_MembersInjector.injectApp(instance, seedInstance);
    // The static proxy calls the module's DAO method directly, so each injection asks the module
    // for a course DAO again.
    MixPanelAdapter_MembersInjector.injectRealmCourseDAO(instance, MangoUtilModule_RealmCourseDAOFactory.proxyRealmCourseDAO(mangoUtilModule));
    return instance;
  }

  private ConnectivityInterceptor injectConnectivityInterceptor(ConnectivityInterceptor instance) {
    // Interceptor gets both the shared ConnectionUtil and the app as its Context.
    ConnectivityInterceptor_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    ConnectivityInterceptor_MembersInjector.injectContext(instance, seedInstance);
    return instance;
  }

  private ESLCourseAdapter injectESLCourseAdapter(ESLCourseAdapter instance) {
    // Three shared helpers are set here; the adapter keeps references to these singletons rather
    // than to copies.
    ESLCourseAdapter_MembersInjector.injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
    ESLCourseAdapter_MembersInjector.injectGaAdapter(instance, googleAnalyticsAdapter$app_releaseProvider.get());
    ESLCourseAdapter_MembersInjector.injectMixPanelAdapter(instance, mixPanelAdapter$app_releaseProvider.get());
    return instance;
  }

  private TestSlidesActivity injectTestSlidesActivity(TestSlidesActivity instance) {
    // First of the three TestSlidesActivity fields, mirrored by the subcomponent version further
    // down.
    TestSlidesActivity_MembersInjector.injectSharedPrerencesUtil(instance, sharedPrerencesUtilProvider.get());
    TestSlidesActivity_MembersInjector.injectGoogleAnalyticsAdapter(instance, googleAnalyticsAdapter$app_releaseProvider.get());
    TestSlidesActivity_MembersInjector.injectMixPanelAdapter(instance, mixPanelAdapter$app_releaseProvider.get());
    return instance;
  }

  private TestLauncherActivity injectTestLauncherActivity(TestLauncherActivity instance) {
    TestLauncherActivity_MembersInjector.injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
    // Chapter DAO comes straight from the module on every injection.
    TestLauncherActivity_MembersInjector.injectChapterDAO(instance, MangoUtilModule_RealmChapterDAOFactory.proxyRealmChapterDAO(mangoUtilModule));
    return instance;
  }

  private LessonService injectLessonService(LessonService instance) {
    // LessonService receives a chapter DAO, the download helper, StatsCfgManager and
    // SharedPrerencesUtil, in that order.
    LessonService_MembersInjector.injectChapterDAO(instance, MangoUtilModule_RealmChapterDAOFactory.proxyRealmChapterDAO(mangoUtilModule));
    LessonService_MembersInjector.injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
    LessonService_MembersInjector.injectStatsCfgManager(instance, statsCfgManagerProvider.get());
    LessonService_MembersInjector.injectSharedPrerencesUtil(instance, sharedPrerencesUtilProvider.get());
    return instance;
  }

  private LessonCoverSlideFragment injectLessonCoverSlideFragment(
      LessonCoverSlideFragment instance) {
    // Only field set on LessonCoverSlideFragment: a chapter DAO from the module.
    LessonCoverSlideFragment_MembersInjector.injectRealmChapterDAO(instance, MangoUtilModule_RealmChapterDAOFactory.proxyRealmChapterDAO(mangoUtilModule));
    return instance;
  }

  private TermsAndConditionsActivity injectTermsAndConditionsActivity(
      TermsAndConditionsActivity instance) {
    // Calling get() here can trigger the first LoginManager build if no earlier injection asked
    // for it.
    TermsAndConditionsActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    TermsAndConditionsActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    TermsAndConditionsActivity_MembersInjector.injectTranslationUtil(instance, translationUtilProvider.get());
    return instance;
  }

  private CourseSettingsDialogFragment injectCourseSettingsDialogFragment(
      CourseSettingsDialogFragment instance) {
    // Only field set is the shared SharedPrerencesUtil.
    CourseSettingsDialogFragment_MembersInjector.injectSharedPrerencesUtil(instance, sharedPrerencesUtilProvider.get());
    return instance;
  }

  private FindOrgInfoVM injectFindOrgInfoVM(FindOrgInfoVM instance) {
    // Sets the shared LoginManager on a FindOrgInfoVM.
    FindOrgInfoVM_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    return instance;
  }

  private CourseStatsAdapter injectCourseStatsAdapter(CourseStatsAdapter instance) {
    // Pairs the shared StatsCfgManager with a fresh course DAO.
    CourseStatsAdapter_MembersInjector.injectStatsCfgManager(instance, statsCfgManagerProvider.get());
    CourseStatsAdapter_MembersInjector.injectRealmCourseDAO(instance, MangoUtilModule_RealmCourseDAOFactory.proxyRealmCourseDAO(mangoUtilModule));
    return instance;
  }

  private NewUser injectNewUser(NewUser instance) {
    // Both DAOs come from the module through its proxies, with no caching.
    NewUser_MembersInjector.injectDialectDAO(instance, MangoUtilModule_RealmDialectDAOFactory.proxyRealmDialectDAO(mangoUtilModule));
    NewUser_MembersInjector.injectCourseDAO(instance, MangoUtilModule_RealmCourseDAOFactory.proxyRealmCourseDAO(mangoUtilModule));
    return instance;
  }

  private PathwayActivityVM injectPathwayActivityVM(PathwayActivityVM instance) {
    // Dialect DAO from the module, with the stats manager shared.
    PathwayActivityVM_MembersInjector.injectDialectDAO(instance, MangoUtilModule_RealmDialectDAOFactory.proxyRealmDialectDAO(mangoUtilModule));
    PathwayActivityVM_MembersInjector.injectStatsCfgManager(instance, statsCfgManagerProvider.get());
    return instance;
  }

  private StatsCurrPositionTask injectStatsCurrPositionTask(StatsCurrPositionTask instance) {
    // StatsCurrPositionTask receives only StatsCfgManager.
    StatsCurrPositionTask_MembersInjector.injectStatsCfgManager(instance, statsCfgManagerProvider.get());
    return instance;
  }

  private SignupSuccessOrFailActivity injectSignupSuccessOrFailActivity(
      SignupSuccessOrFailActivity instance) {
    // Sets LoginManager on the success-or-fail screen.
    SignupSuccessOrFailActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    return instance;
  }

  private DialectListVM injectDialectListVM(DialectListVM instance) {
    // The field name here is SharedPrefUtil, yet it is set from the same
    // sharedPrerencesUtilProvider as the other SharedPrerencesUtil members.
    DialectListVM_MembersInjector.injectDialectDAO(instance, MangoUtilModule_RealmDialectDAOFactory.proxyRealmDialectDAO(mangoUtilModule));
    DialectListVM_MembersInjector.injectSharedPrefUtil(instance, sharedPrerencesUtilProvider.get());
    return instance;
  }

  private CourseDeserializer injectCourseDeserializer(CourseDeserializer instance) {
    // CourseDeserializer gets a course DAO from the module on each injection.
    CourseDeserializer_MembersInjector.injectCourseDAO(instance, MangoUtilModule_RealmCourseDAOFactory.proxyRealmCourseDAO(mangoUtilModule));
    return instance;
  }

  private FindOrgAccessMangoVM injectFindOrgAccessMangoVM(FindOrgAccessMangoVM instance) {
    // FindOrgAccessMangoVM receives LoginManager, FirebaseAnalytics and the GA adapter.
    FindOrgAccessMangoVM_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    FindOrgAccessMangoVM_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics$app_releaseProvider.get());
    FindOrgAccessMangoVM_MembersInjector.injectGaAdapter(instance, googleAnalyticsAdapter$app_releaseProvider.get());
    return instance;
  }

  private NewUnitVM injectNewUnitVM(NewUnitVM instance) {
    // NewUnitVM receives stats, download helper and the app as Context.
    NewUnitVM_MembersInjector.injectStatsCfgManager(instance, statsCfgManagerProvider.get());
    NewUnitVM_MembersInjector.injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
    NewUnitVM_MembersInjector.injectContext(instance, seedInstance);
    return instance;
  }

  private LessonAdapterNew injectLessonAdapterNew(LessonAdapterNew instance) {
    // Download helper and connection checker, both singletons.
    LessonAdapterNew_MembersInjector.injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
    LessonAdapterNew_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    return instance;
  }

  private SignupActivity injectSignupActivity(SignupActivity instance) {
    // Shared GA adapter only; the subcomponent's injectSignupActivity does the same.
    SignupActivity_MembersInjector.injectGaAdapter(instance, googleAnalyticsAdapter$app_releaseProvider.get());
    return instance;
  }

  private NewLessonVM injectNewLessonVM(NewLessonVM instance) {
    // Only the app, as Context, is set on NewLessonVM.
    NewLessonVM_MembersInjector.injectContext(instance, seedInstance);
    return instance;
  }

  /**
   * Sets the five DaggerApplication injector fields, then calls injectSetInjected, then sets
   * MangoApp's own fields. Each call builds new dispatching injectors, so a second injection
   * replaces them with equivalent ones backed by the same builder providers.
   */
  private MangoApp injectMangoApp(MangoApp instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Invokes DaggerApplication's injected setInjected method. It runs only after all five
    // injector fields are in place.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // If no earlier injection requested LoginManager, this get() builds it together with any
    // dependencies that do not exist yet.
    MangoApp_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    MangoApp_MembersInjector.injectStatsCfgManager(instance, statsCfgManagerProvider.get());
    MangoApp_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    MangoApp_MembersInjector.injectMixPanelAdapter(instance, mixPanelAdapter$app_releaseProvider.get());
    return instance;
  }

  private LessonDownloadUtil injectLessonDownloadUtil(LessonDownloadUtil instance) {
    // The Context passed in is the MangoApp itself.
    LessonDownloadUtil_MembersInjector.injectContext(instance, seedInstance);
    LessonDownloadUtil_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    return instance;
  }

  private MangoNavigationView injectMangoNavigationView(MangoNavigationView instance) {
    // Navigation view gets LoginManager and ConnectionUtil.
    MangoNavigationView_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    MangoNavigationView_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
    return instance;
  }

  private DialectCardVM injectDialectCardVM(DialectCardVM instance) {
    // Download helper and two analytics services on DialectCardVM.
    DialectCardVM_MembersInjector.injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
    DialectCardVM_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics$app_releaseProvider.get());
    DialectCardVM_MembersInjector.injectGaAdapter(instance, googleAnalyticsAdapter$app_releaseProvider.get());
    return instance;
  }

  private DialectAdapter injectDialectAdapter(DialectAdapter instance) {
    // Sets five fields, the most of any adapter here; only the dialect DAO is made fresh per
    // injection.
    DialectAdapter_MembersInjector.injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
    DialectAdapter_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics$app_releaseProvider.get());
    DialectAdapter_MembersInjector.injectDialectDAO(instance, MangoUtilModule_RealmDialectDAOFactory.proxyRealmDialectDAO(mangoUtilModule));
    DialectAdapter_MembersInjector.injectGaAdapter(instance, googleAnalyticsAdapter$app_releaseProvider.get());
    DialectAdapter_MembersInjector.injectMixPanelAdapter(instance, mixPanelAdapter$app_releaseProvider.get());
    return instance;
  }

  private GoogleAnalyticsAdapter injectGoogleAnalyticsAdapter(GoogleAnalyticsAdapter instance) {
    // The app, the Tracker and a course DAO, all set on the instance passed in.
    GoogleAnalyticsAdapter_MembersInjector.injectApp(instance, seedInstance);
    GoogleAnalyticsAdapter_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTracker$app_releaseProvider.get());
    GoogleAnalyticsAdapter_MembersInjector.injectRealmCourseDAO(instance, MangoUtilModule_RealmCourseDAOFactory.proxyRealmCourseDAO(mangoUtilModule));
    return instance;
  }

  private SelectSubscriptionActivityVM injectSelectSubscriptionActivityVM(
      SelectSubscriptionActivityVM instance) {
    // SelectSubscriptionActivityVM receives Context, both analytics services, MixPanel and
    // LoginManager.
    SelectSubscriptionActivityVM_MembersInjector.injectContext(instance, seedInstance);
    SelectSubscriptionActivityVM_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics$app_releaseProvider.get());
    SelectSubscriptionActivityVM_MembersInjector.injectGaAdapter(instance, googleAnalyticsAdapter$app_releaseProvider.get());
    SelectSubscriptionActivityVM_MembersInjector.injectMixPanelAdapter(instance, mixPanelAdapter$app_releaseProvider.get());
    SelectSubscriptionActivityVM_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    return instance;
  }

  private LoginActivityVM injectLoginActivityVM(LoginActivityVM instance) {
    // LoginManager only.
    LoginActivityVM_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    return instance;
  }

  private CourseCardVM injectCourseCardVM(CourseCardVM instance) {
    // Fresh dialect DAO on each injection.
    CourseCardVM_MembersInjector.injectDialectDAO(instance, MangoUtilModule_RealmDialectDAOFactory.proxyRealmDialectDAO(mangoUtilModule));
    return instance;
  }

  private SignupActivityVM injectSignupActivityVM(SignupActivityVM instance) {
    // Widest view-model injection, with six fields. The first get() here can build LoginManager,
    // StatsCfgManager and the analytics singletons if they are still unbuilt.
    SignupActivityVM_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    SignupActivityVM_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics$app_releaseProvider.get());
    SignupActivityVM_MembersInjector.injectGaAdapter(instance, googleAnalyticsAdapter$app_releaseProvider.get());
    SignupActivityVM_MembersInjector.injectMixPanelAdapter(instance, mixPanelAdapter$app_releaseProvider.get());
    SignupActivityVM_MembersInjector.injectStatsCfgManager(instance, statsCfgManagerProvider.get());
    SignupActivityVM_MembersInjector.injectChapterDAO(instance, MangoUtilModule_RealmChapterDAOFactory.proxyRealmChapterDAO(mangoUtilModule));
    return instance;
  }

  private SignupSuccessOrFailVM injectSignupSuccessOrFailVM(SignupSuccessOrFailVM instance) {
    // LoginManager only.
    SignupSuccessOrFailVM_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    return instance;
  }

  private ResetPasswordActivityVM injectResetPasswordActivityVM(ResetPasswordActivityVM instance) {
    // LoginManager plus the app as Context.
    ResetPasswordActivityVM_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    ResetPasswordActivityVM_MembersInjector.injectContext(instance, seedInstance);
    return instance;
  }

  private OrganizationAdapter injectOrganizationAdapter(OrganizationAdapter instance) {
    // MixPanel adapter only.
    OrganizationAdapter_MembersInjector.injectMixPanelAdapter(instance, mixPanelAdapter$app_releaseProvider.get());
    return instance;
  }

  /**
   * Collects the MangoApp and the module. build() insists on the MangoApp and supplies the module
   * itself.
   */
  private static final class Builder extends MangoAppComponent.Builder {
    /**
     * Only build() assigns this. It creates a new MangoUtilModule while the field is still null,
     * so a second build() on the same Builder reuses the module from the first.
     */
    private MangoUtilModule mangoUtilModule;

    private MangoApp seedInstance;

    @Override
    public MangoAppComponent build() {
      if (mangoUtilModule == null) {
        this.mangoUtilModule = new MangoUtilModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MangoApp.class.getCanonicalName() + " must be set");
      }
      return new DaggerMangoAppComponent(this);
    }

    @Override
    public void seedInstance(MangoApp instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity builder taken from the activity map: it receives the activity through
   * seedInstance and then build(). build() throws IllegalStateException if the seed instance was
   * never set.
   */
  private final class UpdateActivitySubcomponentBuilder extends MangoAppModule_UpdateActivity.UpdateActivitySubcomponent.Builder {
    private UpdateActivity seedInstance;

    @Override
    public MangoAppModule_UpdateActivity.UpdateActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UpdateActivity.class.getCanonicalName() + " must be set");
      }
      return new UpdateActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpdateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Inner, non-static class: injections read the outer component's providers, so an UpdateActivity
   * receives the same singletons as everything else. The constructor takes nothing from the
   * builder.
   */
  private final class UpdateActivitySubcomponentImpl implements MangoAppModule_UpdateActivity.UpdateActivitySubcomponent {
    private UpdateActivitySubcomponentImpl(UpdateActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(UpdateActivity activity) {
      injectUpdateActivity(activity);
    }

    /**
     * Widest activity injection, with nine fields. RankedDialectUtil comes from
     * getRankedDialectUtil, a new object per call, and the dialect DAO comes straight from the
     * module. Every other helper is a component singleton.
     */
    private UpdateActivity injectUpdateActivity(UpdateActivity instance) {
      UpdateActivity_MembersInjector.injectStatsCfgManager(instance, statsCfgManagerProvider.get());
      UpdateActivity_MembersInjector.injectMixPanelAdapter(instance, mixPanelAdapter$app_releaseProvider.get());
      UpdateActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
      UpdateActivity_MembersInjector.injectTranslationUtil(instance, translationUtilProvider.get());
      UpdateActivity_MembersInjector.injectSharedPrerencesUtil(instance, sharedPrerencesUtilProvider.get());
      UpdateActivity_MembersInjector.injectRankedDialectUtil(instance, getRankedDialectUtil());
      UpdateActivity_MembersInjector.injectDialectDAO(instance, MangoUtilModule_RealmDialectDAOFactory.proxyRealmDialectDAO(mangoUtilModule));
      UpdateActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics$app_releaseProvider.get());
      UpdateActivity_MembersInjector.injectGaAdapter(instance, googleAnalyticsAdapter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * CoursesActivity builder: same seed check as UpdateActivitySubcomponentBuilder.
   */
  private final class CoursesActivitySubcomponentBuilder extends MangoAppModule_CoursesActivity.CoursesActivitySubcomponent.Builder {
    private CoursesActivity seedInstance;

    @Override
    public MangoAppModule_CoursesActivity.CoursesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CoursesActivity.class.getCanonicalName() + " must be set");
      }
      return new CoursesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CoursesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for CoursesActivity. It holds no state of its own and defers to the outer
   * providers.
   */
  private final class CoursesActivitySubcomponentImpl implements MangoAppModule_CoursesActivity.CoursesActivitySubcomponent {
    private CoursesActivitySubcomponentImpl(CoursesActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(CoursesActivity activity) {
      injectCoursesActivity(activity);
    }

    /**
     * StatsCfgManager, the download helper and SharedPrerencesUtil, all component singletons.
     */
    private CoursesActivity injectCoursesActivity(CoursesActivity instance) {
      CoursesActivity_MembersInjector.injectStatsCfgManager(instance, statsCfgManagerProvider.get());
      CoursesActivity_MembersInjector.injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
      CoursesActivity_MembersInjector.injectSharedPrerencesUtil(instance, sharedPrerencesUtilProvider.get());
      return instance;
    }
  }

  private final class DialectListActivitySubcomponentBuilder extends MangoAppModule_DialectListActivity.DialectListActivitySubcomponent.Builder {
    private DialectListActivity seedInstance;

    @Override
    public MangoAppModule_DialectListActivity.DialectListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DialectListActivity.class.getCanonicalName() + " must be set");
      }
      return new DialectListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DialectListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DialectListActivitySubcomponentImpl implements MangoAppModule_DialectListActivity.DialectListActivitySubcomponent {
    private DialectListActivitySubcomponentImpl(DialectListActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DialectListActivity activity) {
      injectDialectListActivity(activity);
    }

    /**
     * Download helper and GA adapter for the dialect list screen.
     */
    private DialectListActivity injectDialectListActivity(DialectListActivity instance) {
      DialectListActivity_MembersInjector.injectLessonDownloadUtil(instance, lessonDownloadUtilProvider.get());
      DialectListActivity_MembersInjector.injectGaAdapter(instance, googleAnalyticsAdapter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class EslCoursesActivitySubcomponentBuilder extends MangoAppModule_LessonEslCoursesActivity.EslCoursesActivitySubcomponent.Builder {
    private EslCoursesActivity seedInstance;

    @Override
    public MangoAppModule_LessonEslCoursesActivity.EslCoursesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EslCoursesActivity.class.getCanonicalName() + " must be set");
      }
      return new EslCoursesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EslCoursesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class EslCoursesActivitySubcomponentImpl implements MangoAppModule_LessonEslCoursesActivity.EslCoursesActivitySubcomponent {
    private EslCoursesActivitySubcomponentImpl(EslCoursesActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(EslCoursesActivity activity) {
      injectEslCoursesActivity(activity);
    }

    /**
     * Only a course DAO from the module is set on EslCoursesActivity.
     */
    private EslCoursesActivity injectEslCoursesActivity(EslCoursesActivity instance) {
      EslCoursesActivity_MembersInjector.injectCourseDAO(instance, MangoUtilModule_RealmCourseDAOFactory.proxyRealmCourseDAO(mangoUtilModule));
      return instance;
    }
  }

  private final class SignupActivitySubcomponentBuilder extends MangoAppModule_SignupActivity.SignupActivitySubcomponent.Builder {
    private SignupActivity seedInstance;

    @Override
    public MangoAppModule_SignupActivity.SignupActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SignupActivity.class.getCanonicalName() + " must be set");
      }
      return new SignupActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignupActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SignupActivity, reached through the activity map rather than through
   * inject(SignupActivity).
   */
  private final class SignupActivitySubcomponentImpl implements MangoAppModule_SignupActivity.SignupActivitySubcomponent {
    private SignupActivitySubcomponentImpl(SignupActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SignupActivity activity) {
      injectSignupActivity(activity);
    }

    /**
     * Sets the same single GA field as the component-level injectSignupActivity.
     */
    private SignupActivity injectSignupActivity(SignupActivity instance) {
      SignupActivity_MembersInjector.injectGaAdapter(instance, googleAnalyticsAdapter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class SelectSubscriptionActivitySubcomponentBuilder extends MangoAppModule_SelectSubscriptionActivity.SelectSubscriptionActivitySubcomponent.Builder {
    private SelectSubscriptionActivity seedInstance;

    @Override
    public MangoAppModule_SelectSubscriptionActivity.SelectSubscriptionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectSubscriptionActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectSubscriptionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectSubscriptionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SelectSubscriptionActivitySubcomponentImpl implements MangoAppModule_SelectSubscriptionActivity.SelectSubscriptionActivitySubcomponent {
    private SelectSubscriptionActivitySubcomponentImpl(SelectSubscriptionActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SelectSubscriptionActivity activity) {
      injectSelectSubscriptionActivity(activity);
    }

    /**
     * LoginManager and MixPanel for the subscription screen.
     */
    private SelectSubscriptionActivity injectSelectSubscriptionActivity(
        SelectSubscriptionActivity instance) {
      SelectSubscriptionActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
      SelectSubscriptionActivity_MembersInjector.injectMixPanelAdapter(instance, mixPanelAdapter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class FindOrgSearchActivitySubcomponentBuilder extends MangoAppModule_FindOrgSearchActivity.FindOrgSearchActivitySubcomponent.Builder {
    private FindOrgSearchActivity seedInstance;

    @Override
    public MangoAppModule_FindOrgSearchActivity.FindOrgSearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FindOrgSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new FindOrgSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FindOrgSearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FindOrgSearchActivitySubcomponentImpl implements MangoAppModule_FindOrgSearchActivity.FindOrgSearchActivitySubcomponent {
    private FindOrgSearchActivitySubcomponentImpl(
        FindOrgSearchActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(FindOrgSearchActivity activity) {
      injectFindOrgSearchActivity(activity);
    }

    /**
     * ConnectionUtil and MixPanel for the organisation search screen.
     */
    private FindOrgSearchActivity injectFindOrgSearchActivity(FindOrgSearchActivity instance) {
      FindOrgSearchActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
      FindOrgSearchActivity_MembersInjector.injectMixPanelAdapter(instance, mixPanelAdapter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class FindOrgWebViewActivitySubcomponentBuilder extends MangoAppModule_FindOrgWebViewActivity.FindOrgWebViewActivitySubcomponent.Builder {
    private FindOrgWebViewActivity seedInstance;

    @Override
    public MangoAppModule_FindOrgWebViewActivity.FindOrgWebViewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FindOrgWebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new FindOrgWebViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FindOrgWebViewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FindOrgWebViewActivitySubcomponentImpl implements MangoAppModule_FindOrgWebViewActivity.FindOrgWebViewActivitySubcomponent {
    private FindOrgWebViewActivitySubcomponentImpl(
        FindOrgWebViewActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(FindOrgWebViewActivity activity) {
      injectFindOrgWebViewActivity(activity);
    }

    /**
     * Only LoginManager is set on the web-view screen.
     */
    private FindOrgWebViewActivity injectFindOrgWebViewActivity(FindOrgWebViewActivity instance) {
      FindOrgWebViewActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
      return instance;
    }
  }

  private final class PathwayActivitySubcomponentBuilder extends MangoAppModule_PathwayActivity.PathwayActivitySubcomponent.Builder {
    private PathwayActivity seedInstance;

    @Override
    public MangoAppModule_PathwayActivity.PathwayActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PathwayActivity.class.getCanonicalName() + " must be set");
      }
      return new PathwayActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PathwayActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PathwayActivitySubcomponentImpl implements MangoAppModule_PathwayActivity.PathwayActivitySubcomponent {
    private PathwayActivitySubcomponentImpl(PathwayActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(PathwayActivity activity) {
      injectPathwayActivity(activity);
    }

    /**
     * ConnectionUtil and MixPanel for the pathway screen.
     */
    private PathwayActivity injectPathwayActivity(PathwayActivity instance) {
      PathwayActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
      PathwayActivity_MembersInjector.injectMixPanelAdapter(instance, mixPanelAdapter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class ResetPasswordActivitySubcomponentBuilder extends MangoAppModule_ResetPasswordActivity.ResetPasswordActivitySubcomponent.Builder {
    private ResetPasswordActivity seedInstance;

    @Override
    public MangoAppModule_ResetPasswordActivity.ResetPasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ResetPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ResetPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResetPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ResetPasswordActivitySubcomponentImpl implements MangoAppModule_ResetPasswordActivity.ResetPasswordActivitySubcomponent {
    private ResetPasswordActivitySubcomponentImpl(
        ResetPasswordActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }

    /**
     * LoginManager only.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      ResetPasswordActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentBuilder extends MangoAppModule_LoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public MangoAppModule_LoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginActivitySubcomponentImpl implements MangoAppModule_LoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Four shared helpers. injectConnectionUtl receives the same ConnectionUtil instance that the
     * other screens get.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
      LoginActivity_MembersInjector.injectConnectionUtl(instance, connectionUtilProvider.get());
      LoginActivity_MembersInjector.injectGaAdapter(instance, googleAnalyticsAdapter$app_releaseProvider.get());
      LoginActivity_MembersInjector.injectMixPanelAdapter(instance, mixPanelAdapter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class TestAutoplayActivitySubcomponentBuilder extends MangoAppModule_TestAutoplayActivity.TestAutoplayActivitySubcomponent.Builder {
    private TestAutoplayActivity seedInstance;

    @Override
    public MangoAppModule_TestAutoplayActivity.TestAutoplayActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TestAutoplayActivity.class.getCanonicalName() + " must be set");
      }
      return new TestAutoplayActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TestAutoplayActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TestAutoplayActivitySubcomponentImpl implements MangoAppModule_TestAutoplayActivity.TestAutoplayActivitySubcomponent {
    private TestAutoplayActivitySubcomponentImpl(
        TestAutoplayActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(TestAutoplayActivity activity) {
      injectTestAutoplayActivity(activity);
    }

    /**
     * Only SharedPrerencesUtil is set on TestAutoplayActivity.
     */
    private TestAutoplayActivity injectTestAutoplayActivity(TestAutoplayActivity instance) {
      TestAutoplayActivity_MembersInjector.injectSharedPrerencesUtil(instance, sharedPrerencesUtilProvider.get());
      return instance;
    }
  }

  private final class TestSlidesActivitySubcomponentBuilder extends MangoAppModule_TestSlidesActivity.TestSlidesActivitySubcomponent.Builder {
    private TestSlidesActivity seedInstance;

    @Override
    public MangoAppModule_TestSlidesActivity.TestSlidesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TestSlidesActivity.class.getCanonicalName() + " must be set");
      }
      return new TestSlidesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TestSlidesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TestSlidesActivitySubcomponentImpl implements MangoAppModule_TestSlidesActivity.TestSlidesActivitySubcomponent {
    private TestSlidesActivitySubcomponentImpl(TestSlidesActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(TestSlidesActivity activity) {
      injectTestSlidesActivity(activity);
    }

    /**
     * Must stay in step with the component-level injectTestSlidesActivity, which sets the same
     * three fields.
     */
    private TestSlidesActivity injectTestSlidesActivity(TestSlidesActivity instance) {
      TestSlidesActivity_MembersInjector.injectSharedPrerencesUtil(instance, sharedPrerencesUtilProvider.get());
      TestSlidesActivity_MembersInjector.injectGoogleAnalyticsAdapter(instance, googleAnalyticsAdapter$app_releaseProvider.get());
      TestSlidesActivity_MembersInjector.injectMixPanelAdapter(instance, mixPanelAdapter$app_releaseProvider.get());
      return instance;
    }
  }

  private final class TermsAndConditionsActivitySubcomponentBuilder extends MangoAppModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.Builder {
    private TermsAndConditionsActivity seedInstance;

    @Override
    public MangoAppModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TermsAndConditionsActivity.class.getCanonicalName() + " must be set");
      }
      return new TermsAndConditionsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TermsAndConditionsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TermsAndConditionsActivitySubcomponentImpl implements MangoAppModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent {
    private TermsAndConditionsActivitySubcomponentImpl(
        TermsAndConditionsActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(TermsAndConditionsActivity activity) {
      injectTermsAndConditionsActivity(activity);
    }

    /**
     * Matches the component-level injectTermsAndConditionsActivity field for field.
     */
    private TermsAndConditionsActivity injectTermsAndConditionsActivity(
        TermsAndConditionsActivity instance) {
      TermsAndConditionsActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
      TermsAndConditionsActivity_MembersInjector.injectConnectionUtil(instance, connectionUtilProvider.get());
      TermsAndConditionsActivity_MembersInjector.injectTranslationUtil(instance, translationUtilProvider.get());
      return instance;
    }
  }

  /**
   * Fragment builder reached through the one-entry fragment map. It throws IllegalStateException
   * if build() runs before seedInstance.
   */
  private final class ForgotPasswordFragmentSubcomponentBuilder extends MangoAppModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Builder {
    private ForgotPasswordFragment seedInstance;

    @Override
    public MangoAppModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ForgotPasswordFragment.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ForgotPasswordFragment. It reads the outer providers, like the activity
   * subcomponents.
   */
  private final class ForgotPasswordFragmentSubcomponentImpl implements MangoAppModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent {
    private ForgotPasswordFragmentSubcomponentImpl(
        ForgotPasswordFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ForgotPasswordFragment fragment) {
      injectForgotPasswordFragment(fragment);
    }

    /**
     * Sets only the shared SharedPrerencesUtil. The member is named SharedPreferencesUtil here,
     * but the value comes from sharedPrerencesUtilProvider.
     */
    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      ForgotPasswordFragment_MembersInjector.injectSharedPreferencesUtil(instance, sharedPrerencesUtilProvider.get());
      return instance;
    }
  }
}
