/*
 * Shows book titles as narrow picture cards, sized so that three fit across the screen, and sends
 * a tap either to a book's index or to the upgrade screen. onCreateViewHolder inflates a card and
 * records the display width in screenWidth. onBindViewHolder then uses that width to size each
 * card before it picks the picture and tap target from isInfinite and the exact title text.
 * setData swaps in a new title list and binds every row again.
 */
package com.quadelio.mementomori.adapters

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.fragments.muse.MuseFragmentDirections
import com.quadelio.mementomori.transformers.GlideApp

class BookListHorizontalAdapter(
    private var bookList: List<String>,
    var isInfinite: Boolean,

    ) : RecyclerView.Adapter<BookListHorizontalAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var cvBookList: CardView = view.findViewById(R.id.card_horizontal_book_list_book)
        var tvBookTitle: TextView = view.findViewById(R.id.tv_book_horizontal_card_book_title)
        var ivBookAuthor: ImageView = view.findViewById(R.id.iv_book_horizontal_card_person)
        var ivInfiniteLock: ImageView = view.findViewById(R.id.iv_book_muse_display_infinite_lock)
    }

    /**
     * Width of the whole display in pixels, 0 until the first card is created; RecyclerView binds
     * only holders it has created, so binding normally follows at least one create.
     */
    var screenWidth = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val onCreateViewHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_horizontal_book_display, parent, false)
        // Read from the system resources, so it is the full display width, not the width of the
        // parent list.
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        return ViewHolder(onCreateViewHolder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = bookList[position]
        holder.tvBookTitle.text = bookList[position]
        // Three cards fit across the screen
        val cardWidth = (screenWidth - 60) / 3
        // Reuses the card's existing layout params object, changes only its width, and assigns it
        // to the item view so the new width applies on the next layout pass.
        val layoutParams = holder.cvBookList.layoutParams
        layoutParams.width = cardWidth
        holder.itemView.layoutParams = layoutParams
        when (isInfinite) {
            false -> {
                when (item) {
                    "Of Peace of Mind" -> {
                        GlideApp.with(holder.itemView.context)
                            .load(R.drawable.mm_img_seneca_4x3)
                            .into(holder.ivBookAuthor)
                        // Navigating by this action id works only while the current destination
                        // defines it, so this adapter relies on being shown from the muse screen.
                        holder.itemView.setOnClickListener {
                            it.findNavController()
                                .navigate(R.id.action_museFragment_to_goInfiniteFragment)
                        }

                    }
                    "Meditations" -> {
                        GlideApp.with(holder.itemView.context)
                            .load(R.drawable.mm_img_marcus_4x3)
                            .into(holder.ivBookAuthor)
                        holder.itemView.setOnClickListener {
                            it.findNavController()
                                .navigate(R.id.action_museFragment_to_goInfiniteFragment)
                        }
                    }
                    "On the Shortness of Life" -> {
                        GlideApp.with(holder.itemView.context)
                            .load(R.drawable.mm_img_seneca_4x3)
                            .into(holder.ivBookAuthor)
                        // Hiding the lock marks this title as open without the infinite tier.
                        holder.ivInfiniteLock.visibility = View.GONE
                        holder.itemView.setOnClickListener {
                            val action =
                                MuseFragmentDirections.actionMuseFragmentToBookIndexFragment(item)
                            it.findNavController().navigate(action)
                        }
                    }
                    "The Enchiridion" -> {
                        GlideApp.with(holder.itemView.context)
                            .load(R.drawable.mm_img_epictetus_4x3)
                            .into(holder.ivBookAuthor)
                        holder.ivInfiniteLock.visibility = View.GONE
                        holder.itemView.setOnClickListener {
                            val action =
                                MuseFragmentDirections.actionMuseFragmentToBookIndexFragment(item)
                            it.findNavController().navigate(action)
                        }
                    }
                }
            }
            true -> {
                // Every row in this branch loses the lock, whatever its title.
                holder.ivInfiniteLock.visibility = View.GONE

                when (item) {
                    "Of Peace of Mind" -> {
                        GlideApp.with(holder.itemView.context)
                            .load(R.drawable.mm_img_seneca_4x3)
                            .into(holder.ivBookAuthor)

                    }
                    "Meditations" -> {
                        GlideApp.with(holder.itemView.context)
                            .load(R.drawable.mm_img_marcus_4x3)
                            .into(holder.ivBookAuthor)
                    }
                    "On the Shortness of Life" -> {
                        GlideApp.with(holder.itemView.context)
                            .load(R.drawable.mm_img_seneca_4x3)
                            .into(holder.ivBookAuthor)
                    }
                    "The Enchiridion" -> {
                        GlideApp.with(holder.itemView.context)
                            .load(R.drawable.mm_img_epictetus_4x3)
                            .into(holder.ivBookAuthor)
                    }
                }
                // Set after the title match, so every title, even one with no case above, opens
                // its index with the title as the argument.
                holder.itemView.setOnClickListener {
                    val action =
                        MuseFragmentDirections.actionMuseFragmentToBookIndexFragment(item)
                    it.findNavController().navigate(action)
                }
            }
        }
    }

    override fun getItemCount() = bookList.size

    /**
     * Stores the given list and redraws all rows; screenWidth and isInfinite stay as they are.
     */
    fun setData(bookList: List<String>) {
        this.bookList = bookList
        notifyDataSetChanged()
    }
}
