/*
 * Renders a static help sheet about translated books: a gradient panel with a column of localized
 * explanatory texts, an icon legend, and a close button pinned to the bottom. The gradient colors
 * are picked by using currentBg as an index into two palette lists. The only action is the close
 * button, which calls bookReadViewModel.toggleBtmSheet(false, 4). The bottomInset value is shared:
 * the text column pads its bottom by it and the close-button box takes exactly that height, so the
 * last legend row never sits under the button.
 */
package com.quadelio.mementomori.uiCompose.muse.books.book

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookReadViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.cyan_500
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * The opt-in is required because the material (not material3) Chip used in the legend is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TranslateBookInfoBtmSheet(
    bookReadViewModel: BookReadViewModel,
    currentBg: Int,
) {
    // This one value sets both the column's bottom padding and the close-button strip's height.
    // Change it here rather than in either place, or text and button can overlap.
    val bottomInset = 90.dp

    // The gradient runs from listOfSecondaryColors at the top to listOfPrimaryColors at the
    // bottom. currentBg must be a valid index in both lists, or the lookup throws
    // IndexOutOfBoundsException. zIndex(5f) only reorders drawing among this Box's siblings in its
    // parent layout.
    Box(
        Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        listOfSecondaryColors[currentBg],
                        listOfPrimaryColors[currentBg],
                    )
                )
            )
            .zIndex(5f),
        contentAlignment = Alignment.TopStart
    ) {

        // column of children
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = bottomInset),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading is centered through its own align modifier, overriding the column's
            // Start alignment. The section headers below omit it and stay left-aligned.
            Text(
                text = stringResource(R.string.info_translate_books),
                Modifier
                    .align(alignment = Alignment.CenterHorizontally),
                style = MMTypography.bodySmall,
                color = dream_cream.copy(alpha = 0.6f),
            )

            // 8.dp + 8.dp + 8.dp + 8.dp adds up to 32.dp. The sums here use a base step of 8.dp.
            Spacer(Modifier.height(8.dp + 8.dp + 8.dp + 8.dp))

            // Padding comes before align, so the paragraph keeps 16.dp side margins and is
            // centered within the remaining width.
            Text(
                text = stringResource(R.string.to_deepen_your_understanding_of_stoicism),
                Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .align(alignment = Alignment.CenterHorizontally),
                style = MMTypography.bodySmall,
                color = dream_cream.copy(alpha = 0.6f),
            )

            // A 24.dp gap (three 8.dp steps) separates the intro from the first section header.
            Spacer(Modifier.height(8.dp + 8.dp + 8.dp))

            // The colon is appended in code, so the string resource holds only the bare word.
            Text(
                text = stringResource(R.string.download) + ":",
                Modifier
                    .padding(start = 16.dp, end = 16.dp),
                style = MMTypography.bodyMedium,
                color = dream_cream.copy(alpha = 0.6f)

            )

            // An 8.dp gap sits between a header and its paragraphs; the 24.dp gaps come between
            // sections.
            Spacer(Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.this_might_need_to_download_your_language),
                Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .align(alignment = Alignment.CenterHorizontally),
                style = MMTypography.bodySmall,
                color = dream_cream.copy(alpha = 0.6f),
            )

            Spacer(Modifier.height(8.dp))

            // This is the second paragraph of the download section. It follows the same centered,
            // 16.dp-margin styling as the one above.
            Text(
                text = stringResource(R.string.if_you_delete_your_currently_active),
                Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .align(alignment = Alignment.CenterHorizontally),
                style = MMTypography.bodySmall,
                color = dream_cream.copy(alpha = 0.6f),
            )

            Spacer(Modifier.height(8.dp + 8.dp + 8.dp))

            // This header starts the accuracy section and mirrors the download header: bodyMedium
            // style with an appended colon.
            Text(
                text = stringResource(R.string.accuracy) + ":",
                Modifier
                    .padding(start = 16.dp, end = 16.dp),
                style = MMTypography.bodyMedium,
                color = dream_cream.copy(alpha = 0.6f)
            )

            Spacer(Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.the_original_version_of_these_books_is_in),
                Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .align(alignment = Alignment.CenterHorizontally),
                style = MMTypography.bodySmall,
                color = dream_cream.copy(alpha = 0.6f),
            )

            // A 32.dp gap precedes the icon legend.
            Spacer(Modifier.height(8.dp + 8.dp + 8.dp + 8.dp))

            // icons
            Text(
                text = stringResource(R.string.icons),
                Modifier.padding(start = 16.dp, end = 16.dp),
                style = MMTypography.titleMedium,
                color = dream_cream.copy(alpha = 0.4f)
            )

            // rows of icon metadata
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp + 8.dp + 8.dp + 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each legend row has a fixed 48.dp height with vertically centered content. The
                // 40.dp icons and the 24.dp chip therefore fit inside it with room to spare.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .padding(start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The chip's click handler is empty, so tapping it does nothing. It shows a
                    // fixed "UK" label on cyan_500 as the legend sample for the selected-language
                    // marker.
                    Chip(
                        onClick = {},
                        modifier = Modifier
                            .height(24.dp),
                        colors = ChipDefaults.chipColors(
                            backgroundColor = cyan_500,
                        ),
                        content = {
                            Text(
                                text = "UK",
                                style = MMTypography.labelSmall,
                                color = white
                            )
                        }
                    )

                    Spacer(Modifier.width(16.dp))

                    // weight(1f) gives the label all the width left after the marker and the 16.dp
                    // spacer. Long translations therefore wrap instead of overflowing the row.
                    Text(
                        text = stringResource(R.string.current_selected_language),
                        Modifier.weight(1f),
                        color = dream_cream,
                        style = MMTypography.bodySmall
                    )

                }

                // This row explains the cloud-download icon, using the same 48.dp row layout as
                // the chip row.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .padding(start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is tinted dream_cream at full opacity, matching the legend text.
                    // The paragraphs above use 0.6 alpha.
                    Icon(
                        painter = painterResource(R.drawable.cloud_download_ic_svg),
                        contentDescription = "Download a language",
                        modifier = Modifier
                            .size(40.dp),
                        tint = dream_cream,
                    )

                    Spacer(Modifier.width(16.dp))

                    Text(
                        text = stringResource(R.string.tap_to_download_a_language),
                        Modifier.weight(1f),
                        color = dream_cream,
                        style = MMTypography.bodySmall
                    )
                }

                // This row explains the cloud-done icon and repeats the layout of the previous
                // row.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .padding(start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Its contentDescription is a hard-coded string rather than a string resource,
                    // unlike the visible texts.
                    Icon(
                        painter = painterResource(R.drawable.cloud_done_ic_svg),
                        contentDescription = "Mark a download a language",
                        modifier = Modifier
                            .size(40.dp),
                        tint = dream_cream
                    )

                    Spacer(Modifier.width(16.dp))

                    Text(
                        text = stringResource(R.string.mark_a_download_language),
                        Modifier.weight(1f),
                        color = dream_cream,
                        style = MMTypography.bodySmall
                    )
                }
            }
        }

        // box for closing btn
        Box(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .height(bottomInset),
            contentAlignment = Alignment.TopStart
        ) {
            // The button is aligned to the bottom of the 90.dp strip. Bottom padding of 32.dp plus
            // a height of 48.dp uses 80.dp, which leaves 10.dp above it inside bottomInset.
            // Because padding precedes height and background, the white rounded background is
            // drawn inside the 32.dp side margins. The text slot holds only the 29.dp close image,
            // so the button shows no label.
            ExtendedFloatingActionButton(
                onClick = {
                    bookReadViewModel.toggleBtmSheet(false, 4)
                },
                modifier = Modifier
                    .align(alignment = Alignment.BottomCenter)
                    .fillMaxWidth()
                    .bounceClick()
                    .padding(
                        start = 32.dp,
                        end = 32.dp,
                        bottom = 32.dp,
                    )
                    .height(48.dp)
                    .background(
                        color = white,
                        shape = RoundedCornerShape(12.dp)
                    ),
                containerBrush = Brush.verticalGradient(
                    colors = listOf(
                        dream_cream,
                        white,
                    )
                ),
                text = {
                    Image(
                        painter = painterResource(R.drawable.close_all_ic_svg),
                        contentDescription = "close",
                        modifier = Modifier
                            .size(29.dp),
                    )
                },
            )
        }
    }
}
