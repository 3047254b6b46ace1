/*
 * Holds the story argument for this screen and converts it to and from a Bundle under the key
 * "currentStory". toBundle stores it as Parcelable or Serializable, depending on which
 * TimelineEntity implements. fromBundle reads it back. fromBundle throws when the key is missing,
 * the value is null or the type supports neither interface.
 */
package com.quadelio.mementomori.fragments.mystory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.TimelineEntity
import java.io.Serializable

data class MyStoryPastTitleFragmentArgs(
  val currentStory: TimelineEntity
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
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
    fun fromBundle(bundle: Bundle): MyStoryPastTitleFragmentArgs {
      // Gives the bundle this app's class loader so it can rebuild TimelineEntity when reading the
      // stored value.
      bundle.classLoader = MyStoryPastTitleFragmentArgs::class.java.classLoader
      val __currentStory : TimelineEntity?
      if (bundle.containsKey("currentStory")) {
        if (Parcelable::class.java.isAssignableFrom(TimelineEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(TimelineEntity::class.java)) {
          __currentStory = bundle.get("currentStory") as TimelineEntity?
        } else {
          throw UnsupportedOperationException(TimelineEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because currentStory is non-null.
        if (__currentStory == null) {
          throw IllegalArgumentException("Argument \"currentStory\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so an absent key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"currentStory\" is missing and does not have an android:defaultValue")
      }
      return MyStoryPastTitleFragmentArgs(__currentStory)
    }
  }
}
