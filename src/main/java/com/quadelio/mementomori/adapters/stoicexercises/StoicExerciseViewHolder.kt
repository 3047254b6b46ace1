/*
 * Holds the title TextView and like ImageView of one exercise card, found once when the holder is
 * created so StoicExerciseListAdapter can set both on each bind.
 */
package com.quadelio.mementomori.adapters.stoicexercises

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R

class StoicExerciseViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)  {
    var tvExerciseTitle: TextView = itemView.findViewById(R.id.tv_stoic_exercise_list_card_title)
    var ivExerciseLike: ImageView = itemView.findViewById(R.id.iv_stoic_exercise_list_card_like)
}
