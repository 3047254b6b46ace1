/*
 * Shows repeat days as circles, filled when selected and hollow otherwise. Each day's pojo holds
 * its own isSelected flag, and a tap flips that flag in place and restyles the row directly.
 * selectedRepeatDays rebuilds the chosen day names from those flags. The listener gets true on
 * each new selection, and false only when the last selected day is cleared. With isTouchable
 * false, the rows only display the days.
 */
package com.quadelio.mementomori.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.TaskRepeatDaySelectionPojo
import com.quadelio.mementomori.fragments.task.TaskRepeatDaySelectionListener

class TaskRepeatDaySelectionAdapter(private var dayList:List<TaskRepeatDaySelectionPojo>,
                                    private var taskRepeatDaySelectionListener: TaskRepeatDaySelectionListener,
                                    private var isTouchable:Boolean):RecyclerView.Adapter<TaskRepeatDaySelectionAdapter.ViewHolder>() {


    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val tvDay:TextView=itemView.findViewById(R.id.tv_card_task_repeat_day_recycler)
        val ivDay:ImageView=itemView.findViewById(R.id.iv_card_task_repeat_day_recycler)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_task_repeat_day_selection,parent,false))


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentDay=dayList[position]
        val day=currentDay.day
        // The first look comes from the stored flag, and the click handler below applies the same
        // two styles when it toggles.
        val selected=currentDay.isSelected
        holder.tvDay.text=day
        if(selected){
            holder.tvDay.setTextColor(Color.WHITE)
            holder.ivDay.setImageResource(R.drawable.custom_selected_circle_textview)
        }else{
            holder.tvDay.setTextColor(Color.parseColor("#B82D2D2D"))
            holder.ivDay.setImageResource(R.drawable.custom_unselected_circle_textview)
        }
        // The condition guards only the listener, so a holder bound while isTouchable is false
        // gets no click handler.
        if(isTouchable)
        holder.itemView.setOnClickListener {
            if(currentDay.isSelected){
                holder.tvDay.setTextColor(Color.parseColor("#B82D2D2D"))
                holder.ivDay.setImageResource(R.drawable.custom_unselected_circle_textview)
                currentDay.isSelected = false
                // This runs after the flag is cleared, so an empty result means this tap removed
                // the last selected day.
                if (selectedRepeatDays.isEmpty()){
                    taskRepeatDaySelectionListener.onDaySelection(false)
                }
            }else{
                holder.tvDay.setTextColor(Color.WHITE)
                holder.ivDay.setImageResource(R.drawable.custom_selected_circle_textview)
                currentDay.isSelected = true
                val myList=selectedRepeatDays
                taskRepeatDaySelectionListener.onDaySelection(true)
            }
        }
    }


    override fun getItemCount(): Int  = dayList.size

    /**
     * Built fresh from dayList on each read, in list order; for example, flags off, on, on yield
     * the second and third day names.
     */
    val selectedRepeatDays:List<String>
        get(){
            val newList = ArrayList<String>()
            for (day in dayList){
                if (day.isSelected){
                    newList.add(day.day)
                }
            }
            return newList
        }
}
