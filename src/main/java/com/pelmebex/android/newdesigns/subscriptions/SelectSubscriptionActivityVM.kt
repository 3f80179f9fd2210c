/*
 * Drives a subscription purchase screen through the Play Billing library. Construction injects
 * dependencies and connects a BillingClient, and only when that connection reports OK does it
 * fetch subscription types from the backend and keep the one flagged public. The screen observes
 * selectSubscriptionEvent for status codes and billingFlowParamsLD for the params it needs to
 * launch a purchase, which viewItemForPurchase fills after a SKU details query. Results come back
 * through onPurchasesUpdated: successful purchases are posted to the backend, the user's
 * subscription and courses are refreshed and analytics are logged, while failures go to the Google
 * Analytics adapter with a reason string.
 */
package com.pelmebex.android.newdesigns.subscriptions

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.os.Bundle
import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponse
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Severity
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelmebex.android.analytics.FacebookAnalytics
import com.pelmebex.android.analytics.FirebaseConstants
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter
import com.pelmebex.android.analytics.MixPanelAdapter
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.utils.MangoUtil.Companion.tag
import com.pelmebex.android.subscriptions.SubscriptionRequestBody

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import com.pelmebex.android.network.RetrofitUtil

import org.json.JSONObject

/**
 * Registers itself as the billing client's PurchasesUpdatedListener, so onPurchasesUpdated
 * receives the outcome of purchase flows started on billingClient.
 */
class SelectSubscriptionActivityVM: ViewModel(), PurchasesUpdatedListener {

    /**
     * The injected fields are filled by the inject call in init, and setupBillingClient reads
     * context, so injection must run before it.
     */
    @Inject
    lateinit var context: Context
    @Inject
    lateinit var loginManager: LoginManager
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var mixPanelAdapter: MixPanelAdapter
    @Inject
    lateinit var gaAdapter: GoogleAnalyticsAdapter

    /**
     * Assigned in setupBillingClient during init; onCleared and viewItemForPurchase rely on it
     * being set.
     */
    lateinit var billingClient: BillingClient
    /**
     * Null until getSubscriptionTypes finds a public type; while it is null, isMonthly and
     * isAnnual compare the SKU with null, so a purchase with a SKU matches neither.
     */
    var publicSubscriptionType: SubscriptionTypeResponse? = null

    /**
     * Reason labels handed to gaAdapter.purchaseUnsuccessful by onPurchasesUpdated.
     */
    val REASON_CANCELLED = "user cancelled"
    val REASON_ITEM_UNAVAILABLE = "item unavailable"
    val REASON_SERVICE_UNAVAILABLE = "service unavailable"
    val REASON_BILLING_UNAVAILABLE = "billing unavailable"
    val REASON_ITEM_ALREADY_OWNED = "item already owned"

    /**
     * Each post creates a new SelectSubscriptionEvent, so observers see a change even when the
     * same code repeats.
     */
    val selectSubscriptionEvent: MutableLiveData<SelectSubscriptionEvent> = MutableLiveData()

    var billingFlowParamsLD: MutableLiveData<BillingFlowParams> = MutableLiveData()

    companion object {
        // Used only as analytics labels; the SKU matching in isMonthly and isAnnual uses the
        // handles from the backend's subscription type instead.
        const val MONTHLY_HANDLE = "personal.monthly.199"
        const val ANNUAL_HANDLE = "personal.annual.199"

        // Returns true only when the SKU equals the subscriptionHandle of the "monthly" billing
        // period; a null type or a missing period yields a null handle and false.
        fun isMonthly(purchase: Purchase, publicSubscriptionType: SubscriptionTypeResponse?): Boolean {
            val monthlyHandle = publicSubscriptionType?.getBillingPeriodByPeriod("monthly")?.subscriptionHandle
            return purchase.sku == monthlyHandle
        }

        fun isAnnual(purchase: Purchase, publicSubscriptionType: SubscriptionTypeResponse?): Boolean {
            val annualHandle = publicSubscriptionType?.getBillingPeriodByPeriod("annual")?.subscriptionHandle
            return purchase.sku == annualHandle
        }
    }
    init {
        MangoApp.mangoAppComponent.inject(this)
        setupBillingClient()
    }

