/*
 * Carries the task list screen's one navigation argument, the current list title. It is stored in
 * a Bundle under the key currentTaskListTitle and defaults to "Today".
 */
package com.quadelio.mementomori.fragments.task

import android.os.Bundle
import androidx.navigation.NavArgs

data class TaskListFragmentArgs(
    val currentTaskListTitle: String = "Today"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("currentTaskListTitle", this.currentTaskListTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskListFragmentArgs {
            bundle.classLoader = TaskListFragmentArgs::class.java.classLoader
            val __currentTaskListTitle : String?
            if (bundle.containsKey("currentTaskListTitle")) {
                __currentTaskListTitle = bundle.getString("currentTaskListTitle")
                if (__currentTaskListTitle == null) {
                    throw IllegalArgumentException("Argument \"currentTaskListTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                __currentTaskListTitle = "Today"
            }
            return TaskListFragmentArgs(__currentTaskListTitle)
        }
    }
}
