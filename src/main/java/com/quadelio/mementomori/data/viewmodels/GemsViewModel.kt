package com.quadelio.mementomori.data.viewmodels

import android.app.Activity
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard

class GemsViewModel(val activity: Activity) : ViewModel() {

    // lateinit means that the value is going to be initialized following the instantiation
    private lateinit var billingClient: BillingClient

    private lateinit var purchasesUpdatedListener: PurchasesUpdatedListener

    var productList = mutableStateOf<List<SkuDetails>>(listOf())

    lateinit var sharedPref: SharedPreferences

    var currentGemCount = mutableStateOf(0)

    init {
        sharedPref = activity.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES",Activity.MODE_PRIVATE)
    }

    // sets up the billing client and then connects it to Google Play
    fun productBuying() {
        initBillingClient()
        establishConnection()
    }

    // consumes in-app purchases that were bought but not yet acknowledged
    fun checkInAppProducts() {
        billingClient.queryPurchasesAsync("inapp") { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // purchase state means whether we are waiting for the purchase or we have bought something
                for (purchase in list) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                        acknowledgeSubscriptionPurchase(purchase)
                    }
                }
            }
        }
    }

    // this is called by productBuying
    fun initBillingClient() {
        purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                // If purchase is successful
                for (purchase in list) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                        acknowledgeSubscriptionPurchase(purchase)
                    }
                }
            } else {
                // error responses are left unhandled
                when(billingResult.responseCode) {
                    BillingClient.BillingResponseCode.USER_CANCELED -> {

                    }
                    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {

                    }
                    else -> {

                    }
                }
            }
        }

        // now create the client builder
        val builder = BillingClient.newBuilder(activity)
            .enablePendingPurchases()

        // attach the purchases listener implemented above and build the client
        billingClient = builder.setListener(purchasesUpdatedListener).build()
    }

    fun establishConnection() {
        //define what to do when we establish the Connection
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    showProducts()
                }
            }
            override fun onBillingServiceDisconnected() {
                // try to reconnect if connection is lost which implicitly means calling this function recursively again
                establishConnection()
            }
        })
    }

    private fun showProducts() {

        // query the details of the three in-app gem products
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(
                listOf(
                    "mm_inapp_prod_con_time_gem_05",
                    "mm_inapp_prod_con_time_gem_20",
                    "mm_inapp_prod_con_time_gem_40")
            )
            .setType(BillingClient.SkuType.INAPP)
            .build()

        // the product list is a compose state, so it is updated on the main thread
        billingClient.querySkuDetailsAsync(params) { billingResult, list
             ->

            ensureMainThread {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                    && list != null) {
                    productList.value = list
                }
            }
        }
    }

    fun launchPurchaseFlow(currentPlan: SkuDetails) {

        // build the purchase flow params for the chosen product
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(currentPlan)
            .build()

        // the result of the purchase is delivered to the purchasesUpdatedListener
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    private fun isOnMainThread() : Boolean {
        return Looper.myLooper() == Looper.getMainLooper() }

    private fun ensureMainThread(callback: () -> Unit) {
        // Ensure the result is posted on the Main Thread
        if (isOnMainThread()) {
            callback() } else {
            Handler(Looper.getMainLooper()).post { callback() }
        }
    }

    private fun acknowledgeSubscriptionPurchase(purchases: Purchase) {
        // consume the purchase and, if that succeeds, add 20 gems to the stored count

        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchases.purchaseToken)
            .build()

        billingClient.consumeAsync(params) { billingResult, s ->
            ensureMainThread {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    PreferenceWizard.editCurrentGemCount(
                        sharedPref,
                        PreferenceWizard.getCurrentGemCount(sharedPref) + 20
                    )
                    currentGemCount.value = PreferenceWizard.getCurrentGemCount(sharedPref)
                }
            }
        }
    }

    fun entitleInfiniteUser(infiniteStatus: Int) {

    }
}
