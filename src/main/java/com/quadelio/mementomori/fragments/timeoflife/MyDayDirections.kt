/*
 * Builds the navigation requests that leave the my-day screen. Each companion function returns a
 * NavDirections value for a NavController to follow. Most routes carry no arguments, so they wrap
 * a fixed action id in ActionOnlyNavDirections. The task list and memento preview routes use
 * private data classes that also pack one argument into a Bundle. That Bundle is built anew on
 * every read of arguments, so callers never share one instance.
 */
package com.quadelio.mementomori.fragments.timeoflife

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.MementoEntity
import java.io.Serializable

class MyDayDirections private constructor() {
  companion object {
    public fun actionMyDayToEditProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myDay_to_editProfile)

    public fun actionMyDayToRechargeSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myDay_to_rechargeSelectionFragment)

    public fun actionMyDayToRelaxSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myDay_to_relaxSelectionFragment)

    public fun actionMyDayToEnergizeSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myDay_to_energizeSelectionFragment)

    public fun actionMyDayToQuoteFocusFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myDay_to_quoteFocusFragment)

    public fun actionMyDayToBookListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myDay_to_bookListFragment)

    /**
     * If the title is left out, the route passes "Today", the same default the data class uses, so
     * both entry points agree.
     */
    public fun actionMyDayToTaskListFragment(currentTaskListTitle: String = "Today"): NavDirections
        = ActionMyDayToTaskListFragment(currentTaskListTitle)

    public fun actionMyDayToMomentsFragmentOffline(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myDay_to_momentsFragmentOffline)

    public fun actionMyDayToTheIdeaTabbedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myDay_to_theIdeaTabbedFragment)

    public fun actionMyDayToMementoPreviewFragment(currentMemento: MementoEntity): NavDirections =
        ActionMyDayToMementoPreviewFragment(currentMemento)

    public fun actionMyDayToMementoCustomizeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myDay_to_mementoCustomizeFragment)
  }

  /**
   * As a data class, two instances holding the same title compare equal.
   */
  private data class ActionMyDayToTaskListFragment(
    public val currentTaskListTitle: String = "Today"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_myDay_to_taskListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the destination reads, or the destination will not
        // find the title.
        result.putString("currentTaskListTitle", this.currentTaskListTitle)
        return result
      }
  }

  private data class ActionMyDayToMementoPreviewFragment(
    public val currentMemento: MementoEntity
  ) : NavDirections {
    public override val actionId: Int = R.id.action_myDay_to_mementoPreviewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These checks test the MementoEntity class, not the instance, so every call takes the
        // same branch. Parcelable wins when both apply.
        if (Parcelable::class.java.isAssignableFrom(MementoEntity::class.java)) {
          result.putParcelable("currentMemento", this.currentMemento as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MementoEntity::class.java)) {
          result.putSerializable("currentMemento", this.currentMemento as Serializable)
        } else {
          // Reached only if MementoEntity implements neither interface, and then every read of
          // arguments throws.
          throw UnsupportedOperationException(MementoEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
