/*
 * Defines constant string keys for stored user values such as login state, credentials, token,
 * user id and feature flags. The private constructor keeps the class from being instantiated.
 */
package com.pelmebex.android.common.util;

public final class PrefsHelper {
    public static final String LOGGED_IN = "loggedIn";
    public static final String USER_EMAIL = "userEmail";
    public static final String USER_PASSWORD = "userPassword";
    public static final String TOKEN = "token";
    public static final String TOKEN_DATE = "tokenDate";
    public static final String UUID = "userUuid";
    public static final String FREE_TRIAL = "freeTrial";
    public static final String NARRATOR_ENABLED = "narratorEnabled";

    private PrefsHelper() {
    }
}
