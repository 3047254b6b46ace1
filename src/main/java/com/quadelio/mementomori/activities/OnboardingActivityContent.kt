/*
 * Builds the onboarding screen as three nested composable values. The theme lambda wraps the
 * Scaffold lambda, which passes the navigation host lambda in as its content slot.
 */
package com.quadelio.mementomori.activities

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quadelio.mementomori.navigation.OnBoardingNavHost
import com.quadelio.mementomori.uiCompose.theme.MementoMoriTheme

internal val onBoardingNavHostContent:@Composable (PaddingValues) -> Unit =
    @Composable { innerPadding : PaddingValues ->
        OnBoardingNavHost()
    }


internal val onboardingScaffoldContent:@Composable () -> Unit =
    @Composable {
        // navigationBarsPadding keeps the Scaffold clear of the system navigation bar insets, so
        // the onboarding content is not drawn underneath it.
        Scaffold(modifier = Modifier.navigationBarsPadding(),
            content = onBoardingNavHostContent)
    }


internal val onboardingThemeContent:@Composable () -> Unit =
    @Composable {
        MementoMoriTheme(content = onboardingScaffoldContent)
    }
