/*
 * Keeps the UI state of an upgrade screen in a StateFlow and runs Google Play Billing purchases
 * that unlock the user's infinite status, which is saved in SharedPreferences. Simple toggles copy
 * new flags into the state. The billing calls must run in order: initBillingClient builds the
 * client and its purchase listener, then establishConnection connects and, once ready, loads
 * product details and queries existing subscriptions and one-time purchases. launchPurchaseFlow or
 * switchSubscription starts checkout, and finished purchases return through the listener to
 * acknowledgeSubscriptionPurchase. On success, acknowledgeSubscriptionPurchase saves the infinite
 * flag, updates the state and logs an analytics event.
 */
package com.quadelio.mementomori.uiCompose.goInfinte.viewModels

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.ViewModel

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.quadelio.mementomori.R
import com.quadelio.mementomori.kosmikwizard.AnalyticsWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.goInfinte.uiStates.GoInfiniteUiState
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.AppToolsAndFeatures

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Gets the application context by injection, so the billing client and preferences are built from
 * the application context rather than from an Activity.
 */
class GoInfiniteViewModel @Inject constructor(@ApplicationContext val context: Context) :
    ViewModel() {

    /**
     * Built in initBillingClient and handed to the billing client. Every purchase result from a
     * launched billing flow arrives here.
     */
    private lateinit var purchasesUpdatedListener: PurchasesUpdatedListener

    /**
     * Is lateinit, so any billing method called before initBillingClient throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Is the preferences file that every PreferenceWizard call in this class reads or writes: the
     * infinite status, the active background scene and the parallax flag.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES",
        Context.MODE_PRIVATE
    )


    /**
     * Each update below reads the current value and writes back a copy with only its own fields
     * changed, so the other fields keep their values.
     */
    private val _uiState = MutableStateFlow(GoInfiniteUiState())
    val uiState: StateFlow<GoInfiniteUiState> = _uiState.asStateFlow()


    /**
     * Writes the flag first and then reloads it through isUserInfinite, so the UI state always
     * shows what was stored. Calling it with no argument stores false.
     */
    fun setAsInfiniteUser(state: Boolean = false) {
        PreferenceWizard.editUserInfiniteStatus(sharedPref, state)

        isUserInfinite()
    }

    /**
     * Reads the stored flag into the state rather than returning it. Callers observe uiState to
     * see the result.
     */
    fun isUserInfinite() {
        _uiState.value = _uiState.value.copy(isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref))
    }

    fun getCurrentBg() {
        _uiState.value = _uiState.value.copy(currentBg = PreferenceWizard.getActiveBgScene(sharedPref))
    }

    /**
     * Both flags are set together. A call with no arguments hides the switch-plan view and also
     * resets isSwitchForLifeTime to false.
     */
    fun toggleSwitchPlanVisibility(
        state: Boolean = false,
        isSwitchForLifetime: Boolean = false
    ) {
        _uiState.value = _uiState.value.copy(
            isSwitchPlanVisible = state,
            isSwitchForLifeTime = isSwitchForLifetime,
        )
    }

    /**
     * With no argument this hides the alert dialog.
     */
    fun toggleDialog(state: Boolean = false) {
        _uiState.value = _uiState.value.copy(isAlertDialogVisible = state)
    }

    /**
     * Sets visibility and sheet id in one copy. Calling it with no arguments hides the sheet and
     * resets btmSheetId to 0.
     */
    fun toggleBtmSheet(
        state: Boolean = false,
        sheetId: Int = 0
    ) {
        _uiState.value = _uiState.value.copy(
            isBtmSheetVisible = state,
            btmSheetId = sheetId
        )
    }

    /**
     * Stores the value as given. No range check is made against listOfPlans.
     */
    fun changeSelectedPricePlan(plan: Int) {
        _uiState.value = _uiState.value.copy(selectedPlan = plan)
    }

    /**
     * Updates the parallax effect status for the user interface.
     *
     * This method is responsible for toggling the parallax effect in the user interface.
     * It takes a boolean parameter, `state`, which determines whether the parallax effect should be enabled or disabled.
     * The state value is then stored in the shared preferences for the app.
     *
     * @param state A boolean value representing the state of the parallax effect.
     * If `state` is `true`, the parallax effect is enabled. If `state` is `false`, the parallax effect is disabled.
     *
     * @see PreferenceWizard.setIsParallaxEffectTurnedOn
     */
    fun updateParallaxEffectStatus(state: Boolean) {
        // Only the preference is written. _uiState is not touched, so observers of uiState see no
        // change from this call.
        PreferenceWizard.setIsParallaxEffectTurnedOn(sharedPref, state)
    }

    /**
     * Holds three string resources in the fixed order lifetime, monthly, yearly.
     */
    val listOfPlans = listOf(
        R.string.lifetime,
        R.string.monthly,
        R.string.yearly,
    )
    /**
     * Holds static content for four feature cards with ids 1 to 4. It does not depend on billing
     * or preferences.
     */
    val listOfTools = listOf(
        AppToolsAndFeatures(
            id = 1,
            header = R.string.onBoarding_10_S1_text_1,
            image1 = R.drawable.ic_img_read_books_vertical,
            image1Title = "Books & Quotes",
            image2 = R.drawable.ic_img_peace_mindset_happiness,
            image2Title = "Mindset Exercise",
            description = R.string.onBoarding_10_S1_text_2,
            features = "300+ Quotes & Ideas",
            price = "Market Price $40/yr",
            indicatorIcon = R.drawable.book_bookmark_ic_svg,
            indicatorText = R.string.learn
        ),
        AppToolsAndFeatures(
            id = 2,
            header = R.string.onBoarding_10_S2_text_1,
            image1 = R.drawable.ic_img_goal_mountain_flag,
            image1Title = "Goals",
            image2 = R.drawable.ic_img_goal_target_arrow,
            image2Title = "Tasks",
            description = R.string.onBoarding_10_S2_text_2,
            features = "Limitless Actions",
            price = "Market Price $20/yr",
            indicatorIcon = R.drawable.checklist_ic_svg,
            indicatorText = R.string.act
        ),
        AppToolsAndFeatures(
            id = 3,
            header = R.string.onBoarding_10_S3_text_1,
            image1 = R.drawable.ic_img_peace_lotus_flower,
            image1Title = "Breathing Exercise",
            image2 = R.drawable.ic_img_peace_music_forest_sceneryr,
            image2Title = "Soothing Scenes",
            description = R.string.onBoarding_10_S3_text_2,
            features = "10+ Scenic Moments",
            price = "Market Price $15/yr",
            indicatorIcon = R.drawable.scene_moment_ic_svg,
            indicatorText = R.string.relax
        ),
        AppToolsAndFeatures(
            id = 4,
            header = R.string.onBoarding_10_S4_text_1,
            image1 = R.drawable.ic_img_quill_journal_diary,
            image1Title = "Guided Journals",
            image2 = R.drawable.ic_img_ai_chatbot,
            image2Title = "Stoic-AI Chat",
            description = R.string.onBoarding_10_S4_text_2,
            features = "5+ Journals & Chat",
            price = "Market Price $25/yr",
            indicatorIcon = R.drawable.ic_visibility_eye_outline_blk_24,
            indicatorText = R.string.reflect
        ),
    )

    //--------------------------------------------------------------------------------------------
    //---------------------------     Billing  -----------------------------------------------------
    //--------------------------------------------------------------------------------------------

    fun checkInAppProducts() {
        // Limits the query to one-time (INAPP) products. checkSubscriptions makes the matching
        // query for SUBS.
        val queryPurchasesParams: QueryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult: BillingResult, purchases: List<Purchase> ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Stores the whole returned list, pending purchases included, before any
                // acknowledgement is tried.
                _uiState.value = _uiState.value.copy(purchasedInAppProducts = purchases)
                purchases.let {
                    for (purchase in it) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            // Purchases that are already acknowledged are skipped, so this loop
                            // sets the infinite flag only when it acknowledges a purchase for the
                            // first time.
                            if (!purchase.isAcknowledged) {
                                acknowledgeSubscriptionPurchase(purchase)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as checkInAppProducts, but for subscriptions, and stores the result
     * in purchasedSubsProducts.
     */
    fun checkSubscriptions() {
        val queryPurchasesParams: QueryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult: BillingResult, purchases: List<Purchase> ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                _uiState.value = _uiState.value.copy(
                    purchasedSubsProducts = purchases
                )
                purchases.let {
                    for (purchase in it) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            if (!purchase.isAcknowledged) {
                                acknowledgeSubscriptionPurchase(purchase)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares the calling thread's Looper with the main one. A thread with no Looper gives null,
     * so the result is false.
     */
    fun isOnMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    /**
     * On the main thread the callback runs at once, before this method returns. From any other
     * thread it is posted to the main Looper and runs later, so the caller must not rely on its
     * effects having happened yet.
     */
    fun ensureMainThread(callback: () -> Unit) {
        if (isOnMainThread()) {
            callback()
        } else {
            Handler(Looper.getMainLooper()).post {
                callback()
            }
        }
    }

    /**
     * Must be called once before establishConnection and any other billing method. Calling it
     * again replaces both the listener and the client.
     */
    public fun initBillingClient() {
        purchasesUpdatedListener =
            PurchasesUpdatedListener { billingResult: BillingResult, purchases: List<Purchase>? ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    // Every purchase in the update is passed on. acknowledgeSubscriptionPurchase
                    // itself drops any purchase that is not in the PURCHASED state, such as a
                    // pending one.
                    for (purchase in purchases) {
                        acknowledgeSubscriptionPurchase(purchase)
                    }
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                } else {
                }
            }

        // Pending purchases are enabled. They reach the listener, but only unlock anything once a
        // later update or query reports them as PURCHASED.
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(purchasesUpdatedListener)
            .build()
    }

    /**
     * Connects the client. When setup returns OK it starts three independent async queries whose
     * results land in separate state fields, so the order they finish in does not matter.
     */
    fun establishConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    showProducts()
                    // Runs after showProducts has only started its queries, not finished them. The
                    // two sets of results are not linked.
                    checkSubscriptions()
                    checkInAppProducts()
                }
            }

            // Calls establishConnection again with a new listener, so each disconnect starts a
            // fresh connection attempt at once.
            override fun onBillingServiceDisconnected() {
                // Reconnect right away.
                establishConnection()
            }
        })
    }


    /**
     * Makes two product-detail queries: two subscription ids go to subsProducts and one in-app id
     * goes to inAppProducts. The callbacks may come back on any thread and in either order.
     */
    fun showProducts() {
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("mm_sub_annual_v18")
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("mm_sub_monthly_v18")
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )

        val productList2 = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("memento_mori_prod_noncon_v1")
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
        )

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        val queryProductDetailsParams2 = QueryProductDetailsParams.newBuilder()
            .setProductList(productList2)
            .build()

        // The in-app query is sent before the subscription query, but nothing waits between them.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams2) { billingResult, productDetailsList ->
            // Ensure state updates occur on the main thread
            ensureMainThread {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The state changes only when the list has at least one entry. An empty or
                    // null list leaves inAppProducts as it was.
                    productDetailsList?.firstOrNull()?.let { currentPlan ->
                        TextWizard.getCleanStringWithoutParenthesisText(currentPlan.title)

                        _uiState.value = _uiState.value.copy(
                            inAppProducts = productDetailsList
                        )
                    }

                }
            }

        }

        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            // Ensure state updates occur on the main thread
            ensureMainThread {
                // A failed response leaves subsProducts untouched, so earlier details stay
                // visible.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Unlike the in-app branch, an empty but non-null list is stored too, which
                    // clears subsProducts.
                    productDetailsList?.let { list ->
                        // Update state with new product details
                        _uiState.value = _uiState.value.copy(
                            subsProducts = list
                        )
                    }
                }
            }
        }
    }

    /**
     * Is used for both subscriptions and in-app purchases. Its one job is to acknowledge the
     * purchase token and, if that succeeds, grant infinite status.
     */
    fun acknowledgeSubscriptionPurchase(purchases: Purchase) {

        // Returns at once for pending or unspecified purchases, so no acknowledgement is sent and
        // no flag changes for them.
        if (purchases.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }

        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchases.purchaseToken)
            .build()
        // The result comes back asynchronously. Nothing is retried or undone on failure, so the
        // stored flag stays as it was.
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            ensureMainThread {

                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Saves the flag before updating the state, so a later isUserInfinite reload
                    // gives the same answer.
                    PreferenceWizard.editUserInfiniteStatus(sharedPref, true)
                    _uiState.value = _uiState.value.copy(isUserInfinite = true)
                    AnalyticsWizard.logUserInfiniteStatus("true")
                }

            }

        }
    }

    /**
     * Starts checkout for one product. The outcome is not returned here and arrives later through
     * purchasesUpdatedListener.
     */
    fun launchPurchaseFlow(
        currentPlan: ProductDetails,
        activity: Activity,
        offerToken: String? = null
    ) {
        val skuDetailsParamsList: List<BillingFlowParams.ProductDetailsParams>

        // In-app products are sent without an offer token.
        if (currentPlan.productType == BillingClient.ProductType.INAPP) {
            skuDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(currentPlan)
                    .build()
            )
        } else {
            // Any type other than INAPP is treated as a subscription, and offerToken must then be
            // non-null. With the default null, the !! throws a NullPointerException before the
            // billing flow starts.
            skuDetailsParamsList =
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(currentPlan)
                        .setOfferToken(offerToken!!)
                        // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                        // for a list of offers that are available to the user
                        .build()
                )
        }


        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(skuDetailsParamsList)
                .build()

        // Launch the billing flow
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    //Current Plan is the plan which user want to switch to.
    fun switchSubscription(
        currentPlan: ProductDetails,
        activity: Activity,
        offerToken: String? = null,
        previousOfferToken: String
    ) {
        // Builds the product parameters the same way as launchPurchaseFlow, with the same rule
        // that offerToken must be set for subscriptions.
        val productDetailsParamsList: List<BillingFlowParams.ProductDetailsParams>


        if (currentPlan.productType == BillingClient.ProductType.INAPP) {
            productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(currentPlan)
                    .build()
            )
        } else {
            productDetailsParamsList =
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(currentPlan)
                        .setOfferToken(offerToken!!)
                        // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                        // for a list of offers that are available to the user
                        .build()
                )
        }

        // The update parameters tie the new product to an existing subscription.
        // previousOfferToken is passed as the old purchase token, so callers must give that
        // purchase's token here.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(previousOfferToken)
                    .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE)
                    .build()
            )
            .build()

        // Launch the billing flow
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }
}
