/*
 * Draws a bottom-centred extended floating action button with a cream-to-white vertical gradient,
 * as a composable lambda object that takes an AnimatedVisibilityScope. Its click handler is built
 * from the shared UI state and the NavController. The captured BoxScope lets the button be aligned
 * within the parent Box even though this code runs outside the Box's own content lambda.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.muse.stoicExercise.uiStates.StoicExerciseListUiState
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

class StoicCardAnimatedContent(
    private val boxScope: BoxScope,
    private val uiState: State<StoicExerciseListUiState>,
    private val navController: NavController,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        ExtendedFloatingActionButton(
            onClick = StoicCardFabOnClick(
                uiState,
                navController
            ),
            modifier =
                with(boxScope) {
                    Modifier
                        .height(48.dp)
                        .bounceClick()
                        .align(Alignment.BottomCenter)
                }.padding(horizontal = 8.dp),
            shape = RoundedCornerShape(8.dp),
            gradientBrush = Brush.verticalGradient(listOf(dream_cream, white)),
            text = {
                Text(
                    stringResource(R.string.stoic_exercise_fab_add_cta)
                )
            }
        )
    }
}
