/*
 * Looks up the title, picture and tick views of one title card once, when the holder is made, so
 * each bind only reads these fields.
 */
package com.quadelio.mementomori.adapters.mementos

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R

class MementoTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tvMementoTitle: TextView = itemView.findViewById(R.id.tv_memento_select_list_card_title)
    var ivMementoImage: ImageView = itemView.findViewById(R.id.iv_memento_select_list_card_image)
    var ivMementoCheck: ImageView = itemView.findViewById(R.id.iv_memento_select_list_tick)

}
