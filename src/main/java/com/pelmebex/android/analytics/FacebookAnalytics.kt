/*
 * Sends analytics events to the Facebook SDK for registration, account linking, course choice and
 * subscriptions. Each logging path builds a fresh AppEventsLogger from the given Context, so no
 * state is held between calls and they may come in any order. setTrackingEnabled is the one method
 * that changes SDK-wide switches instead of logging an event.
 */
package com.pelmebex.android.analytics

import android.content.Context
import android.os.Bundle

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

import java.math.BigDecimal
import java.util.Currency

object FacebookAnalytics {
    fun logCompleteRegistration(context: Context) {
        val logger = AppEventsLogger.newLogger(context)
        // Logs by a raw event-name string with no parameters.
        logger.logEvent("fb_mobile_complete_registration")
    }

    /**
     * One flag drives auto-logging, auto-init and advertiser-ID collection together, so they can't
     * be set apart through this method.
     */
    fun setTrackingEnabled(isEnabled: Boolean) {
        FacebookSdk.setAutoLogAppEventsEnabled(isEnabled)
        FacebookSdk.setAutoInitEnabled(isEnabled)
        FacebookSdk.setAdvertiserIDCollectionEnabled(isEnabled)
    }

    fun logLinkedAccountsValue(context: Context) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "linked_accounts")
        params.putString("content_category", "Linked Accounts")
        // Built from a Double, but 7.5 is exact in binary, so the BigDecimal holds exactly 7.5.
        val amount = BigDecimal(7.5)
        val currency = Currency.getInstance("USD")
        val logger = AppEventsLogger.newLogger(context)
        // Logging it as a purchase sends the amount and currency as the event's value, alongside
        // the content id and category.
        logger.logPurchase(amount, currency, params)
    }

    fun sendCreateProfileEvent(context: Context) {
        // Creating a profile is reported as a completed registration.
        logCompleteRegistration(context)
    }

    /**
     * The dialect locale is the content id, so each language counts as its own content.
     */
    fun sendCourseSelectedEvent(context: Context, dialectLocale: String) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "course")
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, dialectLocale)
        val logger = AppEventsLogger.newLogger(context)
        logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params)
    }

    fun sendLinkAccountEvent(context: Context) {
        // Linking an account is reported as the fixed-value purchase.
        logLinkedAccountsValue(context)
    }

    /**
     * The product id is the content id; the price is not known here, so no value is sent.
     */
    fun sendPurchaseEvent(context: Context, productId: String) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productId)
        val logger = AppEventsLogger.newLogger(context)
        // Uses the subscribe event through logEvent rather than logPurchase, so no amount reaches
        // the SDK.
        logger.logEvent(AppEventsConstants.EVENT_NAME_SUBSCRIBE, params)
    }
}
