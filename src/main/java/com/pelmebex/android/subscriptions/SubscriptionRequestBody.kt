/*
 * Holds a subscription handle and an in-app receipt; @Keep stops shrinking from renaming its
 * snake_case fields.
 */
package com.pelmebex.android.subscriptions

import androidx.annotation.Keep

@Keep
class SubscriptionRequestBody(
    val subscription_handle: String,
    val in_app_receipt: String
)
