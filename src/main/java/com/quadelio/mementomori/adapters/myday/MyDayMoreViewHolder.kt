/*
 * Holds the option name and left icon views of a bottom-menu row, found once when the holder is
 * created so that each bind can reuse them.
 */
package com.quadelio.mementomori.adapters.myday

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R

class MyDayMoreViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)  {
    var tvOptionName: TextView = itemView.findViewById(R.id.tv_bottom_menu_list_card_title)
    var ivOptionIcon: ImageView = itemView.findViewById(R.id.iv_bottom_menu_list_card_left)
}
