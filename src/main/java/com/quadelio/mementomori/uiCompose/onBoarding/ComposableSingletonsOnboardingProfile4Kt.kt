/*
 * Provides one composable lambda, created when the object initializes, used as a button row's
 * content: the whats_next string in black labelLarge text with 40 dp of horizontal padding. Its
 * body skips when the flags report no change and the composer is skipping. Otherwise it draws the
 * text between optional trace calls.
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

// Shared label content for the button of the profile onboarding step.
object `ComposableSingletons$OnboardingProfile4Kt` {
  @JvmField
  var whatsNextLabel: Function3<RowScope, Composer, Int, Unit>
      = composableLambdaInstance(420207342, false, { _: RowScope, composer: Composer, changed: Int ->
    if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
      // The trace event is opened only while a trace is in progress. It is closed under the same
      // test at the end of this branch, so nothing should leave the branch between the two calls.
      if (isTraceInProgress()) traceEventStart(420207342, changed, -1,
          "com.quadelio.mementomori.uiCompose.onBoarding.ComposableSingletons\$OnboardingProfile4Kt.lambda-1.<anonymous> (OnboardingProfile4.kt:544)")
      Text(text =
          stringResource(R.string.whats_next), modifier = Modifier.padding(horizontal = 40.dp),
          color = black, style = MMTypography.labelLarge)
      if (isTraceInProgress()) traceEventEnd()
    }
  }) as Function3<RowScope, Composer, Int, Unit>

  fun `getWhatsNextLabel$app_release`(): Function3<RowScope, Composer, Int, Unit> = whatsNextLabel
}
