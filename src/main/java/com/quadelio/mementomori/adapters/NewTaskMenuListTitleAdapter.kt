/*
 * Lists task list titles in a dialog card layout and reports a tapped row through
 * itemClickCallback. setData replaces the whole list and redraws every row.
 */
package com.quadelio.mementomori.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.TaskListEntity

class NewTaskMenuListTitleAdapter (private var taskList: List<TaskListEntity>, private val itemClickCallback: (String) -> Unit) : RecyclerView.Adapter<NewTaskMenuListTitleAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTaskListTitle: TextView = itemView.findViewById(R.id.tv_choose_task_list_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_choose_task_list_dialog, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = taskList[position]

        holder.tvTaskListTitle.text = currentItem.taskListTitle

        holder.itemView.setOnClickListener {
            // Passes only the title string, not the entity, so the caller identifies the list by
            // its title.
            itemClickCallback(currentItem.taskListTitle)
        }
    }

    override fun getItemCount(): Int {
            return taskList.size
    }

    fun setData(taskList: List<TaskListEntity>) {
        this.taskList = taskList
        // Redraws all rows without a diff, so even unchanged titles are rebound.
        notifyDataSetChanged()
    }
}
