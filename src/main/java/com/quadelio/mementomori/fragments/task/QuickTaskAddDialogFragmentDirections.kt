/*
 * Builds the one navigation request out of the quick task add dialog, which returns to the task
 * list with a title stored under currentTaskListTitle that defaults to "Today".
 */
package com.quadelio.mementomori.fragments.task

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class QuickTaskAddDialogFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions with the same title compare equal.
   */
  private data class ActionQuickTaskAddDialogFragmentToTaskListFragment(
    val currentTaskListTitle: String = "Today"
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_quickTaskAddDialogFragment_to_taskListFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("currentTaskListTitle", this.currentTaskListTitle)
      return result
    }
  }

  companion object {
    fun actionQuickTaskAddDialogFragmentToTaskListFragment(currentTaskListTitle: String =
        "Today"): NavDirections = ActionQuickTaskAddDialogFragmentToTaskListFragment(currentTaskListTitle)
  }
}
