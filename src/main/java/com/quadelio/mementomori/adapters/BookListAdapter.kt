/*
 * Shows a vertical list of book titles as cards, each with an author name and picture, and sends a
 * tap either to that book's index or to the upgrade screen. The owning screen passes in the titles
 * and the isInfinite flag. onCreateViewHolder inflates a card, ViewHolder caches its child views,
 * and onBindViewHolder fills them by matching the exact title text. setData swaps in a new title
 * list and makes every row bind again.
 */
package com.quadelio.mementomori.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.fragments.muse.BookListFragmentDirections
import com.quadelio.mementomori.transformers.GlideApp

private const val TAG = "GoalsAdapter"

/**
 * bookList holds the titles in display order, and each entry is also the key for the when blocks
 * in onBindViewHolder and the argument sent to the book index. A title must match a case exactly,
 * including letter case and spacing, to get an author and picture.
 */
class BookListAdapter(
    private var bookList: List<String>,
    private var isInfinite: Boolean,
) :
    RecyclerView.Adapter<BookListAdapter.ViewHolder>() {

    /**
     * Looks up the card's child views once per inflated card, so later binds reuse them instead of
     * searching the layout again.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var cvBookList: CardView = view.findViewById(R.id.card_book_list_book)
        var tvBookTitle: TextView = view.findViewById(R.id.tv_book_card_book_title)
        var tvBookAuthor: TextView = view.findViewById(R.id.tv_book_card_book_author)
        var ivBookAuthor: ImageView = view.findViewById(R.id.iv_book_card_person)
        var ivInfiniteLock: ImageView = view.findViewById(R.id.iv_book_list_card_infinite_lock)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val onCreateViewHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_books_list, parent, false)
        return ViewHolder(onCreateViewHolder)
    }

    /**
     * Branches on isInfinite first and then on the title; a title that matches none of the four
     * cases only gets its title text here.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvBookTitle.text = bookList[position]
        val item = bookList[position]

        when (isInfinite) {
            false -> {
                // Without the infinite tier only some books open; the others lead to the upgrade screen
                when (item) {
                    "Of Peace of Mind" -> {
                        // Glide loads the picture off the main thread and puts it into the author
                        // image view when it is ready, so the card can show before its image.
                        GlideApp.with(holder.itemView.context)
                            .load(R.drawable.mm_img_seneca_4x3)
                            .into(holder.ivBookAuthor)
                        holder.tvBookAuthor.text = "Seneca"
                        // The listener is on the whole card, so a tap anywhere on it navigates;
                        // findNavController finds the navigation controller from the tapped view.
                        holder.itemView.setOnClickListener {
                            it.findNavController()
                                .navigate(R.id.action_bookListFragment_to_goInfiniteFragment)
                        }

                    }
                    "Meditations" -> {
                        GlideApp.with(holder.itemView.context)
                            .load(R.drawable.mm_img_marcus_4x3)
                            .into(holder.ivBookAuthor)
                        holder.tvBookAuthor.text = "Marcus Aurelius"
                        holder.itemView.setOnClickListener {
                            it.findNavController()
                                .navigate(R.id.action_bookListFragment_to_goInfiniteFragment)
                        }
                    }
                    "On the Shortness of Life" -> {
                        GlideApp.with(holder.itemView.context)
                            .load(R.drawable.mm_img_seneca_4x3)
                            .into(holder.ivBookAuthor)
                        holder.tvBookAuthor.text = "Seneca"
                        // Hiding the lock icon marks this title as open without the infinite tier.
                        holder.ivInfiniteLock.visibility = View.GONE
                        holder.itemView.setOnClickListener {
                            // The action carries the title as its argument, so the book index
                            // screen receives the same text that the card showed.
                            val action =
                                BookListFragmentDirections.actionBookListFragmentToBookIndexFragment(
                                    item
                                )
                            it.findNavController().navigate(action)
                        }
                    }
                    "The Enchiridion" -> {
                        GlideApp.with(holder.itemView.context)
                            .load(R.drawable.mm_img_epictetus_4x3)
                            .into(holder.ivBookAuthor)
                        holder.tvBookAuthor.text = "Epictetus"
                        holder.ivInfiniteLock.visibility = View.GONE
                        holder.itemView.setOnClickListener {
                            val action =
                                BookListFragmentDirections.actionBookListFragmentToBookIndexFragment(
                                    item
                                )
                            it.findNavController().navigate(action)
                        }
                    }
                }
            }
            true -> {
                // Runs before the title match, so every row in this branch loses the lock,
                // including titles with no case below.
                holder.ivInfiniteLock.visibility = View.GONE
                when (item) {
                    "Of Peace of Mind" -> {
                        GlideApp.with(holder.itemView.context)
                            .load(R.drawable.mm_img_seneca_4x3)
                            .into(holder.ivBookAuthor)
                        holder.tvBookAuthor.text = "Seneca"

                    }
                    "Meditations" -> {
                        GlideApp.with(holder.itemView.context)
                            .load(R.drawable.mm_img_marcus_4x3)
                            .into(holder.ivBookAuthor)
                        holder.tvBookAuthor.text = "Marcus Aurelius"
                    }
                    "On the Shortness of Life" -> {
                        GlideApp.with(holder.itemView.context)
                            .load(R.drawable.mm_img_seneca_4x3)
                            .into(holder.ivBookAuthor)
                        holder.tvBookAuthor.text = "Seneca"
                    }
                    "The Enchiridion" -> {
                        GlideApp.with(holder.itemView.context)
                            .load(R.drawable.mm_img_epictetus_4x3)
                            .into(holder.ivBookAuthor)
                        holder.tvBookAuthor.text = "Epictetus"
                    }
                }
                // With the infinite tier every book opens its index
                holder.itemView.setOnClickListener {
                    val action =
                        BookListFragmentDirections.actionBookListFragmentToBookIndexFragment(
                            item
                        )
                    it.findNavController().navigate(action)
                }
            }
        }
    }


    override fun getItemCount() = bookList.size

    /**
     * Keeps the given list reference and redraws every row, because notifyDataSetChanged does not
     * say which rows changed.
     */
    fun setData(bookList: List<String>) {
        this.bookList = bookList
        notifyDataSetChanged()
    }
}
