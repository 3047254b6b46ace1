/*
 * Holds the one required TimelineEntity argument of the story review screen and moves it into and
 * out of a Bundle under the key "currentStory", so fromBundle reads back what toBundle writes.
 */
package com.quadelio.mementomori.fragments.collections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.TimelineEntity
import java.io.Serializable

data class MyStoryPastReviewFragmentArgs(
  val currentStory: TimelineEntity
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins when the type implements both interfaces, and a type with neither makes this
    // throw instead of returning a bundle.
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
    fun fromBundle(bundle: Bundle): MyStoryPastReviewFragmentArgs {
      // The class loader is set before reading so that the bundle can rebuild the app's own entity
      // class.
      bundle.classLoader = MyStoryPastReviewFragmentArgs::class.java.classLoader
      val __currentStory : TimelineEntity?
      if (bundle.containsKey("currentStory")) {
        if (Parcelable::class.java.isAssignableFrom(TimelineEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(TimelineEntity::class.java)) {
          __currentStory = bundle.get("currentStory") as TimelineEntity?
        } else {
          throw UnsupportedOperationException(TimelineEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key and a stored null both end in IllegalArgumentException, so the result
        // never holds null.
        if (__currentStory == null) {
          throw IllegalArgumentException("Argument \"currentStory\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentStory\" is missing and does not have an android:defaultValue")
      }
      return MyStoryPastReviewFragmentArgs(__currentStory)
    }
  }
}
