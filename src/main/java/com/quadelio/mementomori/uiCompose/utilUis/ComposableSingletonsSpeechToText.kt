/*
 * Holds the microphone icon for a speech-to-text control as a shared composable lambda, tinted
 * white.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.white

object ComposableSingletonsSpeechToText {
    /**
     * Unlike the editor toolbar icons, this icon sets a non-empty contentDescription.
     */
    internal val microphoneIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.microphone_ic_svg),
            contentDescription = "speech to text icon",
            tint = white
        )
    }
}
