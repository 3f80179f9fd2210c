/*
 * Sets a Lesson's statsCfgManager field from a provider, taking a value from it on each injection.
 * Lesson's constructors reach this through the application component. injectMembers rejects a null
 * lesson, while the static injectStatsCfgManager sets the field without that check.
 */
package com.pelmebex.android.common.model;

import dagger.MembersInjector;

import com.pelmebex.android.stats.StatsCfgManager;

public final class Lesson_MembersInjector implements MembersInjector<Lesson> {
    /**
     * Held for the injector's whole life; get() is called once per injected lesson.
     */
    private final javax.inject.Provider<StatsCfgManager> statsCfgManagerProvider;

    public Lesson_MembersInjector(javax.inject.Provider<StatsCfgManager> statsCfgManagerProvider){
        assert statsCfgManagerProvider != null;
        this.statsCfgManagerProvider = statsCfgManagerProvider;
    }

    public static MembersInjector<Lesson> create(javax.inject.Provider<StatsCfgManager> statsCfgManagerProvider){
        return new Lesson_MembersInjector(statsCfgManagerProvider);
    }

    @Override
    public void injectMembers(Lesson lesson){
        if(lesson == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        lesson.statsCfgManager = statsCfgManagerProvider.get();
    }

    public static void injectStatsCfgManager(Lesson lesson, javax.inject.Provider<StatsCfgManager> statsCfgManagerProvider){
        lesson.statsCfgManager = statsCfgManagerProvider.get();
    }
}
