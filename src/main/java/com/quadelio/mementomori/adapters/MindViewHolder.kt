/*
 * Holds a philosopher card's name text and portrait image, looked up once when the card is
 * inflated so that MindAdapterLocal can fill them on each bind.
 */
package com.quadelio.mementomori.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R

 class MindViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

     val mindName : TextView = itemView.findViewById( R.id.tv_mindcard_name )
     val mindImage : ImageView = itemView.findViewById( R.id.iv_mindcard_image )

}
