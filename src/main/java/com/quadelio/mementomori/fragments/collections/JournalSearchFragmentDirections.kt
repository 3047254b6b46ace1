/*
 * Builds navigation requests that leave the journal search screen for one of three review screens,
 * each carrying one entity. Callers use the companion's factory functions, which return a private
 * data class typed as NavDirections. The navigation component reads actionId to pick the
 * destination and arguments to fill its bundle. Each arguments getter stores the entity under a
 * fixed key, as Parcelable when its class implements that, otherwise as Serializable, and throws
 * when it is neither.
 */
package com.quadelio.mementomori.fragments.collections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.QuoteReflectionEntity
import com.quadelio.mementomori.data.ReflectionsEntity
import com.quadelio.mementomori.data.TimelineEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion's factory functions as the only entry point; the
 * class holds no state.
 */
class JournalSearchFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal currentStory compare equal, so directions can be
     * compared by value.
     */
    private data class ActionJournalSearchFragmentToMyStoryPastReviewFragment(
        val currentStory: TimelineEntity
    ) : NavDirections {
        override val actionId: Int = R.id.action_journalSearchFragment_to_myStoryPastReviewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test runs on the declared class TimelineEntity, not on the runtime object,
                // and Parcelable is tried first, so a class implementing both interfaces goes
                // through putParcelable.
                if (Parcelable::class.java.isAssignableFrom(TimelineEntity::class.java)) {
                    result.putParcelable("currentStory", this.currentStory as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TimelineEntity::class.java)) {
                    result.putSerializable("currentStory", this.currentStory as Serializable)
                } else {
                    // This throw happens only when arguments is read, not when the directions
                    // object is created.
                    throw UnsupportedOperationException(TimelineEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A new Bundle is built on every read of arguments, so no two reads share one
                // instance.
                return result
            }
    }

    private data class ActionJournalSearchFragmentToReflectionReviewFragment(
        val currentReflection: ReflectionsEntity
    ) : NavDirections {
        /**
         * This action uses the same key-and-fallback pattern as the story action, keyed
         * "currentReflection", which the receiving side must read by that exact name.
         */
        override val actionId: Int = R.id.action_journalSearchFragment_to_reflectionReviewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
                    result.putParcelable("currentReflection", this.currentReflection as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReflectionsEntity::class.java)) {
                    result.putSerializable("currentReflection", this.currentReflection as Serializable)
                } else {
                    throw UnsupportedOperationException(ReflectionsEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionJournalSearchFragmentToQuoteReflectionReviewFragment(
        val currentQuoteReflection: QuoteReflectionEntity
    ) : NavDirections {
        /**
         * The key "currentQuoteReflection" used below must match the key the receiving side reads
         * from the bundle.
         */
        override val actionId: Int =
                R.id.action_journalSearchFragment_to_quoteReflectionReviewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java)) {
                    result.putParcelable("currentQuoteReflection",
                            this.currentQuoteReflection as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java)) {
                    result.putSerializable("currentQuoteReflection",
                            this.currentQuoteReflection as Serializable)
                } else {
                    throw UnsupportedOperationException(QuoteReflectionEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface and hides the private classes, so callers
     * see only actionId and arguments.
     */
    companion object {
        fun actionJournalSearchFragmentToMyStoryPastReviewFragment(
            currentStory: TimelineEntity
        ): NavDirections =
                ActionJournalSearchFragmentToMyStoryPastReviewFragment(currentStory)

        fun actionJournalSearchFragmentToReflectionReviewFragment(
            currentReflection: ReflectionsEntity
        ): NavDirections =
                ActionJournalSearchFragmentToReflectionReviewFragment(currentReflection)

        fun actionJournalSearchFragmentToQuoteReflectionReviewFragment(
            currentQuoteReflection: QuoteReflectionEntity
        ): NavDirections =
                ActionJournalSearchFragmentToQuoteReflectionReviewFragment(currentQuoteReflection)
    }
}
