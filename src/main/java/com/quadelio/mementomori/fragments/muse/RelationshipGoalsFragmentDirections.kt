/*
 * Offers one argument-free navigation action, from the relationship goals screen to the dream
 * list, through the companion factory only.
 */
package com.quadelio.mementomori.fragments.muse

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class RelationshipGoalsFragmentDirections private constructor() {
  public companion object {
    public fun actionRelationshipGoalsFragment2ToDreamListFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_relationshipGoalsFragment2_to_dreamListFragment2)
  }
}
