/*
 * Holds the title and image views of a My Day memento card, looked up once when the holder is
 * created so that each bind can reuse them.
 */
package com.quadelio.mementomori.adapters.myday

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R

class MyDayMementosViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)  {

    var tvMemento: TextView = itemView.findViewById(R.id.tv_myday_mementos_card) // text view
    var ivMemento: ImageView = itemView.findViewById(R.id.iv_myday_mementos_card)

}
