package com.pelmebex.android.newdesigns.subscriptions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A subscription of the user, as the subscriptions list and a purchase return it; the user keeps
 * the one whose state is "active".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Subscription(@JsonProperty("name") val name: String?,
                   @JsonProperty("price") val price: String?,
                   @JsonProperty("subscription_state") val subscriptionState: String?) {

    /**
     * A field missing from the JSON is null and prints as "null" here.
     */
    override fun toString(): String {
        return "Subscription(name=$name, price=$price, subscriptionState=$subscriptionState)"
    }
}
