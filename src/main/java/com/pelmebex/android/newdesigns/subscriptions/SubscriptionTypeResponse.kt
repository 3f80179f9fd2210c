package com.pelmebex.android.newdesigns.subscriptions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A subscription type offered to the user; the public one is the one sold in the app, with one
 * [BillingPeriod] per period ("monthly", "annual").
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class SubscriptionTypeResponse(@JsonProperty("public") val public: Boolean,
                                    @JsonProperty("billing_periods") val billingPeriods: List<BillingPeriod>,
                                    @JsonProperty("errors") val errors: Errors?) {

    /**
     * Returns the first entry whose period equals the argument exactly (case-sensitive), or null
     * when none does, including when billingPeriods is empty.
     */
    fun getBillingPeriodByPeriod(period: String): BillingPeriod? {
        return billingPeriods.firstOrNull { it.period == period }
    }
}
