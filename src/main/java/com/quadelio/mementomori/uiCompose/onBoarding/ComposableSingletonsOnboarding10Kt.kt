/*
 * Provides one composable lambda, created when the object initializes, for a button's row content.
 * It shows the i_am_ready string resolved from resources, drawn black in labelLarge with 48 dp of
 * horizontal padding. The field and its getter hand out the same instance.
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

// Shared label content for the button of onboarding step 10.
object `ComposableSingletons$Onboarding10Kt` {
  @JvmField
  var iAmReadyLabel: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1503919302,
      false, { _: RowScope, composer: Composer, changed: Int ->
    if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
      // Trace start and end sit inside the same branch and both test isTraceInProgress, so they
      // pair up. Code added between them must not return early, or the trace event would be left
      // open.
      if (isTraceInProgress()) traceEventStart(1503919302, changed, -1,
          "com.quadelio.mementomori.uiCompose.onBoarding.ComposableSingletons\$Onboarding10Kt.lambda-1.<anonymous> (Onboarding10.kt:527)")
      Text(text =
          stringResource(R.string.i_am_ready), modifier = Modifier.padding(horizontal = 48.dp),
          color = black, style = MMTypography.labelLarge)
      if (isTraceInProgress()) traceEventEnd()
    }
  }) as Function3<RowScope, Composer, Int, Unit>

  fun `getIAmReadyLabel$app_release`(): Function3<RowScope, Composer, Int, Unit> = iAmReadyLabel
}
