/*
 * Shows tasks in a RecyclerView, filling each card through data binding. setData diffs a new list
 * against taskList and dispatches only the changed rows. Taps on the priority and check icons pass
 * the row's task to the two constructor callbacks. A tap elsewhere on the card opens the task
 * update screen and, inside HomeActivity, hides the bottom navigation bar.
 */
package com.quadelio.mementomori.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.data.TaskEntity
import com.quadelio.mementomori.databinding.CardTaskListRecyclerBinding
import com.quadelio.mementomori.fragments.task.TaskListFragmentDirections

class TaskListAdapter(private val context: Context,
                      private val itemClickCallback: (taskEntity: TaskEntity) -> Unit,
                      private val itemClickDoneCallback: (taskEntity: TaskEntity) -> Unit):
    RecyclerView.Adapter<TaskListAdapter.TaskViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero until the first setData, which replaces the whole list
     * rather than editing it.
     */
    var taskList = listOf<TaskEntity>()

    class TaskViewHolder(private val binding:CardTaskListRecyclerBinding) : RecyclerView.ViewHolder(binding.root) {

        var ivCheck: ImageView = itemView.findViewById(R.id.iv_task_list_card_check)
        var tvTitle: TextView = itemView.findViewById(R.id.tv_task_list_card_title)
        var tvSubtitle: TextView = itemView.findViewById(R.id.tv_task_list_card_subtitle)
        var ivPriority: ImageView = itemView.findViewById(R.id.iv_task_list_card_priority)

        fun bind(taskEntity: TaskEntity){
            // executePendingBindings applies the new task at once, so a recycled card does not
            // briefly show the previous task.
            binding.taskData = taskEntity
            binding.executePendingBindings()
        }

        companion object{
            fun from(parent: ViewGroup): TaskViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = CardTaskListRecyclerBinding.inflate(layoutInflater,parent,false)
                return TaskViewHolder(binding)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        return TaskViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        // Listeners are set again on every bind because holders are reused, and each lambda
        // captures the task for this position.
        val taskEntity=taskList[position]
        holder.bind(taskEntity)

        holder.ivPriority.setOnClickListener {
            itemClickCallback.invoke(taskEntity)
        }

        holder.ivCheck.setOnClickListener {
            itemClickDoneCallback.invoke(taskEntity)
        }

        holder.itemView.setOnClickListener {
            val action=TaskListFragmentDirections.actionTaskListFragmentToTaskUpdateFragment(taskEntity)
            holder.itemView.findNavController().navigate(action)
            // Navigation happens either way, but the bottom bar is hidden only when the adapter
            // was built with a HomeActivity context.
            if(context is HomeActivity)
            context.hideBottomNavigationView()
        }
    }

    override fun getItemCount(): Int {
        return taskList.size
    }

    fun setData(taskEntity: List<TaskEntity>) {
        val taskDiffUtil =
            TaskDiffUtil(taskList, taskEntity)
        // The diff needs the old list, so taskList still holds it here; it is swapped in before
        // dispatch so rows rebound by the updates read the new data.
        val diffUtilResult = DiffUtil.calculateDiff(taskDiffUtil)
        taskList = taskEntity
        diffUtilResult.dispatchUpdatesTo(this)
    }

}
