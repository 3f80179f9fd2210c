package com.pelmebex.android.analytics

import android.content.Context
import android.os.Bundle

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

import java.math.BigDecimal
import java.util.Currency

/**
 * Each call builds its own logger from the given context; none is cached in this object.
 */
object FacebookAnalytics {
    fun logCompleteRegistration(context: Context) {
        val logger = AppEventsLogger.newLogger(context)
        logger.logEvent("fb_mobile_complete_registration")
    }

    /**
     * The same flag goes to all three SDK calls, so they are always switched on or off together.
     */
    fun setTrackingEnabled(isEnabled: Boolean) {
        FacebookSdk.b(isEnabled)
        FacebookSdk.a(isEnabled)
        FacebookSdk.c(isEnabled)
    }

    fun logLinkedAccountsValue(context: Context) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "linked_accounts")
        params.putString("content_category", "Linked Accounts")
        // 7.5 is exact in binary floating point, so this gives exactly 7.5, not a long rounded
        // decimal.
        val amount = BigDecimal(7.5)
        val currency = Currency.getInstance("USD")
        val logger = AppEventsLogger.newLogger(context)
        logger.logPurchase(amount, currency, params)
    }
}
