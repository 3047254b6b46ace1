/*
 * Builds a bottom sheet for the book reader with two controls: a five-stop slider for text size
 * and three buttons for the background color. Both composables read the view model's uiState once
 * to set up their own remembered state. They send each change back through a LaunchedEffect keyed
 * on that state, calling setTextSize or setBookReaderColor. The sheet's own gradient is picked by
 * the currentBg index, which must be valid for both the primary and the secondary color lists.
 */
package com.quadelio.mementomori.uiCompose.muse.books.book

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookReadViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.bottom_nav_text
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.grey_700
import com.quadelio.mementomori.uiCompose.theme.grey_900
import com.quadelio.mementomori.uiCompose.theme.sepia
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * currentBg indexes listOfSecondaryColors for the top of the vertical gradient and
 * listOfPrimaryColors for the bottom, so an index past the end of either list throws.
 */
@Composable
fun BookReaderThemeBtmSheet(
    bookReadViewModel: BookReadViewModel,
    currentBg: Int,
) {
    val uiState by bookReadViewModel.uiState.collectAsState()
    // Maps the stored text size to a 1-based size option
    val currentTextSizeOption = when (uiState.textSize) {
        // Matching uses exact float equality, so a size such as 15f or 20f falls to the else
        // branch and becomes option 5.
        12f -> 1
        14f -> 2
        16f -> 3
        18f -> 4
        else -> 5
    }
    // The slider runs from 0 to 4, so the option is shifted down by one; for example, 16f gives
    // option 3 and slider position 2f. remember has no key, so later changes to uiState.textSize
    // do not move the slider after the first composition.
    val sliderPosition = remember { mutableFloatStateOf((currentTextSizeOption).toFloat() - 1f ) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentBg],
                        listOfPrimaryColors[currentBg]
                    )
                )
            )
            .zIndex(5f)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.reader_theme),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = dream_cream.copy(0.6f),
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(32.dp))

            Text(
                text = stringResource(R.string.text_size),
                modifier = Modifier
                    .padding(start = 16.dp),
                color = dream_cream,
                style = MMTypography.bodyMedium
            )
            // A range of 0..4 with 3 steps gives five stops, 0, 1, 2, 3 and 4, one for each size
            // option. onValueChange writes straight into sliderPosition, which is also the key of
            // the LaunchedEffect at the end of this composable.
            Slider(
                value = sliderPosition.floatValue,
                onValueChange = {
                    sliderPosition.floatValue = it
                },
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                valueRange = 0f..4f,
                steps = 3,
                onValueChangeFinished = {},
                colors = SliderDefaults.colors(
                    thumbColor = white,
                    activeTrackColor = dream_cream
                )
            )
            Spacer(modifier = Modifier.height(32.dp))

            Text(
                text = stringResource(R.string.background),
                modifier = Modifier
                    .padding(start = 16.dp),
                color = dream_cream,
                style = MMTypography.bodyMedium
            )
            BgColorButtonToggleGroup(bookReadViewModel)
            Spacer(modifier = Modifier.height(48.dp))
        }

        // Keyed on the slider value, so this runs on the first composition and again each time the
        // value changes. toInt() truncates and +1 restores the 1-based option; for example, 2f
        // becomes 2 and then 3. The first run sends the option that was already read from uiState,
        // which is 5 for any size that was not matched.
        LaunchedEffect(sliderPosition.floatValue) {
            bookReadViewModel.setTextSize(sliderPosition.floatValue.toInt() + 1)
        }
    }
}

@Composable
fun BgColorButtonToggleGroup(
    bookReadViewModel: BookReadViewModel,
) {
    val uiState by bookReadViewModel.uiState.collectAsState()
    // These same strings are stored as the selection, shown as button labels, and passed to
    // setBookReaderColor.
    val options = listOf("Light", "Sepia", "Dark" )

    // Set once from uiState.bookReadColor by comparing colors. Any color other than white, sepia
    // or grey_900 starts as "Sepia".
    val selectedBgColorTab = remember {
        mutableStateOf(
            when (uiState.bookReadColor) {
                white -> "Light"
                sepia -> "Sepia"
                grey_900 -> "Dark"
                else -> {
                    "Sepia"
                }
            }
        )
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val shape = RoundedCornerShape(4.dp)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .clip(shape)
                .background(transparent, shape = shape)
                .padding(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // idx, not the label, picks each button's fill and text color, so the list order
            // Light, Sepia, Dark must stay in step with the when branches below. Clicking a button
            // only replaces the remembered selection, and the LaunchedEffect then passes it on.
            options.forEachIndexed { idx, option ->
                Button(
                    onClick = { selectedBgColorTab.value = option },
                    modifier = Modifier
                        .bounceClick()
                        .fillMaxHeight()
                        .border(
                            width = 4.dp,
                            color = if (option == selectedBgColorTab.value) cyan_300
                            else dream_cream.copy(0.4f),
                            shape = shape,
                        )
                        .padding(vertical = 2.dp)
                        .weight(1f),
                    shape = shape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = when (idx) {
                            0 -> white
                            1 -> sepia
                            // The Dark button is filled with bottom_nav_text, not with grey_900,
                            // the color that maps back to "Dark".
                            2 -> bottom_nav_text
                            else -> white
                        }
                    ),
                ) {
                    Text(
                        text = option,
                        modifier = Modifier,
                        color = when (idx) {
                            0 -> grey_700
                            1 -> black_trans_70
                            else -> white
                        },
                        style = MMTypography.bodyMedium,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    // Runs on the first composition, sending the starting label, and again for each new selection.
    // Clicking the button that is already selected leaves the key unchanged, so nothing is sent
    // again.
    LaunchedEffect(selectedBgColorTab.value) {
        bookReadViewModel.setBookReaderColor(selectedBgColorTab.value)
    }
}
