/*
 * Lists goal areas by name in a RecyclerView; each row shows the name and a picture and opens that
 * area's goals screen when tapped. The name string drives all of it. onBindViewHolder sets the
 * name as the header and picks the image by matching the name against six fixed names. It also
 * installs a click listener that matches the name again to choose a navigation action. setData
 * swaps in a new list and redraws every row.
 */
package com.quadelio.mementomori.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.transformers.GlideApp

/**
 * goalsList holds the starting content; setData replaces it.
 */
class GoalsAdapter(
        private var goalsList: List<String>
    )
    : RecyclerView.Adapter<GoalsAdapter.ViewHolder>() {

    private var screenWidth = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
         return ViewHolder( LayoutInflater.from(parent.context)
                                   .inflate( R.layout.card_goals_list, parent, false ))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val goalsItem = goalsList[position]
        holder.txtHeader.setText(goalsItem)

        // Only these six exact names start an image load; any other string, even one that differs
        // only in capitalisation, starts none for this row. For example, "Finance" loads
        // mm_img_finance_4x3 into ivGoalCard.
        when(goalsList[position]){
            "Health"->GlideApp.with( holder.itemView.context )
                    .load(R.drawable.mm_img_health_4x3)
                    .into(holder.ivGoalCard)
            "Relationship"->GlideApp.with( holder.itemView.context )
                    .load(R.drawable.mm_img_relationship_4x3)
                    .into(holder.ivGoalCard)
            "Recreation"->GlideApp.with( holder.itemView.context )
                    .load(R.drawable.mm_img_recreation_4x3)
                    .into(holder.ivGoalCard)
            "Finance"->GlideApp.with( holder.itemView.context )
                    .load(R.drawable.mm_img_finance_4x3)
                    .into(holder.ivGoalCard)
            "Contribution"->GlideApp.with( holder.itemView.context )
                    .load(R.drawable.mm_img_contribution_4x3)
                    .into(holder.ivGoalCard)
            "Career"->GlideApp.with( holder.itemView.context )
                    .load(R.drawable.mm_img_career_4x3)
                    .into(holder.ivGoalCard)

        }

        // The destination comes from matching the same names again, so a name that matches none of
        // them does nothing when tapped. "Finance", for instance, runs
        // action_goalsFragment_to_financialGoalsFragment through the NavController found from the
        // tapped view.
        holder.itemView.setOnClickListener {
            when(goalsItem) {
                "Health"->{
                    it.findNavController().navigate( R.id.action_goalsFragment_to_healthGoalsFragment )
                }

                 "Relationship"->{
                     it.findNavController().navigate( R.id.action_goalsFragment_to_relationshipGoalsFragment )
                 }

                 "Recreation"->{
                     it.findNavController().navigate( R.id.action_goalsFragment_to_recreationalGoalsFragment )
                 }

                "Finance"->{
                    it.findNavController().navigate( R.id.action_goalsFragment_to_financialGoalsFragment )
                 }

                "Contribution"->{
                    it.findNavController().navigate( R.id.action_goalsFragment_to_contributionGoalsFragment )
                }

                "Career"->{
                    it.findNavController().navigate( R.id.action_goalsFragment_to_careerGoalsFragment )
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return goalsList.size
    }

    fun setData(goals: List<String> ){

        goalsList = goals

        // No per-row diff is made here, so every visible row is rebound.
        notifyDataSetChanged()
    }



    /**
     * Looks up the card's views once per inflated row, so later binds reuse them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var goalsCard : CardView = itemView.findViewById(R.id.cv_goals_list)
        var txtHeader : TextView = itemView.findViewById(R.id.tv_goal_card_1)
        var ivGoalCard : ImageView = itemView.findViewById(R.id.iv_goal_card)
        var consLay : ConstraintLayout = itemView.findViewById(R.id.conslay_goals_list_card)
    }

}
