package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the Google Play Billing Library 1.x (see BillingClient): the answer to a SKU
 * details query.
 */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(@BillingClient.BillingResponse int responseCode, List<SkuDetails> skuDetailsList);
}
