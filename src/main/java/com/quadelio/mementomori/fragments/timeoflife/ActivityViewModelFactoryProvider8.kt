/*
 * Returns, on each call, the host activity's default ViewModelProvider.Factory; requireActivity
 * throws when the fragment is unattached.
 */
package com.quadelio.mementomori.fragments.timeoflife

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider8(private val thisActivityViewModels: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke() = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
