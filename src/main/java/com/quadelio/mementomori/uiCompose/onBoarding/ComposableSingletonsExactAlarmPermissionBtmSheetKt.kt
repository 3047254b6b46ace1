/*
 * Supplies one composable lambda, created once, that a button row renders as its label: the
 * lets_go string in black labelLarge text with 48 dp of padding on each side. Its body skips when
 * the flags show nothing changed and the composer is skipping. Otherwise it draws the text inside
 * an optional trace event.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black

// Shared label content for the button of the exact alarm permission sheet.
object `ComposableSingletons$ExactAlarmPermissionBtmSheetKt` {
  /**
   * The mask 0x51 leaves out the RowScope flag bits, so only the force bit and the bits 16 and 64
   * decide. Changed = 16 skips when composer.skipping is true, while changed = 17 draws the label.
   */
  @JvmField
  var letsGoLabel: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -1303871370, false, { _: RowScope, composer: Composer, changed: Int ->
    if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
      if (isTraceInProgress()) traceEventStart(-1303871370, changed, -1,
          "com.quadelio.mementomori.uiCompose.onBoarding.ComposableSingletons\$ExactAlarmPermissionBtmSheetKt.lambda-1.<anonymous> (ExactAlarmPermissionBtmSheet.kt:119)")
      Text(text =
          stringResource(R.string.lets_go), modifier = Modifier.padding(horizontal = 48.dp),
          color = black, style = MMTypography.labelLarge)
      if (isTraceInProgress()) traceEventEnd()
    }
  }) as Function3<RowScope, Composer, Int, Unit>

  fun `getLetsGoLabel$app_release`(): Function3<RowScope, Composer, Int, Unit> = letsGoLabel
}
