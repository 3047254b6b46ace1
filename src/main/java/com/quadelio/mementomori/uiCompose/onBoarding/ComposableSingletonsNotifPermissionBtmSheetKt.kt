/*
 * Supplies one composable lambda, built once, that a button row uses as its label: the allow
 * string in black labelLarge text, padded 48 dp left and right, so the label is 96 dp wider than
 * the text itself. Nothing else in the object holds state, and the getter returns the field's
 * instance.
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

// Shared label content for the button of the notification permission sheet.
object `ComposableSingletons$NotifPermissionBtmSheetKt` {
  /**
   * The mask 0x51 ignores the RowScope flag bits. The text can be skipped only when changed and
   * 0x51 equals exactly 16 and the composer is skipping.
   */
  @JvmField
  var allowLabel: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-150033331,
      false, { _: RowScope, composer: Composer, changed: Int ->
    if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
      if (isTraceInProgress()) traceEventStart(-150033331, changed, -1,
          "com.quadelio.mementomori.uiCompose.onBoarding.ComposableSingletons\$NotifPermissionBtmSheetKt.lambda-1.<anonymous> (NotifPermissionBtmSheet.kt:112)")
      Text(text =
          stringResource(R.string.allow), modifier = Modifier.padding(horizontal = 48.dp),
          color = black, style = MMTypography.labelLarge)
      if (isTraceInProgress()) traceEventEnd()
    }
  }) as Function3<RowScope, Composer, Int, Unit>

  fun `getAllowLabel$app_release`(): Function3<RowScope, Composer, Int, Unit> = allowLabel
}
