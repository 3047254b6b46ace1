/*
 * Provides the single navigation action from the export options dialog to the corner screen,
 * carrying no arguments.
 */
package com.quadelio.mementomori.fragments.corner

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadelio.mementomori.R

class ExportOptionsDialogFragmentDirections private constructor() {
  companion object {
    fun actionExportOptionsDialogFragmentToMyCornerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exportOptionsDialogFragment_to_myCornerFragment)
  }
}
