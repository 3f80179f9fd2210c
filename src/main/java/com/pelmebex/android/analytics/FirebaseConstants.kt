package com.pelmebex.android.analytics

/**
 * Event and parameter names sent to Firebase Analytics. Firebase accepts only letters, digits and
 * underscores here, up to 40 characters.
 */
object FirebaseConstants {
    const val SELECT_LANGUAGE_EVENT = "select_language"
    const val PARAM_LANGUAGE = "language"
    /**
     * Both purchase event names stay within Firebase's 40-character limit.
     */
    const val PURCHASE_SUBSCRIPTION_MONTHLY = "purchase_subscription_monthly"
    const val PURCHASE_SUBSCRIPTION_ANNUAL = "purchase_subscription_annual"
}
