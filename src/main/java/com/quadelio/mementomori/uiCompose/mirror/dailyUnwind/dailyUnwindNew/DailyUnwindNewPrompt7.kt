/*
 * Draws one prompt card of the daily unwind flow, where the user types a title for what they would
 * like. A circular badge sits above a dark panel with a heading and a single-line text field. The
 * field keeps no text of its own: it reads titleText from the view model's collected state and
 * sends each edit to updatePromptTitle. Typed text only appears once the view model emits the
 * updated state and the screen recomposes, so updatePromptTitle must write the new value back into
 * uiState.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindNew

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindNewViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20
import com.quadelio.mementomori.uiCompose.theme.dream_cream_40
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30

/**
 * Takes all of its data from the passed view model and holds no local state, so the same view
 * model instance must be shared with the screens that later read the title.
 */
@Composable
fun DailyUnwindNewPrompt7(
    dailyUnwindNewViewModel: DailyUnwindNewViewModel
) {
    // Calling collectAsState without an initial value means uiState is a StateFlow. Each read of
    // uiState.value below, in the field value and in the placeholder check, makes that part
    // recompose whenever the flow emits.
    val uiState = dailyUnwindNewViewModel.uiState.collectAsState()


    // The badge is 48dp tall and the column starts 24dp down, so the lower half of the badge
    // overlaps the panel's top edge. zIndex 1 keeps the badge drawn above the panel. Inside the
    // column, the 48dp spacer covers the 24dp overlap and leaves a further 24dp gap before the
    // heading.
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart)
    {
        // prompt img
        Image(
            painter = painterResource(id = R.drawable.ic_title_badge),
            contentDescription = "PromptImg",
            modifier = Modifier
                .background(color = white_trans_30, shape = CircleShape)
                .size(48.dp)
                .padding(8.dp)
                .align(alignment = Alignment.TopCenter)
                .zIndex(zIndex = 1f)
        )

        // prompt column
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxHeight()
                .background(
                    color = black_trans_50,
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            // Spacer below img
            Spacer(modifier = Modifier.height(48.dp))

            // title row
            Text(
                text = stringResource(id = R.string.what_would_you_title),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = dream_cream_60,
                style = MMTypography.bodyLarge
            )

            // Spacer 16
            Spacer(modifier = Modifier.height(16.dp))

            // title text
            BasicTextField(
                value = uiState.value.titleText,
                onValueChange = { newName ->
                    dailyUnwindNewViewModel.updatePromptTitle(newName)
                },
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                readOnly = false,                  // readOnly
                textStyle = MMTypography.bodyLarge.copy(
                    color = white
                ),
                singleLine = true,
                maxLines = 2,                       // maxLines
                cursorBrush = SolidColor(cyan_300),  // cursor color
                decorationBox = { innerContent: @Composable () -> Unit ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = black_trans_30,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .border(
                                width = 1.dp,
                                color = dream_cream_20,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 16.dp, vertical = 16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // placeholder while the title is empty
                        if (uiState.value.titleText.isEmpty()) {
                            // The placeholder hides as soon as the view model's titleText is
                            // non-empty, not when the field's own text changes. It is drawn first,
                            // so the editable text and cursor from innerContent paint on top of
                            // it.
                            Text(
                                text = stringResource(id = R.string.title_for_your),
                                modifier = Modifier
                                    .align(alignment = Alignment.CenterStart),
                                color = dream_cream_40,
                                style = MMTypography.bodyMedium
                            )
                        }
                        // The decoration box must call innerContent exactly once, since that call
                        // draws the editable text and handles input. Leaving it out would show the
                        // frame and placeholder but no text or cursor.
                        innerContent.invoke()
                    }
                },

            )


        }
    }
}
