/*
 * Carries one billing option, which Jackson maps to and from the JSON keys period, price and
 * subscription_handle.
 */
package com.pelmebex.android.newdesigns.subscriptions

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Properties that are null are left out when the object is written to JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class BillingPeriod(@JsonProperty("period") val period: String,
                      @JsonProperty("price") val price: String,
                      @JsonProperty("subscription_handle") val subscriptionHandle: String)
