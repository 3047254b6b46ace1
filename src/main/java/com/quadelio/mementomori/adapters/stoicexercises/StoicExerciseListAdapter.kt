/*
 * Lists stoic exercise entities as cards that show each title and, for liked exercises, a like
 * icon, and opens the detail screen for a tapped exercise through the Navigation component. The
 * constructor list seeds exerciseFilterList, which is the only list binding and counting read;
 * setData swaps it out and asks RecyclerView to redraw.
 */
package com.quadelio.mementomori.adapters.stoicexercises

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.StoicExerciseEntity
import com.quadelio.mementomori.fragments.muse.StoicExerciseListFragmentDirections

class StoicExerciseListAdapter(private var exerciseList:List<StoicExerciseEntity>):
     RecyclerView.Adapter<StoicExerciseViewHolder>() {

    private var exerciseFilterList: List<StoicExerciseEntity> = listOf()

    init {
        exerciseFilterList = exerciseList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoicExerciseViewHolder {
        //inflate the layout to ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        val viewExerciseListAdapter = inflater.inflate(R.layout.card_stoic_exercise_list_recycler, parent, false)
        return StoicExerciseViewHolder(viewExerciseListAdapter)
    }

    override fun onBindViewHolder(holder: StoicExerciseViewHolder, position: Int) {
        //set the data in the ViewHolder

        val exerciseList:StoicExerciseEntity = exerciseFilterList[position]

        holder.tvExerciseTitle.text = exerciseList.title

        // Only a likeFlag of exactly 1 shows the icon; any other value hides it with GONE. Both
        // branches are needed because a recycled holder keeps the previous row's visibility.
        if (exerciseList.likeFlag == 1){
            holder.ivExerciseLike.visibility = View.VISIBLE
        } else {
            holder.ivExerciseLike.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {

            // The generated directions carry this row's entity as the navigation argument for the
            // detail screen.
            val directions =
                StoicExerciseListFragmentDirections
                    .actionStoicExerciseListFragmentToStoicExerciseFragment(exerciseList)
            holder.itemView.findNavController().navigate(directions)
        }

    }

    override fun getItemCount(): Int {
        //return list count
        return exerciseFilterList.size
    }

    //set data
    fun setData(newExerciseList: List<StoicExerciseEntity>){
        this.exerciseFilterList = newExerciseList
        // This call rebinds every visible row, because no per-item diff is computed.
        notifyDataSetChanged()
    }

}
