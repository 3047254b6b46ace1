/*
 * Holds one shared composable slot that draws the localized "done" string in black with the
 * labelLarge style, for use as a content slot that needs no inputs.
 */
package com.quadelio.mementomori.uiCompose.chatReflections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black

internal object `ComposableSingletons$ChatReflectionsEditScreenKt` {
   /**
    * The RowScope receiver means this lambda can only be invoked where a row scope is supplied, so
    * it fits row-based content slots and nowhere else.
    */
   internal val doneLabel: @Composable RowScope.() -> Unit = {
      Text(
         text = stringResource(R.string.done),
         color = black,
         style = MMTypography.labelLarge
      )
   }
}
