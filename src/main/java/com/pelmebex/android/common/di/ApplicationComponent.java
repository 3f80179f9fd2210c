package com.pelmebex.android.common.di;

import com.pelmebex.android.MangoActivity;
import com.pelmebex.android.MangoFragmentActivity;
import com.pelmebex.android.about.AboutActivity;
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;
import com.pelmebex.android.analytics.MixPanelAdapter;
import com.pelmebex.android.autoplay.AutoplayActivity;
import com.pelmebex.android.autoplay.AutoplayService;
import com.pelmebex.android.autoplay.PaddingAutoplayItem;
import com.pelmebex.android.common.DaggerApplication;
import com.pelmebex.android.common.model.Lesson;
import com.pelmebex.android.course.ChapterListAdapter;
import com.pelmebex.android.course.CourseActivity;
import com.pelmebex.android.courses.AllDialectsActivity;
import com.pelmebex.android.courses.CourseListAdapter;
import com.pelmebex.android.courses.DialectListFragment;
import com.pelmebex.android.courses.ESLSpecialtyCourseListFragment;
import com.pelmebex.android.dialect.DialectActivity;
import com.pelmebex.android.home.MyCoursesActivity;
import com.pelmebex.android.lesson.widget.LessonDownloadView;
import com.pelmebex.android.lesson.widget.ResumeButton;
import com.pelmebex.android.login.ForgotPasswordActivity;
import com.pelmebex.android.login.LoginActivity;
import com.pelmebex.android.login.SelectAccountActivity;
import com.pelmebex.android.settings.SettingsActivity;
import com.pelmebex.android.signUp.LibraryDetailsActivity;
import com.pelmebex.android.signUp.LibrarySearchActivity;
import com.pelmebex.android.signUp.SignUpActivity;
import com.pelmebex.android.signUp.adapter.NearbyLibraryAdapter;
import com.pelmebex.android.signUp.libraryDetailFragments.LibrarySignUpLinkFragment;
import com.pelmebex.android.signUp.librarySearchFragments.LibraryListFragment;
import com.pelmebex.android.slides.refactor.SlidesActivity;
import com.pelmebex.android.slides.refactor.StatsCurrPositionTask;
import com.pelmebex.android.slides.refactor.slidefragments.EndSlideFragment;
import com.pelmebex.android.slides.refactor.slidefragments.RecorderDialogFragment;
import com.pelmebex.android.slides.refactor.slidefragments.SlideFragment;
import com.pelmebex.android.stats.StatsCfgManager;
import com.pelmebex.android.stats.client.AndroidFirstRunData;
import com.pelmebex.android.tasks.APIRunnable;
import com.pelmebex.android.update.UpdateActivity;

/**
 * Dagger component: each method fills the injected fields of the given type. A class needing
 * injection must have an inject method listed here, taking its exact type, or the component cannot
 * inject it.
 */
public interface ApplicationComponent {
    void inject(MangoActivity mangoActivity);

    void inject(MangoFragmentActivity mangoFragmentActivity);

    void inject(AboutActivity aboutActivity);

    void inject(GoogleAnalyticsAdapter googleAnalyticsAdapter);

    void inject(MixPanelAdapter mixPanelAdapter);

    void inject(AutoplayActivity autoplayActivity);

    void inject(AutoplayService autoplayService);

    void inject(PaddingAutoplayItem paddingAutoplayItem);

    /**
     * Used for the application itself, whose fields are set through
     * DaggerApplication_MembersInjector.
     */
    void inject(DaggerApplication daggerApplication);

    void inject(Lesson lesson);

    void inject(ChapterListAdapter chapterListAdapter);

    void inject(CourseActivity courseActivity);

    void inject(AllDialectsActivity allDialectsActivity);

    void inject(CourseListAdapter courseListAdapter);

    void inject(DialectListFragment dialectListFragment);

    void inject(ESLSpecialtyCourseListFragment eslSpecialtyCourseListFragment);

    void inject(DialectActivity dialectActivity);

    void inject(MyCoursesActivity myCoursesActivity);

    void inject(LessonDownloadView lessonDownloadView);

    void inject(ResumeButton resumeButton);

    void inject(ForgotPasswordActivity forgotPasswordActivity);

    void inject(LoginActivity loginActivity);

    void inject(SelectAccountActivity selectAccountActivity);

    void inject(SettingsActivity settingsActivity);

    void inject(LibraryDetailsActivity libraryDetailsActivity);

    void inject(LibrarySearchActivity librarySearchActivity);

    void inject(SignUpActivity signUpActivity);

    void inject(NearbyLibraryAdapter nearbyLibraryAdapter);

    void inject(LibrarySignUpLinkFragment librarySignUpLinkFragment);

    void inject(LibraryListFragment libraryListFragment);

    void inject(SlidesActivity slidesActivity);

    void inject(StatsCurrPositionTask statsCurrPositionTask);

    void inject(EndSlideFragment endSlideFragment);

    void inject(RecorderDialogFragment recorderDialogFragment);

    /**
     * Takes the nested wrapper type, so the outer SlideFragment is not injected through this
     * method.
     */
    void inject(SlideFragment.AnalyticsWrapper analyticsWrapper);

    void inject(StatsCfgManager statsCfgManager);

    void inject(AndroidFirstRunData androidFirstRunData);

    void inject(APIRunnable apiRunnable);

    void inject(UpdateActivity updateActivity);
}