    fun getSubscriptionTypes() {
        val api = RetrofitUtil.getMangoAPIService()
        // Both the logged-in user and its apiToken are asserted non-null, so calling this without
        // a logged-in user throws before any request is made.
        api.subscriptionTypes(LoginManager.loggedInUser!!.apiToken!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    val publicSubType = response.find{it.public!!}
                    // find keeps the first type whose public flag is true. For example, a response
                    // of [private, publicA, publicB] keeps publicA, and a response with no public
                    // type posts BLANK.
                    if(publicSubType != null) {
                        publicSubscriptionType = publicSubType
                        selectSubscriptionEvent.value = SelectSubscriptionEvent(SelectSubscriptionEvent.EVENT_SHOWSUBSCRIPTION_SUCCESS)
                    } else{
                        selectSubscriptionEvent.value = SelectSubscriptionEvent(SelectSubscriptionEvent.EVENT_SHOWSUBSCRIPTION_BLANK)
                    }
                },{e ->
                    selectSubscriptionEvent.value = SelectSubscriptionEvent(SelectSubscriptionEvent.EVENT_SHOWSUBSCRIPTION_FAILURE)
                    Log.d(this.tag(),e.localizedMessage)
                })
    }

    /**
     * Sends the purchase's full original JSON together with its productId to the backend. The
     * returned subscription is stored on the logged-in user, and the chain then waits for
     * updateUserCourses, so success is posted only after both steps finish; a failure in either
     * step posts PURCHASE_FAILURE.
     */
    fun handlePurchase(purchase: Purchase) {
        val purchaseData = JSONObject(purchase.originalJson)
        val productId = purchaseData.getString("productId")
        val subscriptionRequestBody = SubscriptionRequestBody(productId,purchaseData.toString())

        val api = RetrofitUtil.getMangoAPIService()
        api.sendSubscriptionRequest(LoginManager.loggedInUser!!.apiToken!!,subscriptionRequestBody)
                .subscribeOn(Schedulers.io())
                .flatMap{ subscriptionsResponse->
                    val user = LoginManager.loggedInUser!!
                    user.subscription = subscriptionsResponse
                    loginManager.updateUserCourses()}
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    selectSubscriptionEvent.value = SelectSubscriptionEvent(SelectSubscriptionEvent.EVENT_PURCHASE_SUCCESS)
                    val bundle = Bundle()
                    // The when has no else branch, so a purchase matching neither handle logs no
                    // Firebase, GA or Mixpanel event, while the Facebook purchase event below is
                    // still sent.
                    when {
                        isMonthly(purchase, publicSubscriptionType) -> {
                            firebaseAnalytics.logEvent(FirebaseConstants.PURCHASE_SUBSCRIPTION_MONTHLY,bundle)
                            gaAdapter.purchaseSuccessful(MONTHLY_HANDLE)
                            mixPanelAdapter.subscriptionPurchased(MONTHLY_HANDLE)
                        }
                        isAnnual(purchase, publicSubscriptionType) -> {
                            firebaseAnalytics.logEvent(FirebaseConstants.PURCHASE_SUBSCRIPTION_ANNUAL,bundle)
                            gaAdapter.purchaseSuccessful(ANNUAL_HANDLE)
                            mixPanelAdapter.subscriptionPurchased(ANNUAL_HANDLE)
                        }
                    }
                    FacebookAnalytics.sendPurchaseEvent(context, productId)

                },{
                    selectSubscriptionEvent.value = SelectSubscriptionEvent(SelectSubscriptionEvent.EVENT_PURCHASE_FAILURE)
                })


    }

    /**
     * Logs one GA failure per purchase, using "undetermined" when the SKU matches neither plan; a
     * null list logs nothing.
     */
    fun handlePurchaseUnsuccessful(purchases: List<Purchase>?, reason: String) {
        purchases?.forEach { purchase ->
            when {
                isMonthly(purchase, publicSubscriptionType) -> gaAdapter.purchaseUnsuccessful(MONTHLY_HANDLE, reason)
                isAnnual(purchase, publicSubscriptionType) -> gaAdapter.purchaseUnsuccessful(ANNUAL_HANDLE, reason)
                else -> gaAdapter.purchaseUnsuccessful("undetermined", reason)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // endConnection is called only when the client is ready, so a client whose setup never
        // completed is left alone.
        if (billingClient.isReady){
            billingClient.endConnection()
        }
    }

    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
        Log.d(this.tag(), "OnPurchasesUpdated:: responseCode = " + responseCode)
        // A null list short-circuits every response code, so failure reasons are logged only when
        // the billing library supplies a purchase list.
        if (purchases == null){
            selectSubscriptionEvent.value = SelectSubscriptionEvent(SelectSubscriptionEvent.EVENT_PURCHASES_ARE_NULL)
        } else {
            // Response codes not listed here produce no event and no analytics.
            when (responseCode) {
                BillingResponse.OK -> {
                    Log.d(this.tag(), "OnPurchasesUpdated:: purchases = " + purchases)
                    // Each purchase starts its own backend request and posts its own success or
                    // failure event.
                    purchases.forEach {
                        Log.d(this.tag(), "PURCHASE")
                        handlePurchase(it)
                    }
                }
                BillingResponse.USER_CANCELED -> handlePurchaseUnsuccessful(purchases, REASON_CANCELLED)
                BillingResponse.SERVICE_UNAVAILABLE -> handlePurchaseUnsuccessful(purchases, REASON_SERVICE_UNAVAILABLE)
                BillingResponse.BILLING_UNAVAILABLE -> handlePurchaseUnsuccessful(purchases, REASON_BILLING_UNAVAILABLE)
                BillingResponse.ITEM_UNAVAILABLE ->  handlePurchaseUnsuccessful(purchases, REASON_ITEM_UNAVAILABLE)
                else -> {}
            }
        }

    }

    fun setupBillingClient(){
        val builder = BillingClient.newBuilder(context).setListener(this)
        billingClient = builder.build()
        billingClient.startConnection(object : BillingClientStateListener {
            // Subscription types load only after a successful connection. A setup failure posts
            // the same SHOWSUBSCRIPTION_FAILURE code as a network failure in getSubscriptionTypes,
            // so observers cannot tell the two apart.
            override fun onBillingSetupFinished(resultCode: Int) {
                //Check that response code is OK
                if (resultCode ==BillingResponse.OK){
                    Log.d(this.tag(), "onBillingSetupFinished -> ResponseCode = OK")
                    getSubscriptionTypes()
                } else{
                    selectSubscriptionEvent.value = SelectSubscriptionEvent(SelectSubscriptionEvent.EVENT_SHOWSUBSCRIPTION_FAILURE)
                }
            }

            // Only logs; the client is not restarted here.
            override fun onBillingServiceDisconnected() {
                Log.d(this.tag(), "onBillingServiceDisconnected()")
            }
        })

    }

    /**
     * Ties the purchase to the logged-in user's uuid as the account id and marks it as a
     * subscription; the screen observes billingFlowParamsLD to launch the flow.
     */
    fun setupBillingFlowParams(skuId: String){
        billingFlowParamsLD.value = BillingFlowParams.newBuilder()
                .setAccountId(LoginManager.loggedInUser!!.uuid)
                .setSku(skuId)
                .setType(BillingClient.SkuType.SUBS)
                .build()
    }

    fun viewItemForPurchase(productName: String) {
        val skuDetailsParams = SkuDetailsParams.newBuilder()
                .setSkusList(arrayListOf(productName))
                .setType(BillingClient.SkuType.SUBS)
                .build()

        // Only productName is requested, so skuDetails[0] is the requested SKU. An OK response
        // with a null or empty list still takes the failure branch, and breadcrumbs are left on
        // both paths.
        billingClient.querySkuDetailsAsync(skuDetailsParams) { responseCode, skuDetails ->
            //The purpose of this method is to construct the billing flow parameters
            // Process the result.
            if (responseCode == BillingResponse.OK && skuDetails != null && skuDetails.isNotEmpty()) {
                setupBillingFlowParams(skuDetails[0].sku)
            } else{
                Bugsnag.notify(Exception("View subscription items failure"), Severity.WARNING)
                selectSubscriptionEvent.value = SelectSubscriptionEvent(SelectSubscriptionEvent.EVENT_SHOWSUBSCRIPTION_FAILURE)
            }
            Bugsnag.leaveBreadcrumb("Billing response: $responseCode")
            Bugsnag.leaveBreadcrumb("Billing skuDetails: $skuDetails")
            Log.d(this.tag(), "Response code = " + responseCode)

        }
    }
    /**
     * Holds one integer status code, from 0 to 5, that the companion defines for the screen to
     * switch on.
     */
    class SelectSubscriptionEvent(val event: Int){
        companion object {
            const val EVENT_SHOWSUBSCRIPTION_SUCCESS = 0
            const val EVENT_SHOWSUBSCRIPTION_FAILURE = 1
            const val EVENT_SHOWSUBSCRIPTION_BLANK = 2
            const val EVENT_PURCHASE_SUCCESS = 3
            const val EVENT_PURCHASE_FAILURE = 4
            const val EVENT_PURCHASES_ARE_NULL = 5
        }
    }
}
