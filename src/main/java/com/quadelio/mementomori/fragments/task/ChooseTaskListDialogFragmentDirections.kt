/*
 * Builds the two navigation requests leaving the task list chooser dialog: one goes to the task
 * list carrying a list title, and one goes to the infinite screen with no arguments.
 */
package com.quadelio.mementomori.fragments.task

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class ChooseTaskListDialogFragmentDirections private constructor() {
  private data class ActionChooseTaskListDialogFragmentToTaskListFragment(
    val currentTaskListTitle: String = "Today"
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_chooseTaskListDialogFragment_to_taskListFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("currentTaskListTitle", this.currentTaskListTitle)
      return result
    }
  }

  companion object {
    /**
     * Omitting the title sends "Today"; the data class has the same default, so constructing it
     * directly behaves the same way.
     */
    fun actionChooseTaskListDialogFragmentToTaskListFragment(currentTaskListTitle: String =
        "Today"): NavDirections = ActionChooseTaskListDialogFragmentToTaskListFragment(currentTaskListTitle)

    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle.
     */
    fun actionChooseTaskListDialogFragmentToGoInfiniteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseTaskListDialogFragment_to_goInfiniteFragment)
  }
}
