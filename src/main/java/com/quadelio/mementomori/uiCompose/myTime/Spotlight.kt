/*
 * Draws a five-step onboarding spotlight over the My Time screen. It paints a near-black layer
 * with a rounded hole cut around the current target, a Skip/Previous button, a step counter and a
 * caption card with a title, a description and a Next/Done button. The step index and each
 * target's offset and size come from the view model's ui state. Each tap calls back into the view
 * model: resetSpotLightTargetId to change step, or updateSpotLightState plus changeBtmSheetState
 * to finish; the new state then recomposes everything. The caption card stores its measured height
 * in local state, and that height feeds its own vertical offset on the next composition.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Indexed directly by currentTargetId, so its order must match targetOffset0..targetOffset4 and
 * the "/5" counter; an id outside 0..4 throws when the caption reads title or description.
 */
val listOfSpotLightOB = listOf(
    SpotLightOnboarding(
        title = R.string.death_clock,
        description = R.string.your_stoic_way_starts
    ),
    SpotLightOnboarding(
        title = R.string.memento,
        description = R.string.this_is_your_window
    ),
    SpotLightOnboarding(
        title = R.string.chat_with_stoics,
        description = R.string.speak_out_your_mind
    ),
    SpotLightOnboarding(
        title = R.string.routine_and_more,
        description = R.string.scroll_up_for_your_simple
    ),
    SpotLightOnboarding(
        title = R.string.your_moment,
        description = R.string.finally_this_is_your_moment
    )
)

