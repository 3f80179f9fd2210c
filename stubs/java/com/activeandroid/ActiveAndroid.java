package com.activeandroid;

import android.content.Context;

/**
 * Stand-in for ActiveAndroid 3.1 (com.michaelpardo:activeandroid), which no served repository
 * holds. It has only the members the app calls: initialize keeps the application context that the
 * old app's tables are opened with.
 */
public final class ActiveAndroid {

    private static Context context;

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Context context) {
        ActiveAndroid.context = context.getApplicationContext();
    }
}
