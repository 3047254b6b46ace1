/*
 * Holds one composable row lambda that draws the got_it string as bold, centered black text, to be
 * passed as the content row of an extended floating action button.
 */
package com.quadelio.mementomori.uiCompose.more

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black

// Label content for the extended floating action button of the stats info bottom sheet.
object `ComposableSingletons$StatsInfoBottomSheetKt` {

  /**
   * Because fillMaxWidth makes the Text span the whole row, TextAlign.Center centers the label
   * across the full button width, not just within the text's own width.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text( text= stringResource(R.string.got_it), modifier= Modifier.fillMaxWidth(), color= black, fontWeight= FontWeight.Bold, textAlign= TextAlign.Center , style= MMTypography.labelLarge )
  }
}