@Composable
fun Spotlight(
    myTimeVieModel: MyTimeViewModel1
) {
    // Collected as Compose state, so every read of .value below, including inside click lambdas,
    // sees the latest ui state.
    val myTimeUiState = myTimeVieModel.uiState.collectAsState()
    // Any id other than 0..3 falls through to target 4, so the hole is still drawn, but the
    // caption lookup into listOfSpotLightOB is not guarded the same way.
    val spotLightTargetOffset = when(myTimeUiState.value.currentTargetId) {
        0 -> myTimeUiState.value.targetOffset0
        1 -> myTimeUiState.value.targetOffset1
        2 -> myTimeUiState.value.targetOffset2
        3 -> myTimeUiState.value.targetOffset3
        else -> myTimeUiState.value.targetOffset4
    }
    val spotLightTargetSize = when(myTimeUiState.value.currentTargetId) {
        0 -> myTimeUiState.value.targetSize0
        1 -> myTimeUiState.value.targetSize1
        2 -> myTimeUiState.value.targetSize2
        3 -> myTimeUiState.value.targetSize3
        else -> myTimeUiState.value.targetSize4
    }
    // Converted to Float so the size can be added to the offset coordinates when the hole corners
    // are computed below.
    val spotTargetHeight = spotLightTargetSize.height.toFloat()
    val spotTargetWidth = spotLightTargetSize.width.toFloat()

    // Caption card height in pixels, written by onGloballyPositioned; it starts at 0, so the first
    // frame places the card from the target offset alone and a second composition corrects it once
    // measured.
    val descriptionHeight = remember { mutableStateOf(0) }

    Canvas(modifier = Modifier
        .fillMaxSize()
        .clickable(
            enabled = false,
            onClick = {}
        )
    ) {
        // Padding in pixels subtracted from the top-left corner and added to the bottom-right in
        // most cases; a negative value shrinks the hole. Example for id 2 at density 2 (16px):
        // target at (100,200) with size 300x50 gives a hole from (84,184) to (416,266).
        val helperOffset = if (myTimeUiState.value.currentTargetId == 0) {
            -8.dp.toPx()
        } else if (myTimeUiState.value.currentTargetId == 1) {
            32.dp.toPx()
        } else if (myTimeUiState.value.currentTargetId == 4) {
            -8.dp.toPx()
        } else {
            8.dp.toPx()
        }

        // Corner radius of the hole: 200dp for step 1, 8dp for every other step.
        val chamferSize = if (myTimeUiState.value.currentTargetId == 1) {
            200.dp.toPx()
        } else {
            8.dp.toPx()
        }

        val rectOffset = Offset(
            spotLightTargetOffset.x - helperOffset,
            spotLightTargetOffset.y - helperOffset
        )
        // Despite its name this is the bottom-right corner, not a size. Step 0 stops at the
        // target's bottom edge with no padding. Step 3 ignores the target height and uses a fixed
        // 180dp. Step 4 subtracts the negative padding, so its bottom edge moves 8dp below the
        // target while its top moves 8dp down.
        val rectSize = when (myTimeUiState.value.currentTargetId) {
            0 -> Offset(
                spotLightTargetOffset.x + spotTargetWidth + helperOffset,
                spotLightTargetOffset.y + spotTargetHeight
            )
            3 -> Offset(
                spotLightTargetOffset.x + spotTargetWidth,
                spotLightTargetOffset.y + 180.dp.toPx() + helperOffset
            )
            4 -> Offset(
                spotLightTargetOffset.x + spotTargetWidth + helperOffset,
                spotLightTargetOffset.y + spotTargetHeight - helperOffset
            )
            else -> Offset(
                spotLightTargetOffset.x + spotTargetWidth + helperOffset,
                spotLightTargetOffset.y + spotTargetHeight + helperOffset
            )
        }
        // Draw the cleared rectangular area
        val rectPath = Path().apply {
            addRoundRect(
                RoundRect(
                    rect = Rect(topLeft = rectOffset, bottomRight = rectSize),
                    topLeft = CornerRadius(chamferSize, chamferSize),
                    topRight = CornerRadius(chamferSize, chamferSize),
                    bottomRight = CornerRadius(chamferSize, chamferSize),
                    bottomLeft = CornerRadius(chamferSize, chamferSize)
                )
            )
        }

        // ClipOp.Difference limits drawing to everything outside rectPath, so the fill below
        // covers the whole canvas except the rounded hole.
        withTransform({
            clipPath(rectPath, ClipOp.Difference)
        }) {
            drawRect(black.copy(alpha = 0.96f)) // Dark overlay outside the highlighted area
        }
    }


    Box(modifier = Modifier.fillMaxSize()) {
        TextButton(
            onClick = {
                if (myTimeUiState.value.currentTargetId > 0) {
                    // Any step above 0 goes back one. At step 0 the button reads Skip and finishes
                    // with the same two calls as Done. Negative ids match neither branch and do
                    // nothing.
                    myTimeVieModel.resetSpotLightTargetId(myTimeUiState.value.currentTargetId - 1)
                } else if (myTimeUiState.value.currentTargetId == 0){
                    myTimeVieModel.updateSpotLightState()
                    myTimeVieModel.changeBtmSheetState(true, 1)
                }
            },
            modifier = Modifier
                .align(
                    if(myTimeUiState.value.currentTargetId == 4)
                        Alignment.BottomStart
                    else
                        Alignment.TopStart
                )
                .windowInsetsPadding(WindowInsets.statusBars)
                .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                .heightIn(min = 32.dp)
        ) {
            Text(
                text = stringResource(
                    id = if (myTimeUiState.value.currentTargetId == 0) R.string.skip
                    else R.string.previous
                                     ),
                color = white,
                style = MMTypography.bodySmall
            )
        }
        // One-based display, so id 2 shows "3/5".
        val text = "${myTimeUiState.value.currentTargetId + 1}/5"
        Text(
            text = text,
            modifier =  Modifier
                .align(
                    if(myTimeUiState.value.currentTargetId == 4)
                        Alignment.BottomEnd
                    else
                        Alignment.TopEnd
                )
                .windowInsetsPadding(WindowInsets.statusBars)
                .padding(16.dp),
            color = white_trans_70,
            style = MMTypography.bodySmall,
        )

        // Vertical anchor of the card in pixels, derived from the target's top and the card's
        // measured height. Steps 0, 1 and 4 place it below the target top (step 4 by 3.5 heights),
        // and steps 2 and 3 place it above. Example: id 2 with y = 900 and height 300 gives 600.
        val topDim = when(myTimeUiState.value.currentTargetId) {
            0 -> spotLightTargetOffset.y.toFloat() + descriptionHeight.value
            1 -> spotLightTargetOffset.y.toFloat() + descriptionHeight.value
            2 -> spotLightTargetOffset.y.toFloat() - descriptionHeight.value
            3 -> spotLightTargetOffset.y.toFloat() - descriptionHeight.value
            else -> spotLightTargetOffset.y.toFloat() + descriptionHeight.value * 3.5f
        }

        // Divides pixels by density to get dp, then adds a per-step dp nudge. Continuing the
        // example at density 2: 600 / 2 - 32 = 268dp, which becomes the card's y offset.
        val pixelDensity = LocalContext.current.resources.displayMetrics.density
        val topPadding =  when(myTimeUiState.value.currentTargetId) {
            0 -> topDim/pixelDensity + 48
            1 -> topDim/pixelDensity
            2 -> topDim/pixelDensity - 32
            3 -> topDim/pixelDensity - 32
            else -> topDim/pixelDensity + 64
        }

        // onGloballyPositioned sits after the outer padding but before the inner padding and the
        // offset, so it reports the card's height including content. The offset moves the card
        // without resizing it. A changed height recomposes with a new offset, and the offset
        // settles once the height stops changing.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .onGloballyPositioned {
                    descriptionHeight.value = it.size.height
                }
                .padding(horizontal = 32.dp)
                .offset(y = topPadding.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title and description come from the entry at the current step index.
            Text(
                text = stringResource(id = listOfSpotLightOB[myTimeUiState.value.currentTargetId].title),
                modifier = Modifier.fillMaxWidth(),
                color = white,
                style = MMTypography.bodyMedium
            )

            Divider(
                modifier = Modifier
                    .padding(top = 2.dp, bottom = 8.dp)
                    .background(
                        Brush.horizontalGradient(
                            colors = listOf(
                                dream_cream.copy(alpha = 0.3f),
                                transparent
                            ),
                        )
                    ),
                thickness = 1.dp
            )

            // minLines = 4 keeps the description at least four lines tall, which limits how much
            // the measured height, and with it the card position, differs between steps.
            Text(
                text = stringResource(id = listOfSpotLightOB[myTimeUiState.value.currentTargetId].description),
                modifier = Modifier.fillMaxWidth(),
                color = white_trans_70,
                style = MMTypography.bodySmall,
                minLines = 4
            )

            // The last step shows a filled white Done button with black text; earlier steps show
            // an outlined Next button with white text on a transparent background.
            val buttonText = if (myTimeUiState.value.currentTargetId == 4) R.string.done
            else R.string.next
            val buttonTextColor = if (myTimeUiState.value.currentTargetId == 4) black
            else white
            val buttonBgColor = if (myTimeUiState.value.currentTargetId == 4) white
            else transparent
            // noRippleClickable comes before the padding, background and border, so the tap area
            // also covers the 8dp top padding above the visible button.
            Text(
                text = stringResource(id = buttonText),
                modifier = Modifier
                    .align(Alignment.End)
                    .noRippleClickable {
                        // Advances one step through steps 0..3. On step 4 it finishes with the
                        // same two calls as Skip: it updates the spotlight state and opens the
                        // bottom sheet with argument 1.
                        if (myTimeUiState.value.currentTargetId < 4) {
                            myTimeVieModel.resetSpotLightTargetId(
                                myTimeUiState.value.currentTargetId + 1
                            )
                        } else {
                            myTimeVieModel.updateSpotLightState()
                            myTimeVieModel.changeBtmSheetState(true, 1)
                        }
                    }
                    .padding(top = 8.dp)
                    .background(
                        color = buttonBgColor,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = white,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = buttonTextColor,
                style = MMTypography.labelLarge
            )
        }
    }
}
