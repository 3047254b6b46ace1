/*
 * Returns the host activity's ViewModelStore on each call, so view models live at activity scope;
 * throws if unattached.
 */
package com.quadelio.mementomori.fragments.timeoflife

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider7(private val thisActivityViewModels: Fragment): () -> ViewModelStore {
    override fun invoke() = thisActivityViewModels.requireActivity().viewModelStore
}
