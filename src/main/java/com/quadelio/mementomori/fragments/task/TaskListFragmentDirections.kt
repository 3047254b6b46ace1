/*
 * Builds the navigation actions that leave the task list screen: to task update with a TaskEntity,
 * to quick task add with a NewQuickTaskPojo, and to list choice with a list name. Callers use the
 * companion factories, which return private data classes. Each of these exposes an action id and
 * an arguments Bundle that is built afresh on each read. The outer class itself cannot be
 * instantiated.
 */
package com.quadelio.mementomori.fragments.task

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.NewQuickTaskPojo
import com.quadelio.mementomori.data.entities.TaskEntity
import java.io.Serializable

class TaskListFragmentDirections private constructor() {
    /**
     * Equality comes from the carried task, so two actions for equal tasks compare equal.
     */
    private data class ActionTaskListFragmentToTaskUpdateFragment(
        val currentTask: TaskEntity
    ) : NavDirections {
        override val actionId: Int = R.id.action_taskListFragment_to_taskUpdateFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable, so a type that implements both is
                // stored as Parcelable. A type that implements neither throws only when arguments
                // is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(TaskEntity::class.java)) {
                    result.putParcelable("currentTask", this.currentTask as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TaskEntity::class.java)) {
                    result.putSerializable("currentTask", this.currentTask as Serializable)
                } else {
                    throw UnsupportedOperationException(TaskEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionTaskListFragmentToQuickTaskAddDialogFragment(
        val currentNewTask: NewQuickTaskPojo
    ) : NavDirections {
        override val actionId: Int = R.id.action_taskListFragment_to_quickTaskAddDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This makes the same Parcelable-then-Serializable choice as for currentTask,
                // under the key currentNewTask.
                if (Parcelable::class.java.isAssignableFrom(NewQuickTaskPojo::class.java)) {
                    result.putParcelable("currentNewTask", this.currentNewTask as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NewQuickTaskPojo::class.java)) {
                    result.putSerializable("currentNewTask", this.currentNewTask as Serializable)
                } else {
                    throw UnsupportedOperationException(NewQuickTaskPojo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionTaskListFragmentToChooseTaskListDialogFragment(
        val currentList: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_taskListFragment_to_chooseTaskListDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A plain string needs no type check, and receiving code must look up the key
                // currentList.
                result.putString("currentList", this.currentList)
                return result
            }
    }

    companion object {
        /**
         * Each factory returns the NavDirections interface, which hides the concrete class from
         * callers.
         */
        fun actionTaskListFragmentToTaskUpdateFragment(currentTask: TaskEntity): NavDirections =
                ActionTaskListFragmentToTaskUpdateFragment(currentTask)

        fun actionTaskListFragmentToQuickTaskAddDialogFragment(currentNewTask: NewQuickTaskPojo):
                NavDirections = ActionTaskListFragmentToQuickTaskAddDialogFragment(currentNewTask)

        fun actionTaskListFragmentToChooseTaskListDialogFragment(currentList: String): NavDirections
                = ActionTaskListFragmentToChooseTaskListDialogFragment(currentList)
    }
}
