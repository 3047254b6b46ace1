/*
 * Draws the reader's "more options" sheet as a gradient panel holding up to three tappable rows.
 * Each row reports its choice by calling bookReadViewModel.toggleBtmSheet(true, n) with n = 1
 * (translate), 2 (reader theme) or 3 (highlights), so the view model decides from that number
 * which sheet to show next. The background colors come from two shared color lists indexed by
 * currentBg, and the highlights row is drawn only when isSavedBook is false.
 */
package com.quadelio.mementomori.uiCompose.muse.books.book

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * currentBg must be a valid index into both listOfSecondaryColors and listOfPrimaryColors,
 * otherwise the color lookup fails while composing; isSavedBook only controls whether the third
 * row's content is drawn.
 */
@Composable
fun ReadBookOptionsBtmSheet(
    bookReadViewModel: BookReadViewModel,
    isSavedBook: Boolean,
    currentBg: Int
) {
    // verticalGradient runs top to bottom, so the panel starts with the secondary color of the
    // chosen pair and ends with the primary one, e.g. currentBg = 2 blends
    // listOfSecondaryColors[2] into listOfPrimaryColors[2]; zIndex(5f) places this box above
    // siblings in the same parent that have a lower z-index.
    Box(
        Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentBg],
                        listOfPrimaryColors[currentBg]
                    )
                )
            )
            .zIndex(5f)
    ) {

        // The 32.dp bottom padding leaves empty gradient space below the last row.
        Column(
            Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 32.dp),
            horizontalAlignment = Alignment.Start
        ) {


            // The column aligns its children to the start, so align(CenterHorizontally) is needed
            // to center this heading alone; alpha .6 makes it dimmer than the option labels.
            Text(
                text = stringResource(id = R.string.more_options),
                style = MMTypography.bodySmall,
                color = dream_cream.copy(alpha = .6f),
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The whole row is the click target rather than the card, and its click passes 1 to
            // toggleBtmSheet; the row's fixed 48.dp height keeps every option the same size.
            Card(
                modifier = Modifier
                    .bounceClick()
                    .padding(horizontal = 8.dp),
                colors = CardDefaults.cardColors(containerColor = transparent),
                content = {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable { bookReadViewModel.toggleBtmSheet(true, 1) }
                            .height(48.dp)
                            .padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The translate string serves as both the icon's content description and
                        // the row's label.
                        Icon(
                            painterResource(id = R.drawable.translate_language_ic_svg),
                            stringResource(id = R.string.translate),
                            tint = dream_cream
                        )

                        Spacer(modifier = Modifier.width(16.dp))

                        // weight(1f) lets the label take the width left after the icon and the
                        // 16.dp spacer.
                        Text(
                            text = stringResource(id = R.string.translate),
                            color = dream_cream,
                            style = MMTypography.bodyMedium,
                            modifier = Modifier.weight(1f)
                        )

                    }
                })


            // Built the same way as the translate row, but its click passes 2 to toggleBtmSheet to
            // choose the reader theme.
            Card(
                modifier = Modifier
                    .bounceClick()
                    .padding(horizontal = 8.dp),
                colors = CardDefaults.cardColors(containerColor = transparent),
                content = {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable { bookReadViewModel.toggleBtmSheet(true, 2) }
                            .height(48.dp)
                            .padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Icon(
                            painterResource(id = R.drawable.ic_color_theme_palette_outline_blk_24),
                            stringResource(id = R.string.reader_theme),
                            tint = dream_cream
                        )

                        Spacer(modifier = Modifier.width(16.dp))

                        Text(
                            text = stringResource(id = R.string.reader_theme),
                            color = dream_cream,
                            style = MMTypography.bodyMedium,
                            modifier = Modifier.weight(1f)
                        )

                    }
                })
            // The card is composed whether or not the book is saved; when isSavedBook is true its
            // content is empty, so only the padded transparent card with nothing inside remains
            // and no highlights click can happen.
            Card(
                modifier = Modifier
                    .bounceClick()
                    .padding(horizontal = 8.dp),
                colors = CardDefaults.cardColors(containerColor = transparent),
                content = {
                    if (!isSavedBook) {
                        // Clicking here passes 3 to toggleBtmSheet to choose the highlights sheet.
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .clickable { bookReadViewModel.toggleBtmSheet(true, 3) }
                                .height(48.dp)
                                .padding(horizontal = 8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            Icon(
                                painterResource(id = R.drawable.ic_edit_pencil_outline_blk_24),
                                stringResource(id = R.string.my_highlights),
                                tint = dream_cream
                            )

                            Spacer(modifier = Modifier.width(16.dp))

                            // fillMaxHeight fills the row's 48.dp, and Arrangement.Center centers
                            // the title and its note as a pair within that height.
                            Column(
                                modifier = Modifier.fillMaxHeight(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = stringResource(id = R.string.my_highlights),
                                    color = dream_cream,
                                    style = MMTypography.bodyMedium,
                                )
                                // The note is only displayed as text under the title; nothing in
                                // this code checks the book's language before the click handler
                                // runs.
                                Text(
                                    text = stringResource(id = R.string.only_available_for_english_version_of_books),
                                    color = dream_cream,
                                    style = MMTypography.labelSmall,
                                )
                            }
                        }
                    }
                })
        }
    }
}
