/*
 * Holds the name text and lock icon of one bottom-menu list card, looked up by id once when the
 * holder is created.
 */
package com.quadelio.mementomori.adapters.mementos

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R

class MementoTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tvMementoType: TextView = itemView.findViewById(R.id.tv_bottom_menu_list_card_title)
    var ivMementoLock: ImageView = itemView.findViewById(R.id.iv_bottom_menu_list_card_right)
}
