package com.android.billingclient.api;

/**
 * Stand-in for the Google Play Billing Library 1.x (see BillingClient): what a purchase flow is
 * for.
 */
public class BillingFlowParams {
    /**
     * Nothing here reads these fields, while the real class offers getters such as getSku.
     */
    private String sku;
    private String skuType;
    private String accountId;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        private Builder() {
        }

        public Builder setSku(String sku) {
            params.sku = sku;
            return this;
        }

        public Builder setType(@BillingClient.SkuType String type) {
            params.skuType = type;
            return this;
        }

        public Builder setAccountId(String accountId) {
            params.accountId = accountId;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
