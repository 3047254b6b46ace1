/*
 * Converts the one required TimelineEntity argument of the past-story edit screen between a
 * navigation Bundle and a typed object. toBundle writes it under the key "currentStory", and
 * fromBundle reads that same key back, so the key and type checks must stay in step on both sides.
 */
package com.quadelio.mementomori.fragments.collections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.TimelineEntity
import java.io.Serializable

data class MyStoryPastEditFragmentArgs(
    val currentStory: TimelineEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TimelineEntity::class.java)) {
            result.putParcelable("currentStory", this.currentStory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimelineEntity::class.java)) {
            result.putSerializable("currentStory", this.currentStory as Serializable)
        } else {
            // Throws rather than putting a value into the Bundle that could not be read back.
            throw UnsupportedOperationException(TimelineEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyStoryPastEditFragmentArgs {
            // Points the Bundle at this app's class loader so it can rebuild TimelineEntity from
            // its parceled form.
            bundle.classLoader = MyStoryPastEditFragmentArgs::class.java.classLoader
            val __currentStory : TimelineEntity?
            if (bundle.containsKey("currentStory")) {
                if (Parcelable::class.java.isAssignableFrom(TimelineEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(TimelineEntity::class.java)) {
                    // The cast is nullable, so a key stored with a null value is accepted here and
                    // rejected just below.
                    __currentStory = bundle.get("currentStory") as TimelineEntity?
                } else {
                    throw UnsupportedOperationException(TimelineEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present but null entry fails, because currentStory is a non-null property.
                if (__currentStory == null) {
                    throw IllegalArgumentException("Argument \"currentStory\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a Bundle without the key is an error, never an
                // empty argument.
                throw IllegalArgumentException("Required argument \"currentStory\" is missing and does not have an android:defaultValue")
            }
            return MyStoryPastEditFragmentArgs(__currentStory)
        }
    }
}
