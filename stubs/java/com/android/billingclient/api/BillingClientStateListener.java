package com.android.billingclient.api;

/**
 * Stand-in for the Google Play Billing Library 1.x (see BillingClient): the connection callbacks.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(@BillingClient.BillingResponse int responseCode);

    void onBillingServiceDisconnected();
}
