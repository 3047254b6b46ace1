/*
 * Pages through book text entries, one per item. Each bind applies the current size level and
 * colour name, shows the text and a heart icon for the save flag, and wires the save and share
 * buttons. Both buttons only build data and pass it to callbacks from the owner, which stores it
 * or starts it. The list is fixed at construction. `setData` changes only the styling.
 */
package com.quadelio.mementomori.adapters.books

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.BooksEntity
import com.quadelio.mementomori.data.books.BookReadStatusPartialEntity

class BookReadAdapter(
    private var mContext: Context,
    private var prefBookReaderTextSize: Int,
    private var prefBookReaderTextColor: String,
    private var allBooksList: List<BooksEntity>,
    private val itemClickCallback: (BookReadStatusPartialEntity) -> Unit,
    private val shareClickCallback: (Intent) -> Unit,
) : RecyclerView.Adapter<BookReadViewHolder>() {

    /**
     * Seeded from the constructor preferences and replaced by `setData`. Every bind reads them, so
     * a change shows only after a rebind.
     */
    var mTextSize = prefBookReaderTextSize
    var mTextColor = prefBookReaderTextColor
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookReadViewHolder {
        return BookReadViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.fragment_book_read_pager,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BookReadViewHolder, position: Int) {

        // Levels 1–5 map to 12–20 sp in steps of 2, e.g. level 4 gives 18. Any other value, 0
        // included, falls back to 16, the same as level 3.
        when (mTextSize) {
            1 -> holder.tvBooksReadText.textSize = 12f
            2 -> holder.tvBooksReadText.textSize = 14f
            3 -> holder.tvBooksReadText.textSize = 16f
            4 -> holder.tvBooksReadText.textSize = 18f
            5 -> holder.tvBooksReadText.textSize = 20f
            else -> holder.tvBooksReadText.textSize = 16f
        }

        // Only "Dark" gives white text. Every other name, unknown ones included, uses the same
        // colour.
        when (mTextColor) {
            "Light" -> holder.tvBooksReadText.setTextColor(mContext.getColorStateList(R.color.bottom_nav_text))
            "Dark" -> holder.tvBooksReadText.setTextColor(mContext.getColorStateList(R.color.white))
            "Sepia" -> holder.tvBooksReadText.setTextColor(mContext.getColorStateList(R.color.bottom_nav_text))
            else -> holder.tvBooksReadText.setTextColor(mContext.getColorStateList(R.color.bottom_nav_text))
        }

        val currentSection = allBooksList[position]
        val id = currentSection.id
        val sectionNumber = currentSection.sectionNumber
        val chapterNumber = currentSection.chapterNumber
        val sectionTitle = currentSection.sectionTitle
        val chapterTitle = currentSection.chapterTitle
        val text = currentSection.text
        val userReadStatus = currentSection.userReadStatus
        // A `var` so the save listener can flip it. The lambda captures it, so repeated taps
        // between binds keep alternating.
        var userSaveStatus = currentSection.userSaveStatus
        val author = currentSection.author
        val bookTitle = currentSection.bookTitle


        holder.tvBooksReadText.text = text

        // The icon is set only here at bind time, so tapping the heart doesn't change it until
        // this item is bound again.
        if (userSaveStatus == 1) {
            holder.btnSave.setImageResource(R.drawable.ic_heart_full)
        } else {
            holder.btnSave.setImageResource(R.drawable.ic_heart_empty)
        }

        holder.btnSave.setOnClickListener {
            // 0 becomes 1, and any other value, 1 included, becomes 0.
            userSaveStatus = if (userSaveStatus == 0) 1 else 0
            // Sends this entry's id and its read status, which is not changed, together with the
            // new save status.
            itemClickCallback(
                BookReadStatusPartialEntity(
                    id,
                    userReadStatus,
                    userSaveStatus
                )
            )
        }

        holder.btnShare.setOnClickListener {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                // Example: text Hi and author A give "Hi", then a new line, then "- A".
                putExtra(Intent.EXTRA_TEXT, "\"$text\"" + "\n- $author")
                type = "text/plain"
            }
            // The owner decides how to launch the share, for example through a chooser.
            shareClickCallback(sendIntent)
        }
    }

    override fun getItemCount(): Int {
        return allBooksList.size
    }

    fun setData(
        bookTextSize: Int,
        bookTextColor: String
    ) {

        mTextSize = bookTextSize
        mTextColor = bookTextColor
        // Rebinds every page so the new size and colour reach pages already on screen.
        notifyDataSetChanged()
    }
}
