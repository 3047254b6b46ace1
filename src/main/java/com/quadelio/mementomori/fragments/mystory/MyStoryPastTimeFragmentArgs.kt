/*
 * Holds the one required argument of the time screen, the story, and converts it to and from a
 * Bundle under the key "currentStory". toBundle stores it with putParcelable when TimelineEntity
 * implements Parcelable, and otherwise with putSerializable. fromBundle reads it back and rejects
 * a missing key or a null value.
 */
package com.quadelio.mementomori.fragments.mystory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.TimelineEntity
import java.io.Serializable

data class MyStoryPastTimeFragmentArgs(
  val currentStory: TimelineEntity
) : NavArgs {
  /**
   * The cast is reached only after isAssignableFrom has confirmed the interface, so it cannot fail
   * at run time.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(TimelineEntity::class.java)) {
      result.putParcelable("currentStory", this.currentStory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TimelineEntity::class.java)) {
      result.putSerializable("currentStory", this.currentStory as Serializable)
    } else {
      throw UnsupportedOperationException(TimelineEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyStoryPastTimeFragmentArgs {
      // Setting the class loader lets the Bundle find TimelineEntity when it rebuilds the stored
      // object.
      bundle.classLoader = MyStoryPastTimeFragmentArgs::class.java.classLoader
      val __currentStory : TimelineEntity?
      if (bundle.containsKey("currentStory")) {
        if (Parcelable::class.java.isAssignableFrom(TimelineEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(TimelineEntity::class.java)) {
          __currentStory = bundle.get("currentStory") as TimelineEntity?
        } else {
          throw UnsupportedOperationException(TimelineEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__currentStory == null) {
          throw IllegalArgumentException("Argument \"currentStory\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentStory\" is missing and does not have an android:defaultValue")
      }
      return MyStoryPastTimeFragmentArgs(__currentStory)
    }
  }
}
