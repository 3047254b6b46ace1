/*
 * Binds quote records to swipeable pages. Each page shows the quote text, the author's name, a
 * bookmark icon that reflects the saved flag, and a circle-cropped portrait picked from the
 * author's name. Taps are not handled here. The save button builds a copy of the record with the
 * flag flipped and hands it to itemClickCallback. The share button builds a plain-text send intent
 * and hands it to shareClickCallback. The callers decide what to do with both.
 */
package com.quadelio.mementomori.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.QuotesEntity
import com.quadelio.mementomori.transformers.GlideApp

/**
 * allQuoteList is read at bind time, so the item count and each page's contents follow the list
 * held at that moment.
 */
class AllQuoteAdapter(
    private var allQuoteList: List<QuotesEntity>,
    private val itemClickCallback: (QuotesEntity) -> Unit,
    private val shareClickCallback: (Intent) -> Unit
) : RecyclerView.Adapter<AllQuotePagerViewHolder>() {

    /**
     * Holds the save flag of the item bound most recently; the save button's click handler reads
     * it and flips it.
     */
    var quoteSaveStatus = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AllQuotePagerViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.fragment_all_quote_pager, parent, false
        )
        return AllQuotePagerViewHolder(itemView)
    }

    override fun getItemCount(): Int = allQuoteList.size

    override fun onBindViewHolder(
        holder: AllQuotePagerViewHolder,
        position: Int
    ) {
        // These values are captured in locals so the click handlers below build their records and
        // share text from this item's values.
        val randQuoteID = allQuoteList[position].id
        val quoteName = allQuoteList[position].name
        val quoteQuote = allQuoteList[position].quote
        quoteSaveStatus = allQuoteList[position].saveFlag
        val randQuoteStatus = allQuoteList[position].randQuote

        holder.tvQuoteSlider.text = allQuoteList[position].quote
        holder.tvQuoteSliderName.text = allQuoteList[position].name
        // A flag of 1 shows the saved icon; any other value shows the unsaved one.
        if (allQuoteList[position].saveFlag == 1) {
            holder.btnSave.setImageResource(R.drawable.ic_bookmark_save_white_24)
        } else {
            holder.btnSave.setImageResource(R.drawable.ic_bookmark_unsave_white_24)
        }

        // The portrait is picked by exact author-name match; a name with no matching branch starts
        // no image load.
        when (allQuoteList[position].name) {
            "Seneca" -> GlideApp
                .with(holder.itemView.context)
                .load(R.drawable.mm_img_seneca_4x3)
                .transform(CircleCrop())
                .into(holder.ivQuoteSlider)
            "Epictetus" -> GlideApp
                .with(holder.itemView.context)
                .load(R.drawable.mm_img_epictetus_4x3)
                .transform(CircleCrop())
                .into(holder.ivQuoteSlider)
            "Epicurus" -> GlideApp
                .with(holder.itemView.context)
                .load(R.drawable.mm_img_epicurus_4x3)
                .transform(CircleCrop())
                .into(holder.ivQuoteSlider)
            "Zeno" -> GlideApp
                .with(holder.itemView.context)
                .load(R.drawable.mm_img_zeno_4x3)
                .transform(CircleCrop())
                .into(holder.ivQuoteSlider)
            "Marcus Aurelius" -> GlideApp
                .with(holder.itemView.context)
                .load(R.drawable.mm_img_marcus_4x3)
                .transform(CircleCrop())
                .into(holder.ivQuoteSlider)
        }

        // Flips the flag and sends a new record to the callback. For example, saveFlag 1 becomes
        // 0, so QuotesEntity(id, name, quote, 0, randQuote) is passed on. The icon is set only in
        // onBindViewHolder, so it changes only after a rebind.
        holder.btnSave.setOnClickListener {
            if (quoteSaveStatus == 0) {
                quoteSaveStatus = 1
            } else {
                quoteSaveStatus = 0
            }
            val quotesEntity = QuotesEntity(
                randQuoteID,
                quoteName,
                quoteQuote,
                quoteSaveStatus,
                randQuoteStatus
            )
            itemClickCallback.invoke(quotesEntity)
        }

        // The intent is handed to the caller instead of being started here, so the caller can wrap
        // it in a chooser or start it.
        holder.btnShare.setOnClickListener {
            //share intent
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                // For quote Q by N, the text is the quote in double quotes, then a newline, then
                // "- N".
                putExtra(Intent.EXTRA_TEXT, "\"$quoteQuote\"\n- $quoteName")
                type = "text/plain"
            }
            shareClickCallback.invoke(intent)
        }
    }
}
