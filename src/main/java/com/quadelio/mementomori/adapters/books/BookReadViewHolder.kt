/*
 * Keeps a reading page's text view and its save and share buttons, found once at inflation, so
 * each bind of `BookReadAdapter` sets them directly.
 */
package com.quadelio.mementomori.adapters.books

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quadelio.mementomori.R
import android.view.View

class BookReadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tvBooksReadText: TextView = itemView.findViewById(R.id.tv_book_read_text)
    var btnSave: FloatingActionButton = itemView.findViewById((R.id.btn_save_book_text))
    var btnShare: FloatingActionButton = itemView.findViewById((R.id.btn_share_book_text))
}
