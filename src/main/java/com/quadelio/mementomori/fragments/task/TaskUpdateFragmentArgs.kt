/*
 * Carries the one required TaskEntity argument for the task update screen and converts it to and
 * from a Bundle under the key "currentTask". toBundle stores the entity as Parcelable or
 * Serializable, depending on which interface TaskEntity implements at runtime. fromBundle reads
 * the same key back and throws IllegalArgumentException when the key is missing or holds null.
 */
package com.quadelio.mementomori.fragments.task

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.entities.TaskEntity
import java.io.Serializable

data class TaskUpdateFragmentArgs(
  val currentTask: TaskEntity
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a TaskEntity implementing both interfaces is stored as
    // Parcelable.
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TaskUpdateFragmentArgs {
      // The class loader is set before reading so a parcelled TaskEntity can be rebuilt from this
      // class's loader.
      bundle.setClassLoader(TaskUpdateFragmentArgs::class.java.classLoader)
      val __currentTask : TaskEntity?
      if (bundle.containsKey("currentTask")) {
        if (Parcelable::class.java.isAssignableFrom(TaskEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(TaskEntity::class.java)) {
          __currentTask = bundle.get("currentTask") as TaskEntity?
        } else {
          throw UnsupportedOperationException(TaskEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key mapped to null is rejected as firmly as a missing key, because the
        // argument is non-null.
        if (__currentTask == null) {
          throw IllegalArgumentException("Argument \"currentTask\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentTask\" is missing and does not have an android:defaultValue")
      }
      return TaskUpdateFragmentArgs(__currentTask)
    }
  }
}
