package com.android.billingclient.api;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * Stand-in for the Google Play Billing Library 1.x (see BillingClient): the end of a purchase
 * flow.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(@BillingClient.BillingResponse int responseCode, @Nullable List<Purchase> purchases);
}
