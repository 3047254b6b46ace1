/*
 * Shows a subscription screen built on the Play Billing library and switches it between a paid
 * layout and an unpaid layout. On each resume a fresh billing client connects and queries existing
 * subscriptions. If it finds any, it shows the paid views and acknowledges or records each
 * purchased one; if not, it shows the plan list and loads the two subscription products into it.
 * The plan adapter receives a callback that sets the pay button's label and click action for a
 * chosen plan, and a finished purchase arrives in onPurchasesUpdated. These paths write the
 * "IS_USER_INFINITE" flag in the "SHARED_PREF" preferences as true or false.
 */
package com.quadelio.mementomori.fragments.goinfinite

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.adapters.MySubscriptionAdapter
import com.quadelio.mementomori.kosmikwizard.ViewWizard

/**
 * Registered as the billing client's purchase listener, so results of purchase flows launched from
 * the pay button come back to onPurchasesUpdated.
 */
class GoInfiniteFragment : Fragment(), PurchasesUpdatedListener {
    lateinit var recyclerPaymentOptions: RecyclerView
    lateinit var btnInfinitePay: ExtendedFloatingActionButton
    lateinit var tvPaid: TextView
    lateinit var tvUnpaid: TextView
    private lateinit var btnCross: ImageButton
    lateinit var lovAnimPaid: LottieAnimationView
    lateinit var ivGoInfiniteDecor1: ImageView
    lateinit var ivGoInfiniteDecor2: ImageView
    lateinit var tvGoInfiniteDecor: TextView
    /**
     * Built in onCreate and rebuilt on every setupBillingClient call; the acknowledge call and the
     * pay button use whichever instance was built last.
     */
    lateinit var billingClient: BillingClient
    lateinit var sharedPref: SharedPreferences
    /**
     * Assigned only inside the purchases query callback; because it is lateinit, reading it before
     * that callback has run throws.
     */
    lateinit var purchases: MutableList<Purchase>
    /**
     * Assigned in setupBillingClient before any purchase query starts, so
     * handleItemAlreadyPurchased can rely on it being initialized.
     */
    private lateinit var acknowledgePurchaseResponseListener: AcknowledgePurchaseResponseListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This instance is never connected here; setupBillingClient replaces it during onResume.
        billingClient = BillingClient.newBuilder(requireContext())
            .enablePendingPurchases()
            .setListener(this)
            .build()
    }

    override fun onResume() {
        super.onResume()
        // Checks the host by its simple class name, so the bottom navigation is hidden only inside
        // HomeActivity and other hosts are left untouched.
        if (this.activity?.javaClass?.simpleName == "HomeActivity"){
            val bottomNavigationView = requireActivity().findViewById<View>(com.quadelio.mementomori.R.id.bottomNavigationView) as BottomNavigationView
            bottomNavigationView.visibility = View.GONE
        }
        // setupBillingClient replaces billingClient, so the loadAllProducts call below sees the
        // new client, which reports ready only after its asynchronous connection finishes. When no
        // subscription exists, products are also loaded from the connection callback.
        setupBillingClient()
        loadAllProducts()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_go_infinite, container, false)

        // Holds the IS_USER_INFINITE flag that the billing callbacks write.
        sharedPref =
            requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)

        recyclerPaymentOptions = view.findViewById(R.id.rv_infinite_subscription_plans)
        tvPaid = view.findViewById(R.id.tv_infinite_subscribed_user)
        btnInfinitePay = view.findViewById(R.id.btn_infinite_pay)
        tvUnpaid = view.findViewById(R.id.tv_infinite_unpaid)
        lovAnimPaid = view.findViewById(R.id.lov_anim_go_infinite_plant_paid)
        ivGoInfiniteDecor1 = view.findViewById(R.id.iv_go_infinite_decor_1)
        ivGoInfiniteDecor2 = view.findViewById(R.id.iv_go_infinite_decor_2)
        tvGoInfiniteDecor = view.findViewById(R.id.tv_go_infinite_decor_text)
        btnCross = view.findViewById(R.id.btn_go_infinite_cross)

        recyclerPaymentOptions.layoutManager = LinearLayoutManager(requireContext())

        // firstOpen returns the onboarding FINISHED flag with a default of false, so the close
        // button appears only while that flag is false or missing.
        if (!firstOpen()) btnCross.visibility = View.VISIBLE

        btnCross.setOnClickListener {
            val intent = Intent(requireContext(), HomeActivity::class.java)
            // CLEAR_TASK together with NEW_TASK drops the current task, so Back from HomeActivity
            // does not return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        return view
    }

    private fun setupBillingClient() {

        // Shows the paid layout once an acknowledgement succeeds. It does not write
        // IS_USER_INFINITE; that flag is set true on a later query, once the purchase reports as
        // acknowledged.
        acknowledgePurchaseResponseListener =
            AcknowledgePurchaseResponseListener { billingResult: BillingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    tvPaid.visibility = View.VISIBLE
                    lovAnimPaid.visibility = View.VISIBLE
                    lovAnimPaid.playAnimation()
                    tvUnpaid.visibility = View.INVISIBLE
                    recyclerPaymentOptions.visibility = View.INVISIBLE
                    btnInfinitePay.visibility = View.GONE
                    ViewWizard.hideView(ivGoInfiniteDecor1)
                    ViewWizard.hideView(ivGoInfiniteDecor2)
                    ViewWizard.hideView(tvGoInfiniteDecor)
                }
            }

        billingClient = BillingClient.newBuilder(requireContext())
            .enablePendingPurchases()
            .setListener(this)
            .build()

        // The connection is asynchronous, so everything below runs in the setup callback. A
        // disconnect is ignored, so no reconnection happens until the next onResume.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, purchasesList ->
                    purchases = purchasesList as MutableList<Purchase>
                    // Any returned purchase counts here, whatever its state;
                    // handleItemAlreadyPurchased then acts only on those in the PURCHASED state.
                    if (purchases.size > 0) {
                        recyclerPaymentOptions.visibility = View.GONE
                        btnInfinitePay.visibility = View.GONE
                        tvUnpaid.visibility = View.INVISIBLE
                        ViewWizard.removeView(ivGoInfiniteDecor1)
                        ViewWizard.removeView(ivGoInfiniteDecor2)
                        ViewWizard.removeView(tvGoInfiniteDecor)
                        for (purchase in purchases) {
                            handleItemAlreadyPurchased(purchase)
                        }
                    } else {
                        tvPaid.visibility = View.GONE
                        lovAnimPaid.visibility = View.INVISIBLE
                        recyclerPaymentOptions.visibility = View.VISIBLE
                        btnInfinitePay.visibility = View.VISIBLE
                        tvUnpaid.visibility = View.VISIBLE
                        ViewWizard.showView(ivGoInfiniteDecor1)
                        ViewWizard.showView(ivGoInfiniteDecor2)
                        ViewWizard.showView(tvGoInfiniteDecor)
                        // An empty purchase list marks the user as not subscribed and overwrites
                        // any earlier true value.
                        val editor = sharedPref.edit()
                        editor.putBoolean("IS_USER_INFINITE", false)
                        editor.apply()
                        // Called here because the client is now connected, so the isReady check in
                        // loadAllProducts passes.
                        loadAllProducts()
                    }
                    }
                } else {
                    // Shows the raw numeric response code, for example "Error: 3" when the code is
                    // 3.
                    Toast.makeText(
                        context,
                        "Error: " + billingResult.responseCode,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun loadAllProducts() {

        // If the client is not yet connected, nothing is queried and no message is shown.
        if (billingClient.isReady) {
            // Only these two product ids are requested, and they are queried as subscriptions
            // rather than one-time items.
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(
                    listOf(
                        "mementomori_annual_sub_v5",
                        "mementomori_monthly_sub_v5"
                    )
                )
                .setType(BillingClient.SkuType.SUBS)
                .build()

            billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->

                // Process the result.

                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // A null list with an OK code leaves the recycler without a new adapter.
                    if (skuDetailsList != null) {
                        displayProduct(skuDetailsList)
                    }
                } else {
                    Toast.makeText(
                        context,
                        "Error: Please check internet or try later",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

    /**
     * Purchases in any state other than PURCHASED fall through and change nothing. An
     * unacknowledged purchase is acknowledged, with the result going to
     * acknowledgePurchaseResponseListener; an acknowledged one shows the paid views and sets
     * IS_USER_INFINITE to true.
     */
    private fun handleItemAlreadyPurchased(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    acknowledgePurchaseResponseListener
                )
            } else {
                tvPaid.visibility = View.VISIBLE
                lovAnimPaid.visibility = View.VISIBLE
                lovAnimPaid.playAnimation()
                val editor = sharedPref.edit()
                editor.putBoolean("IS_USER_INFINITE", true)
                editor.apply()
            }
        }
    }


    /**
     * Fills the plan list and passes the adapter a setPlan callback, which configures the single
     * pay button for whichever plan it is called with. Until that callback runs, this code gives
     * the button no click action.
     */
    private fun displayProduct(skuDetailsList: List<SkuDetails>) {

        // Sets up the pay button for the given plan
        val setPlan: (SkuDetails) -> Unit = { currentPlan ->

            if (currentPlan.title == "Monthly (Memento Mori: The Stoic Way)") {
                // Matching is by exact product title: only a plan whose title equals this string
                // gets "Subscribe", and every other plan gets the trial wording.
                btnInfinitePay.text = "Subscribe"
            } else {
                btnInfinitePay.text = "Try free & subscribe"
            }

            btnInfinitePay.setOnClickListener {
                // Captures the plan passed to setPlan, so a later call with another plan replaces
                // this listener and the button then buys that plan instead.
                val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(currentPlan)
                    .build()
                billingClient.launchBillingFlow(requireActivity(), flowParams)
            }
        }
        val adapter =
            MySubscriptionAdapter(requireActivity(), skuDetailsList, billingClient, setPlan)
        recyclerPaymentOptions.adapter = adapter
    }

    /**
     * Does not acknowledge the purchase. An unacknowledged purchase is acknowledged by
     * handleItemAlreadyPurchased when setupBillingClient queries purchases on a later resume.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        try {
            // Succeeds when at least one returned purchase is PURCHASED. A list holding only
            // pending purchases, or any response code other than OK or USER_CANCELED, leaves the
            // screen unchanged.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null
                && purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                Toast.makeText(context, "Purchased subscription", Toast.LENGTH_SHORT).show()
                val editor = sharedPref.edit()
                editor.putBoolean("IS_USER_INFINITE", true)
                editor.apply()
                recyclerPaymentOptions.visibility = View.GONE
                btnInfinitePay.visibility = View.GONE
                tvUnpaid.visibility = View.INVISIBLE
                ViewWizard.removeView(ivGoInfiniteDecor1)
                ViewWizard.removeView(ivGoInfiniteDecor2)
                ViewWizard.removeView(tvGoInfiniteDecor)
                tvPaid.visibility = View.VISIBLE
                lovAnimPaid.visibility = View.VISIBLE
                lovAnimPaid.playAnimation()
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Toast.makeText(context, "Oops! Looks like you cancelled", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
        } catch (er: Error) {
            // Only Error subclasses reach this toast; an Exception is caught just above and
            // produces no message.
            Toast.makeText(context, "Error: $er", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Returns the FINISHED flag from the "ONBOARDING" preferences, or false if it was never
     * written. The local sharedPref hides the field of the same name.
     */
    private fun firstOpen(): Boolean {
        val sharedPref =
            requireActivity().getSharedPreferences("ONBOARDING", Context.MODE_PRIVATE)
        return sharedPref.getBoolean("FINISHED", false)
    }

}
