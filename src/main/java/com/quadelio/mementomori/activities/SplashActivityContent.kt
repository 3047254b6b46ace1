/*
 * Builds the splash screen as two composable values: the theme lambda wraps the one that shows
 * SplashScreen, so the splash renders inside MementoMoriTheme.
 */
package com.quadelio.mementomori.activities

import androidx.compose.runtime.Composable
import com.quadelio.mementomori.uiCompose.splashscreen.SplashScreen
import com.quadelio.mementomori.uiCompose.theme.MementoMoriTheme

internal val splashScreenContent:@Composable () -> Unit =
    @Composable {
        SplashScreen()
    }


internal val splashThemeContent:@Composable () -> Unit =
    @Composable {
        MementoMoriTheme(content = splashScreenContent)
    }
