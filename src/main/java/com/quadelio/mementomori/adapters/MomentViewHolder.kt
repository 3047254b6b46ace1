/*
 * Holds the views of a moment card: its picture, its name, a download icon and an active-moment
 * icon. They are looked up once at inflation, and MomentsListAdapter fills the picture and name
 * and shows or hides the icons on each bind.
 */
package com.quadelio.mementomori.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R

class MomentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val momentImage : ImageView = itemView.findViewById( R.id.iv_moments_card )
    val momentName : TextView = itemView.findViewById( R.id.tv_moments_card_1 )
    val downloadImage : ImageView = itemView.findViewById( R.id.iv_moments_card_download )
    val activeImage : ImageView = itemView.findViewById( R.id.iv_moments_card_current_active)

}
