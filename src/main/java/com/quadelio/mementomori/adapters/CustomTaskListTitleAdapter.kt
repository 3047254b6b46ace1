/*
 * Shows task lists as rows of a RecyclerView and opens the chosen list when a row is tapped. The
 * owner calls setData with the lists and the active list's name. setData diffs the new lists
 * against the old ones, stores both values and dispatches the changes, which leads RecyclerView to
 * create and bind rows. Each bind hands the entity and the active name to the row's data binding.
 * The row's click then navigates from the choose-task-list dialog to the task-list screen, passing
 * that list's title.
 */
package com.quadelio.mementomori.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.data.entities.TaskListEntity
import com.quadelio.mementomori.databinding.CardChooseTaskListDialogBinding
import com.quadelio.mementomori.fragments.task.ChooseTaskListDialogFragmentDirections

class CustomTaskListTitleAdapter() :
        RecyclerView.Adapter<CustomTaskListTitleAdapter.TaskListViewHolder>(){

            /**
             * Rows shown, in order; setData diffs against this list before it replaces it.
             */
            var pristineTaskList = emptyList<TaskListEntity>()
            /**
             * Filled in by setData together with the list; onBindViewHolder reads it, so setData
             * has to run before any row is bound.
             */
            private lateinit var currentTaskListName :String


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskListViewHolder {
        return TaskListViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: TaskListViewHolder, position: Int) {
        val taskListEntityData = pristineTaskList[position]
        val activeTaskListName = currentTaskListName

        holder.bind(taskListEntityData, activeTaskListName)

        /*Navigate to the task list with this title */
        holder.itemView.setOnClickListener {
                // The listener keeps this row's entity, so a tap navigates with the title bound
                // here; the action carries it as the destination's argument.
                val navAction = ChooseTaskListDialogFragmentDirections.
                                        actionChooseTaskListDialogFragmentToTaskListFragment(
                                            taskListEntityData.taskListTitle)
                // FragmentManager.findFragment finds the fragment whose view holds this row, and
                // that fragment's NavController performs the action.
                NavHostFragment.findNavController(FragmentManager.findFragment(holder.itemView)).navigate(navAction)
        }


    }

    override fun getItemCount(): Int {
        return pristineTaskList.size
    }

    fun setData( newTaskList : List<TaskListEntity>, newTaskListName: String){

        // The diff is computed before the list is swapped, while old and new contents are both at
        // hand; dispatching after the swap makes rebinds read the new list and name.
        val taskListDiffUtil = TaskListDiffUtil( pristineTaskList,newTaskList )
        val diffUtilResult = DiffUtil.calculateDiff( taskListDiffUtil )
        pristineTaskList = newTaskList
        currentTaskListName = newTaskListName
        diffUtilResult.dispatchUpdatesTo( this )
    }

    class TaskListViewHolder(private val binding: CardChooseTaskListDialogBinding)
        : RecyclerView.ViewHolder( binding.root ) {

        var tvTaskListTitle = binding.tvChooseTaskListTitle

            fun bind(taskListEntity: TaskListEntity, activeTaskListName: String){
                    binding.setTaskListData(taskListEntity)
                    binding.setActiveTaskListName(activeTaskListName)
                    // Applies both variables now rather than on the next frame, so the row has its
                    // final content when RecyclerView measures it.
                    binding.executePendingBindings()
            }

            companion object {
                fun from(parent : ViewGroup ): TaskListViewHolder {
                    val layoutInflater =  LayoutInflater.from(parent.context)
                    // attachToRoot is false because RecyclerView adds the row to itself.
                    val binding =  CardChooseTaskListDialogBinding.inflate( layoutInflater, parent, false )
                    return TaskListViewHolder(binding)
                }
            }

        }



}
