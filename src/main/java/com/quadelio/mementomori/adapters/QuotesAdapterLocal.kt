/*
 * Displays quotes in a RecyclerView while keeping two lists: quoteList is the full set the filter
 * searches, and quoteFilterList is the list rows are bound from. The filter matches quote text
 * case-insensitively on a worker thread and publishes its result into quoteFilterList, and setData
 * resets both lists. Tapping a card opens the bookmarked-quote dialog for that quote.
 */
package com.quadelio.mementomori.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.QuotesEntity
import com.quadelio.mementomori.fragments.muse.QuotesFragmentDirections

class QuotesAdapterLocal(private var quoteList : List<QuotesEntity>) : RecyclerView.Adapter<MyViewHolder>(),
    Filterable{

    /**
     * Every row position and the item count come from this list, so a filtered view never indexes
     * into quoteList.
     */
    private var quoteFilterList: List<QuotesEntity> = emptyList()

    init {
        quoteFilterList = quoteList
    }



    override fun getFilter(): Filter {
        return object : Filter() {
           override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                // An empty query shows every quote again.
                val filteredList = if(charString.isEmpty()){
                    quoteList
                }else{
                    val resultList = ArrayList<QuotesEntity>()
                    for(quoteLocal in quoteList){
                        // Both sides are lowercased, so a query of "Time" matches a quote
                        // containing "time".
                        if (quoteLocal.quote.lowercase().contains(charString.lowercase())) {
                            resultList.add(quoteLocal)
                        }
                    }
                    resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                quoteFilterList = filterResults?.values as ArrayList<QuotesEntity>
                // The filtered list can differ anywhere, so all rows are rebound.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_quote_recycler, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val quote = quoteFilterList[position]

        holder.quoteQuote.text = quote.quote
        holder.quoteMind.text = "- ${quote.name}"

        holder.quoteCard.setOnClickListener {

            // Sends the tapped row's quote entity to the dialog as its navigation argument.
            val action = QuotesFragmentDirections.actionFragmentQuotesToQuoteBookmarkedDialog(quote)
            holder.itemView.findNavController().navigate(action)


        }
    }

    override fun getItemCount(): Int {
        return quoteFilterList.size
    }

    /**
     * Replaces both quoteList and the shown list, so the next filter searches these quotes.
     */
    fun setData(quotes : List<QuotesEntity>){
        this.quoteList = quotes
        this.quoteFilterList = quotes
        notifyDataSetChanged()
    }

}
