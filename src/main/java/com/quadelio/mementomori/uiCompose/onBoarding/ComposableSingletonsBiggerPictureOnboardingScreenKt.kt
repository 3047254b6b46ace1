/*
 * Provides two composable lambdas for the bigger picture onboarding screen, each created once when
 * the object initializes and shared by every caller. Each body first checks the changed flags it
 * receives: when nothing forces a rerun and the composer is skipping, it jumps to the end of its
 * group. Otherwise it emits its content, wrapped in a trace event only while tracing is active.
 * The getter functions return the very instances held in the fields.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography

// Shared composable lambdas for the bigger picture onboarding screen: back icon and continue label.
object `ComposableSingletons$BiggerPictureOnboardingScreenKt` {
  /**
   * Skip check, for example: changed = 2 gives 2 and 0xb = 2, so the body is skipped if
   * composer.skipping is true. Changed = 3 sets bit 0, which forces the icon to be drawn.
   */
  @JvmField
  var backIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(830987748,
      false, { composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd() else {
      if (isTraceInProgress()) traceEventStart(830987748, changed, -1,
          "com.quadelio.mementomori.uiCompose.onBoarding.ComposableSingletons\$BiggerPictureOnboardingScreenKt.lambda-1.<anonymous> (BiggerPictureOnboardingScreen.kt:55)")
      // The arrow drawable is tinted white from resources, and contentDescription is the text that
      // accessibility services announce.
      Icon(
          painter = painterResource(R.drawable.ic_arrow_back_24_black), contentDescription = "Back Button",
          tint = colorResource(R.color.white))
      if (isTraceInProgress()) traceEventEnd()
    }
  }) as Function2<Composer, Int, Unit>

  @JvmField
  var continueLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(1524826058, false,
      { composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd() else {
      if (isTraceInProgress()) traceEventStart(1524826058, changed, -1,
          "com.quadelio.mementomori.uiCompose.onBoarding.ComposableSingletons\$BiggerPictureOnboardingScreenKt.lambda-2.<anonymous> (BiggerPictureOnboardingScreen.kt:144)")
      Text(text =
          "Continue", style = MementoMoriCustomTypography.button)
      if (isTraceInProgress()) traceEventEnd()
    }
  }) as Function2<Composer, Int, Unit>

  fun `getBackIcon$app_release`(): Function2<Composer, Int, Unit> = backIcon

  fun `getContinueLabel$app_release`(): Function2<Composer, Int, Unit> = continueLabel
}
