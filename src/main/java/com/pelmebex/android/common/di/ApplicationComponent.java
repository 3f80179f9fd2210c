package com.pelmebex.android.common.di;

import com.pelmebex.android.MangoActivity;
import com.pelmebex.android.MangoFragmentActivity;
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter;
import com.pelmebex.android.analytics.MixPanelAdapter;
import com.pelmebex.android.common.DaggerApplication;
import com.pelmebex.android.common.model.Lesson;
import com.pelmebex.android.slides.refactor.StatsCurrPositionTask;
import com.pelmebex.android.slides.refactor.slidefragments.RecorderDialogFragment;
import com.pelmebex.android.stats.StatsCfgManager;
import com.pelmebex.android.stats.client.AndroidFirstRunData;

/**
 * Dagger component: each method fills the injected fields of the given type. A class needing
 * injection must have an inject method listed here, taking its exact type, or the component cannot
 * inject it.
 */
public interface ApplicationComponent {
    void inject(MangoActivity mangoActivity);

    void inject(MangoFragmentActivity mangoFragmentActivity);

    void inject(GoogleAnalyticsAdapter googleAnalyticsAdapter);

    void inject(MixPanelAdapter mixPanelAdapter);

    void inject(Lesson lesson);

    /**
     * Used for the application itself, whose fields are set through
     * DaggerApplication_MembersInjector.
     */
    void inject(DaggerApplication daggerApplication);

    void inject(StatsCurrPositionTask statsCurrPositionTask);

    void inject(RecorderDialogFragment recorderDialogFragment);

    void inject(StatsCfgManager statsCfgManager);

    void inject(AndroidFirstRunData androidFirstRunData);
}
