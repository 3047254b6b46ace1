/*
 * Declares a composable that receives an integer background image value and the onboarding view
 * model from its caller.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.runtime.Composable
import com.quadelio.mementomori.uiCompose.onBoarding.viewmodel.OnboardingViewModel

@Composable
fun AppLanguageChangeBtmSheetOnBoarding(
    currentBgImage: Int,
    onBoardingViewModel: OnboardingViewModel
) {
}
