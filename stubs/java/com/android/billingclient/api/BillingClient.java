package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Google Play Billing Library 1.x (com.android.billingclient:billing 1.x), which
 * is not served and needs the Play Store. It holds only the members the app calls and answers as
 * the store does for a user who has not paid: the connection succeeds, queries find no purchases,
 * and every purchase flow ends cancelled, without a purchase. Only a test's own call to
 * {@link #setPurchasesForTest} makes it answer with completed purchases. Callbacks arrive on the
 * main thread, as from the real library.
 */
public class BillingClient {

    /**
     * Response codes of the 1.x library.
     */
    public @interface BillingResponse {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /**
     * Purchases a test has set; null (the default) means the user has bought nothing.
     */
    private static volatile List<Purchase> testPurchases;

    /**
     * Test hook: from now on queries return these purchases and a purchase flow completes with
     * them. Null goes back to answering unpaid.
     */
    public static void setPurchasesForTest(List<Purchase> purchases) {
        testPurchases = purchases == null ? null : new ArrayList<>(purchases);
    }

    private final PurchasesUpdatedListener listener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here; the real library binds to the Play Store service with it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener listener) {
        // Ready at once, whereas the real client becomes ready only after the service connects.
        ready = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(BillingResponse.OK);
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(BillingResponse.SERVICE_DISCONNECTED, null);
        }
        List<Purchase> purchases = testPurchases;
        return new Purchase.PurchasesResult(BillingResponse.OK,
                purchases == null ? Collections.<Purchase>emptyList() : purchases);
    }

    /**
     * Every requested SKU is found, carrying its product id and type.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        if (!ready) {
            post(listener, BillingResponse.SERVICE_DISCONNECTED, null);
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.getSkusList()) {
                JSONObject json = new JSONObject();
                json.put("productId", sku);
                json.put("type", params.getSkuType());
                details.add(new SkuDetails(json.toString()));
            }
        } catch (JSONException e) {
            post(listener, BillingResponse.ERROR, null);
            return;
        }
        post(listener, BillingResponse.OK, details);
    }

    private void post(final SkuDetailsResponseListener listener, final int responseCode,
            final List<SkuDetails> details) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(responseCode, details);
            }
        });
    }

    /**
     * The flow starts (OK is returned) and then ends through the purchases listener: cancelled with
     * no purchases, or, after a test has set purchases, OK with them.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return BillingResponse.SERVICE_DISCONNECTED;
        }
        final List<Purchase> purchases = testPurchases;
        // No purchase screen is shown and params is ignored, so a test's purchases come back
        // whatever SKU was requested.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (purchases == null) {
                    listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
                } else {
                    listener.onPurchasesUpdated(BillingResponse.OK, new ArrayList<>(purchases));
                }
            }
        });
        return BillingResponse.OK;
    }
}
