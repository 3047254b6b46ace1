/*
 * Renders an editing step where the user types a single-line title for a daily unwind entry. The
 * view model's uiState is read as Compose state, and a circular badge is drawn overlapping the top
 * edge of a dark panel that holds a heading and the text field. Each edit is passed to
 * updatePromptTitle. The field always shows uiState.titleText, so typed text appears only once the
 * view model reflects it there.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.dailyUnwindEdit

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
import com.quadelio.mementomori.uiCompose.theme.*

@Composable
fun DailyUnwindEditPrompt7(
    dailyUnwindEditViewModel: DailyUnwindEditViewModel,
) {
    // The delegated collection recomposes this function on every emission, so both the field value
    // and the placeholder check follow the latest titleText.
    val uiState by dailyUnwindEditViewModel.uiState.collectAsState()

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // Modifier order matters here. The background is painted over the full 48dp circle before
        // padding is applied, so the icon is drawn inside it with an 8dp inset, leaving a 32dp
        // area.
        val smallScreenModifier = Modifier
            .background(white_trans_30, CircleShape)
            .size(48.dp)
            .padding(8.dp)

        // zIndex 1 keeps the badge above the panel even though the panel is declared after it. The
        // panel starts 24dp down, so the 48dp badge overlaps its top half.
        Image(
            painter = painterResource(R.drawable.ic_title_badge),
            contentDescription = "PromptImg",
            modifier = smallScreenModifier.align(Alignment.TopCenter)
                .zIndex(1.0f)
        )
        // Only the top corners are rounded, and fillMaxHeight stretches the panel to the height
        // the parent allows.
        Column( // title column
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxHeight()
                .background(
                    black_trans_50,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The badge ends 48dp from the top and the panel begins at 24dp, so this spacer places
            // the heading at 72dp, 24dp below the badge.
            Spacer(modifier = Modifier.height(48.dp))
            Text(
                text = stringResource(id = R.string.what_would_you_title),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = dream_cream,
                style = MMTypography.bodyLarge
            )
            Spacer(modifier = Modifier.height(16.dp))
            // With singleLine set, Enter does not insert a line break, so the title stays on one
            // line.
            BasicTextField(
                value = uiState.titleText,
                onValueChange = { dailyUnwindEditViewModel.updatePromptTitle(it) },
                modifier = Modifier.padding(horizontal = 16.dp),
                textStyle = MMTypography.bodyLarge.copy(color = white),
                singleLine = true,
                maxLines = 1,
                cursorBrush = SolidColor(cyan_300),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(black_trans_30, RoundedCornerShape(8.dp))
                            .border(1.dp, dream_cream_20, RoundedCornerShape(8.dp))
                            .padding(16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Placeholder shown while the title is empty
                        if (uiState.titleText.isEmpty()) {
                            // This text is emitted before innerTextField, so the editable text and
                            // cursor draw over it. It disappears as soon as titleText is
                            // non-empty.
                            Text(
                                text = stringResource(R.string.title_for_your),
                                modifier = Modifier.align(Alignment.CenterStart),
                                color = dream_cream_40,
                                style = MMTypography.bodyMedium
                            )
                        }
                        // The decoration box must call innerTextField, or the editable text is
                        // never shown.
                        innerTextField()
                    }
                }
            )
        }
    }
}
