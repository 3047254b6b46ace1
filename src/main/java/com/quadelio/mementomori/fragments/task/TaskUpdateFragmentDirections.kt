/*
 * Builds the navigation actions that leave the task update screen. The action to the task list
 * carries a "currentTaskListTitle" string that defaults to "Today". The action to the go-infinite
 * screen carries no arguments.
 */
package com.quadelio.mementomori.fragments.task

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class TaskUpdateFragmentDirections private constructor() {
  private data class ActionTaskUpdateFragmentToTaskListFragment(
    public val currentTaskListTitle: String = "Today"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_taskUpdateFragment_to_taskListFragment

    /**
     * A new Bundle is built on each read, so changing one returned Bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("currentTaskListTitle", this.currentTaskListTitle)
        return result
      }
  }

  public companion object {
    public fun actionTaskUpdateFragmentToTaskListFragment(currentTaskListTitle: String = "Today"):
        NavDirections = ActionTaskUpdateFragmentToTaskListFragment(currentTaskListTitle)

    public fun actionTaskUpdateFragmentToGoInfiniteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_taskUpdateFragment_to_goInfiniteFragment)
  }
}
