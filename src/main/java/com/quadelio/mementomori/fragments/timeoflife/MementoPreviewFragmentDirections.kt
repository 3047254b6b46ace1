/*
 * Builds the navigation requests that leave the memento preview screen, with one factory function
 * per action in the companion object. Five actions carry a single entity argument and are backed
 * by private data classes. Their arguments getter packs that entity into a new Bundle under a
 * fixed key. The other actions need no data and return ActionOnlyNavDirections holding only the
 * action id. Callers hand the returned NavDirections to a navigation controller, which reads
 * actionId and arguments, and no state is shared between calls.
 */
package com.quadelio.mementomori.fragments.timeoflife

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.QuoteReflectionEntity
import com.quadelio.mementomori.data.QuotesEntity
import com.quadelio.mementomori.data.ReflectionsEntity
import com.quadelio.mementomori.data.TimelineEntity
import com.quadelio.mementomori.data.entities.StoicExerciseEntity
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
class MementoPreviewFragmentDirections private constructor() {
  /**
   * Being private, this class is reachable only through its companion factory, which returns it
   * typed as NavDirections. As a data class, two instances holding equal entities compare equal.
   */
  private data class ActionMementoPreviewFragmentToQuoteReflectionReviewFragment(
    public val currentQuoteReflection: QuoteReflectionEntity
  ) : NavDirections {
    /**
     * Resource id of the navigation-graph action; which screen opens depends on how that action is
     * defined in the graph.
     */
    public override val actionId: Int = R.id.action_mementoPreviewFragment_to_quoteReflectionReviewFragment

    /**
     * Computed on every read, so each access builds and returns a new Bundle rather than a stored
     * one.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The test looks at the declared entity type, not the value, so the same branch runs on
        // every call. Parcelable is tried first, so a type implementing both interfaces is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java)) {
          // The key string must match the argument name the receiving screen reads, or that screen
          // will find nothing under it.
          result.putParcelable("currentQuoteReflection", this.currentQuoteReflection as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java)) {
          result.putSerializable("currentQuoteReflection", this.currentQuoteReflection as
              Serializable)
        } else {
          // Reached only when the entity type implements neither interface; the exception is then
          // thrown when the arguments are read.
          throw UnsupportedOperationException(QuoteReflectionEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same shape as the quote-reflection action: one ReflectionsEntity stored under
   * "currentReflection" by the same Parcelable-then-Serializable check.
   */
  private data class ActionMementoPreviewFragmentToReflectionReviewFragment(
    public val currentReflection: ReflectionsEntity
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mementoPreviewFragment_to_reflectionReviewFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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

  /**
   * Same pattern, carrying a StoicExerciseEntity under the key "currentStoicExercise".
   */
  private data class ActionMementoPreviewFragmentToStoicExerciseFragment(
    public val currentStoicExercise: StoicExerciseEntity
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_mementoPreviewFragment_to_stoicExerciseFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(StoicExerciseEntity::class.java)) {
          result.putParcelable("currentStoicExercise", this.currentStoicExercise as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoicExerciseEntity::class.java)) {
          result.putSerializable("currentStoicExercise", this.currentStoicExercise as Serializable)
        } else {
          throw UnsupportedOperationException(StoicExerciseEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same pattern, but the key is "currentStory" while the type is TimelineEntity, so the receiver
   * must read that key.
   */
  private data class ActionMementoPreviewFragmentToMyStoryPastReviewFragment(
    public val currentStory: TimelineEntity
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_mementoPreviewFragment_to_myStoryPastReviewFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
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
  }

  /**
   * Same pattern, carrying a QuotesEntity under "currentQuote" for the quoteBookmarkedDialog
   * action.
   */
  private data class ActionMementoPreviewFragmentToQuoteBookmarkedDialog(
    public val currentQuote: QuotesEntity
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_mementoPreviewFragment_to_quoteBookmarkedDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(QuotesEntity::class.java)) {
          result.putParcelable("currentQuote", this.currentQuote as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuotesEntity::class.java)) {
          result.putSerializable("currentQuote", this.currentQuote as Serializable)
        } else {
          throw UnsupportedOperationException(QuotesEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Sole public entry point, since the outer constructor is private. Functions with a parameter
   * wrap it in the matching private data class. Parameterless ones return ActionOnlyNavDirections,
   * whose arguments bundle is empty.
   */
  public companion object {
    public fun actionMementoPreviewFragmentToQuoteReflectionReviewFragment(currentQuoteReflection:
        QuoteReflectionEntity): NavDirections =
        ActionMementoPreviewFragmentToQuoteReflectionReviewFragment(currentQuoteReflection)

    public fun actionMementoPreviewFragmentToReflectionReviewFragment(currentReflection:
        ReflectionsEntity): NavDirections =
        ActionMementoPreviewFragmentToReflectionReviewFragment(currentReflection)

    public fun actionMementoPreviewFragmentToStoicExerciseFragment(currentStoicExercise:
        StoicExerciseEntity): NavDirections =
        ActionMementoPreviewFragmentToStoicExerciseFragment(currentStoicExercise)

    public fun actionMementoPreviewFragmentToMyStoryPastReviewFragment(currentStory:
        TimelineEntity): NavDirections =
        ActionMementoPreviewFragmentToMyStoryPastReviewFragment(currentStory)

    /**
     * A call here yields directions with only this action id, so the target screen receives no
     * arguments from this call.
     */
    public fun actionMementoPreviewFragmentToQuoteFocusFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mementoPreviewFragment_to_quoteFocusFragment)

    public fun actionMementoPreviewFragmentToFinancialGoalsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mementoPreviewFragment_to_financialGoalsFragment)

    public fun actionMementoPreviewFragmentToCareerGoalsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mementoPreviewFragment_to_careerGoalsFragment)

    public fun actionMementoPreviewFragmentToContributionGoalsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mementoPreviewFragment_to_contributionGoalsFragment)

    public fun actionMementoPreviewFragmentToRelationshipGoalsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mementoPreviewFragment_to_relationshipGoalsFragment)

    public fun actionMementoPreviewFragmentToPersonalGoalsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mementoPreviewFragment_to_personalGoalsFragment)

    public fun actionMementoPreviewFragmentToHealthGoalsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mementoPreviewFragment_to_healthGoalsFragment)

    /**
     * Unlike its parameterless neighbours, this one takes a QuotesEntity, so its arguments hold
     * one entry under "currentQuote".
     */
    public fun actionMementoPreviewFragmentToQuoteBookmarkedDialog(currentQuote: QuotesEntity):
        NavDirections = ActionMementoPreviewFragmentToQuoteBookmarkedDialog(currentQuote)

    public fun actionMementoPreviewFragmentToRecreationalGoalsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mementoPreviewFragment_to_recreationalGoalsFragment)

    public fun actionMementoPreviewFragmentToStoicExerciseListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mementoPreviewFragment_to_stoicExerciseListFragment)

    public fun actionMementoPreviewFragmentToGoalsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mementoPreviewFragment_to_goalsFragment)
  }
}
