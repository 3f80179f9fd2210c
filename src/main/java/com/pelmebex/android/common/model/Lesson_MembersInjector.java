package com.pelmebex.android.common.model;

import a.a_2;

import com.pelmebex.android.stats.StatsCfgManager;

public final class Lesson_MembersInjector implements a_2<Lesson> {
    private final c.a.a_2<StatsCfgManager> statsCfgManagerProvider;

    public Lesson_MembersInjector(c.a.a_2<StatsCfgManager> statsCfgManagerProvider){
        // The assert only runs with assertions enabled; otherwise a null provider fails later,
        // during injection.
        assert statsCfgManagerProvider != null;
        this.statsCfgManagerProvider = statsCfgManagerProvider;
    }

    public static a_2<Lesson> create(c.a.a_2<StatsCfgManager> statsCfgManagerProvider){
        return new Lesson_MembersInjector(statsCfgManagerProvider);
    }

    @Override
    public void injectMembers(Lesson lesson){
        if(lesson == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // A fresh value is requested from the provider on each injection, so whether instances are
        // shared depends on the provider's scope.
        lesson.statsCfgManager = statsCfgManagerProvider.get();
    }

    public static void injectStatsCfgManager(Lesson lesson, c.a.a_2<StatsCfgManager> statsCfgManagerProvider){
        lesson.statsCfgManager = statsCfgManagerProvider.get();
    }
}
