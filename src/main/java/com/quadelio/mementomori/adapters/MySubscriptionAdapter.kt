/*
 * Shows subscription offers from a list of SkuDetails as selectable cards, with one card
 * highlighted at a time. The selection is a single index in selectedItem, starting at the first
 * row. A tap rebinds the old and new rows, and binding paints each card as selected or not by
 * comparing its position with that index. The selected offer goes to payClickCallback both on a
 * tap and whenever the selected row is bound.
 */
package com.quadelio.mementomori.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.quadelio.mementomori.R
import com.quadelio.mementomori.kosmikwizard.ViewWizard

class MySubscriptionAdapter(
    var activity: Activity,
    var skuDetailsList: List<SkuDetails>,
    var billingClient: BillingClient,
    private val payClickCallback: (SkuDetails) -> Unit

) : RecyclerView.Adapter<MySubscriptionAdapter.SubscriptionViewHolder>() {


    /**
     * Index of the highlighted row; 0 means the first offer is selected before any tap.
     */
    private var selectedItem = 0

    inner class SubscriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var payCard: CardView = itemView.findViewById(R.id.subscriptionCard)
        var tvProductName: TextView = itemView.findViewById(R.id.tv_product_name)
        var tvProductPrice: TextView = itemView.findViewById(R.id.tv_product_price)
        var tvProductDescription: TextView = itemView.findViewById(R.id.tv_product_description)
        var tvBestValue: TextView = itemView.findViewById(R.id.tv_product_best_value)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_infinite_subscription, parent, false)
        return SubscriptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        val item = skuDetailsList[position]

        // Strip the trailing " (App Name)" suffix from the store title
        val skuTitle = item.title.replace("(?> \\(.+?\\))\$".toRegex(), "")
        holder.tvProductName.text = skuTitle
        holder.tvProductPrice.text = item.price
        holder.tvProductDescription.text = item.description
        // Compares the raw store title, not skuTitle, and hides the badge otherwise so that a
        // recycled card does not keep it.
        if (item.title == "Yearly - first 7 days free (Memento Mori: The Stoic Way)") ViewWizard.showView(holder.tvBestValue)
        else ViewWizard.hideView(holder.tvBestValue)

        // Set OnClick Listener
        holder.itemView.setOnClickListener {

            // Refresh the previous and the new selection so their colors update
            notifyItemChanged(selectedItem)
            // selectedItem must change only after the old row is notified, or the previously
            // selected card would keep its selected colors.
            selectedItem = holder.layoutPosition
            notifyItemChanged(selectedItem)

            payClickCallback(item)
        }

        if (holder.absoluteAdapterPosition == selectedItem){
            holder.payCard.setBackgroundResource(R.drawable.bg_card_select_stroke_rounded)
            holder.tvProductName.setTextColor(holder.itemView.context.getColor(R.color.black))
            holder.tvProductPrice.setTextColor(holder.itemView.context.getColor(R.color.black))
            holder.tvProductDescription.setTextColor(holder.itemView.context.getColor(R.color.bottom_nav_text))
            // Also fires on every bind of the selected row, so the callback receives the first
            // offer without a tap and may receive it again on rebinds.
            payClickCallback(item)

        } else {
            holder.payCard.setBackgroundResource(R.drawable.bg_card_unselect_trans_rounded)
            holder.tvProductName.setTextColor(holder.itemView.context.getColor(R.color.white))
            holder.tvProductPrice.setTextColor(holder.itemView.context.getColor(R.color.white))
            holder.tvProductDescription.setTextColor(holder.itemView.context.getColor(R.color.faint_white))
        }
    }

    override fun getItemCount(): Int {
        return skuDetailsList.size
    }

}
