/*
 * Builds NavDirections without arguments for the three actions that leave the collections screen;
 * the fragment itself navigates with the same action ids directly.
 */
package com.quadelio.mementomori.fragments.collections

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

/**
 * The private constructor leaves the companion object as the only way in.
 */
class CollectionsFragmentDirections private constructor() {
  companion object {
    fun actionCollectionsFragmentToReflectionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_collectionsFragment_to_reflectionsFragment)

    fun actionCollectionsFragmentToMyStoryPastListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_collectionsFragment_to_myStoryPastListFragment)

    fun actionCollectionsFragmentToQuoteReflectionListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_collectionsFragment_to_quoteReflectionListFragment)
  }
}
