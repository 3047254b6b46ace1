/*
 * Renders the third prompt of the daily-unwind edit flow: a lotus badge sitting on the top edge of
 * a dark panel, a question line, and three single-line text fields for three entries. The
 * composable reads a single state object from the supplied view model and feeds its win1, win2 and
 * win3 strings into the fields. Each keystroke is passed back through the matching update method,
 * so the fields stay controlled by that state rather than holding their own text.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindEdit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindEditViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream_10
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30

/**
 * Takes the view model instead of plain values and callbacks, so it both reads the state and sends
 * edits to the same object.
 */
@Composable
fun DailyUnwindEditPrompt3(dailyUnwindEditViewModel: DailyUnwindEditViewModel) {
    // Collecting the flow as state means any new state emitted by the view model recomposes this
    // screen. The three fields and their placeholders all read from this one snapshot.
    val uiState by dailyUnwindEditViewModel.uiState.collectAsState()

    // Stacks the badge over the panel. Children of a Box are layered in declaration order, which
    // is why the image below needs an explicit z-index.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Modifier order matters here. The circle background is applied before size, so it fills
        // the full 48dp. The 8dp padding comes after, so the drawable is inset to 32dp inside the
        // circle. The zIndex of 1 keeps the badge above the Column, which is declared later and
        // would otherwise be drawn on top of it.
        Image(
            painter = painterResource(id = R.drawable.ic_lotus),
            contentDescription = "PromptImg",
            modifier = Modifier
                .background(
                    color = white_trans_30,
                    shape = CircleShape
                )
                .size(48.dp)
                .padding(8.dp)
                .align(Alignment.TopCenter)
                .zIndex(1f)
        )
        // The 24dp top padding is half the badge's 48dp height. Because of that, the centred badge
        // straddles the panel's rounded top edge, with 24dp above the panel and 24dp inside it.
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxSize()
                .background(
                    color = black_trans_50,
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The badge reaches 24dp into the panel, so this 48dp gap leaves 24dp of clear space
            // between the badge and the question text.
            Spacer(modifier = Modifier.height(48.dp))
            Text(
                text = stringResource(R.string.what_3_things),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = dream_cream_60,
                style = MMTypography.bodyLarge
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Controlled field: it shows uiState.win1, and typing only calls the view model. New
            // text becomes visible once a state containing it is collected again. If the update
            // method ignored or changed the input, the field would show that result instead.
            // singleLine keeps Enter from adding line breaks.
            BasicTextField(
                value = uiState.win1,
                onValueChange = { updatedText ->
                    dailyUnwindEditViewModel.updateWin1Text(updatedText)
                },
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                textStyle = MMTypography.bodyMedium.copy(
                    color = white
                ),
                cursorBrush = SolidColor(cyan_300),
                singleLine = true,
                maxLines = 1,
                decorationBox = { innerBox ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = black_trans_30,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .border(
                                width = 1.dp,
                                color = dream_cream_10,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(
                                vertical = 16.dp,
                                horizontal = 8.dp
                            )
                    ) {
                        // The placeholder is driven by the state string, not by focus. It
                        // disappears as soon as win1 holds at least one character, and it returns
                        // if the text is cleared back to "".
                        if (uiState.win1.isEmpty()) {
                            Text(
                                text = stringResource(R.string.my_greatest_achievement),
                                color = dream_cream_40,
                                style = MMTypography.bodyMedium,
                            )
                        }
                        // innerBox is the actual editable text and cursor. It is called after the
                        // placeholder, so it is drawn on top of it inside the same decorated Box.
                        // Leaving it out would leave the field with nothing to type into.
                        innerBox()
                    }
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Same controlled pattern as the first field, bound to win2 and updateWin2Text with
            // identical styling. Any visual change has to be repeated in all three fields.
            BasicTextField(
                value = uiState.win2,
                onValueChange = { updatedText ->
                    dailyUnwindEditViewModel.updateWin2Text(updatedText)
                },
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                textStyle = MMTypography.bodyMedium.copy(
                    color = white
                ),
                cursorBrush = SolidColor(cyan_300),
                singleLine = true,
                maxLines = 1,
                decorationBox = { innerBox ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = black_trans_30,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .border(
                                width = 1.dp,
                                color = dream_cream_10,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(
                                vertical = 16.dp,
                                horizontal = 8.dp
                            )
                    ) {
                        // Shows the second hint only while win2 is empty, just as the first field
                        // does for win1.
                        if (uiState.win2.isEmpty()) {
                            Text(
                                text = stringResource(R.string.also_im_happy),
                                color = dream_cream_40,
                                style = MMTypography.bodyMedium,
                            )
                        }
                        innerBox()
                    }
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Third and last field, bound to win3 and updateWin3Text. Together the three fields
            // match the three things the question text asks for.
            BasicTextField(
                value = uiState.win3,
                onValueChange = { updatedText ->
                    dailyUnwindEditViewModel.updateWin3Text(updatedText)
                },
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                textStyle = MMTypography.bodyMedium.copy(
                    color = white
                ),
                cursorBrush = SolidColor(cyan_300),
                singleLine = true,
                maxLines = 1,
                decorationBox = { innerBox ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = black_trans_30,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .border(
                                width = 1.dp,
                                color = dream_cream_10,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(
                                vertical = 16.dp,
                                horizontal = 8.dp
                            )
                    ) {
                        // The placeholder for win3 follows the same empty-string rule. innerBox is
                        // drawn after it, so typed text sits above the hint while the hint is
                        // still visible.
                        if (uiState.win3.isEmpty()) {
                            Text(
                                text = stringResource(R.string.above_all),
                                color = dream_cream_40,
                                style = MMTypography.bodyMedium,
                            )
                        }
                        innerBox()
                    }
                }
            )
        }
    }
}
