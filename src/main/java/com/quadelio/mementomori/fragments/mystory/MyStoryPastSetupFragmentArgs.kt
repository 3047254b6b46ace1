/*
 * Holds the single required timeline entry for the setup screen and converts it to and from a
 * Bundle under the key "currentStory". toBundle stores it as Parcelable if possible, otherwise as
 * Serializable, and throws if it is neither. fromBundle throws IllegalArgumentException when the
 * key is absent or maps to null. Either way it only returns with a non-null entry.
 */
package com.quadelio.mementomori.fragments.mystory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.TimelineEntity
import java.io.Serializable

data class MyStoryPastSetupFragmentArgs(val currentStory: TimelineEntity) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test uses the declared class TimelineEntity, not the runtime object. If the class is
    // both Parcelable and Serializable, the Parcelable branch wins.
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
    fun fromBundle(bundle: Bundle): MyStoryPastSetupFragmentArgs {
      // The class loader is set before reading, so a stored Parcelable can be rebuilt using the
      // app's own classes.
      bundle.setClassLoader(MyStoryPastSetupFragmentArgs::class.java.classLoader)
      val __currentStory : TimelineEntity?
      if (bundle.containsKey("currentStory")) {
        if (Parcelable::class.java.isAssignableFrom(TimelineEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(TimelineEntity::class.java)) {
          // The nullable cast lets a stored null reach the explicit check below, instead of
          // failing here with a cast error.
          __currentStory = bundle.get("currentStory") as TimelineEntity?
        } else {
          throw UnsupportedOperationException(TimelineEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__currentStory == null) {
          throw IllegalArgumentException("Argument \"currentStory\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentStory\" is missing and does not have an android:defaultValue")
      }
      return MyStoryPastSetupFragmentArgs(__currentStory)
    }
  }
}
