/*
 * Shows fixed task list titles such as Today or Overdue with a matching icon, and navigates to the
 * task list screen on a tap. Each row is a plain string that serves as the label, the icon key and
 * the navigation argument, so a string must match a when branch exactly to get an icon. setData
 * swaps the list and redraws every row.
 */
package com.quadelio.mementomori.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.fragments.task.ChooseTaskListDialogFragmentDirections

class QuickTaskListTitleAdapter (private var taskList: List<String>) : RecyclerView.Adapter<QuickTaskListTitleAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTaskListTitle: TextView = itemView.findViewById(R.id.tv_choose_task_list_title)
        var ivTaskListIcon: ImageView = itemView.findViewById(R.id.iv_choose_task_list_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_choose_task_list_dialog, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = taskList[position]

        holder.tvTaskListTitle.text = currentItem
        holder.tvTaskListTitle.setTextColor(holder.itemView.context.getColor(R.color.purple_700))
        // Set on every bind, so the icon shows whatever the layout's default visibility is.
        holder.ivTaskListIcon.visibility = View.VISIBLE
        // Titles outside these five set no image, so the icon keeps whatever drawable the layout
        // or a recycled row left there.
        when (currentItem){
            "Today" -> holder.ivTaskListIcon.setImageResource(R.drawable.ic_sun_day_today)
            "All Tasks" -> holder.ivTaskListIcon.setImageResource(R.drawable.ic_list_all_task)
            "Overdue" -> holder.ivTaskListIcon.setImageResource(R.drawable.ic_clock_late_task)
            "Upcoming" -> holder.ivTaskListIcon.setImageResource(R.drawable.ic_round_calendar_today_24)
            "Important" -> holder.ivTaskListIcon.setImageResource(R.drawable.ic_star_blank)
        }
        holder.itemView.setOnClickListener {

            val directions = ChooseTaskListDialogFragmentDirections.actionChooseTaskListDialogFragmentToTaskListFragment(currentItem)

            // FragmentManager.findFragment looks up the fragment hosting this row and throws if
            // the view is not inside a fragment.
            NavHostFragment.findNavController(FragmentManager.findFragment(holder.itemView)).navigate(directions)
        }
    }

    override fun getItemCount(): Int {
        return taskList.size
    }

    fun setData(taskList: List<String>) {
        this.taskList = taskList
        notifyDataSetChanged()
    }
}
