/*
 * Renders the empty-state placeholder for the book list: a 100 dp leaf image above two centred
 * lines of text, one saying no books are saved and one suggesting that pages be saved. It is
 * reached through the noSavedBooksItem lambda, which passes in its LazyItemScope, so the
 * placeholder renders as an item of a lazy list. The image, spacers and texts are stacked in one
 * Column, which in turn sits inside a Box.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream

// Placeholder item shown when no books are saved
internal object NoSavedBooksItem {
    @Composable
    fun invoke(item: LazyItemScope) {
        // The box's TopStart content alignment is only a default, because the column below sets
        // its own alignment.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {

            // align(Alignment.Center) overrides the box's TopStart default for this column. The
            // 120 dp top padding counts toward the column's size, so the image and text sit lower
            // than the box's centre.
            Column(
                modifier = Modifier
                    .padding(top = 120.dp)
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // ContentScale.Crop fills the whole 100 dp square and trims any part of a
                // non-square drawable that overflows, rather than leaving empty bands around it.
                Image(
                    painter = painterResource(id = R.drawable.ic_fall_autumn_leavesxxxhdpi),
                    contentDescription = "EmptyListImg",
                    modifier = Modifier
                        .size(100.dp),
                    contentScale = ContentScale.Crop,
                )

                Spacer(modifier = Modifier.height(16.dp))

                // fillMaxWidth together with TextAlign.Center centres each wrapped line within the
                // 16 dp side padding. The 0.3 alpha makes this line fainter than the 0.7-alpha
                // hint below it.
                Text(
                    text = stringResource(id = R.string.oops_no_books_are_saved),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    color = dream_cream.copy(alpha = 0.3f),
                    textAlign = TextAlign.Center,
                    style = MementoMoriTypography.bodyMedium
                )

                Spacer(modifier = Modifier.height(4.dp))

                // This hint uses the same centring and padding as the line above, but with a
                // different style and a more opaque cream, so it reads more strongly.
                Text(
                    text = stringResource(id = R.string.try_saving_some_pages_of_the_book),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    color = dream_cream.copy(alpha = 0.7f),
                    textAlign = TextAlign.Center,
                    style = MementoMoriTypography.labelSmall
                )
            }


        }

    }

}
