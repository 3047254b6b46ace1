/*
 * Wraps the one required TimelineEntity argument and moves it in and out of a Bundle under the key
 * "currentStory". Both directions test the entity class at run time: Parcelable is tried before
 * Serializable, and a class that is neither raises UnsupportedOperationException. fromBundle also
 * rejects a missing key or a null value with IllegalArgumentException, so every returned instance
 * holds a non-null story.
 */
package com.quadelio.mementomori.fragments.mystory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.TimelineEntity
import java.io.Serializable

data class MyStoryPastLessonFragmentArgs(
    val currentStory: TimelineEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If TimelineEntity implemented both interfaces, this Parcelable branch would be taken.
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
        fun fromBundle(bundle: Bundle): MyStoryPastLessonFragmentArgs {
            // Set before reading so a parcelled entity can be rebuilt with this app's classes.
            bundle.classLoader = MyStoryPastLessonFragmentArgs::class.java.classLoader
            val __currentStory : TimelineEntity?
            if (bundle.containsKey("currentStory")) {
                if (Parcelable::class.java.isAssignableFrom(TimelineEntity::class.java) ||
                            Serializable::class.java.isAssignableFrom(TimelineEntity::class.java)) {
                    // Bundle.get returns the stored object whichever way it was put in, so one
                    // cast covers both storage forms.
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
            return MyStoryPastLessonFragmentArgs(__currentStory)
        }
    }
}
