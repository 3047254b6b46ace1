/*
 * Draws a fixed-height card that previews one saved quote held in a Compose State, or an
 * empty-state message when that State holds null. The State and view model are supplied at
 * construction, and the card is rendered by calling the instance itself as a composable through
 * invoke. Because the State's value is read during composition, each change to it recomposes the
 * card and switches between the two layouts. Tapping the filled quote area forwards to the view
 * model's savedQuoteCardOpenSheet, and a bordered label at the bottom changes its wording using
 * the same null check.
 */
package com.quadelio.mementomori.uiCompose.muse.muse

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

class MuseSavedQuoteCardContent(
    private val readRandomSavedQuote: State<QuotesEntity?>,
    private val museViewModel: MuseViewModel
) {
    /**
     * Reading readRandomSavedQuote.value in here subscribes this composition to the State, so
     * callers render it as instance() and never pass the quote again.
     */
    @Composable
    operator fun invoke() {
        // The 140dp column gives a 108dp content area to either branch, leaving 32dp for the
        // bottom label box, e.g. 140 - 108 = 32. Only the bottom corners are rounded, so the top
        // edge of the background stays square.
        Column(
            modifier = Modifier
                .height(140.dp)
                .background(
                    color = dream_cream.copy(alpha = 0.4f),
                    shape = RoundedCornerShape(
                        bottomStart = 8f.dp,
                        bottomEnd = 8f.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // A null value selects the empty-state row. That row has no click modifier, so tapping
            // the card does nothing until a quote is present.
            if (readRandomSavedQuote.value == null) {
                Row(
                    modifier = Modifier
                        .height(108.dp)
                        .fillMaxWidth()
                        .padding(start = 8f.dp, end = 8f.dp, bottom = 8f.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_fall_autumn_leavesxxxhdpi),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(id = R.string.no_content_found),
                        color = dream_cream.copy(alpha = 0.7f),
                        style = MMTypography.labelSmall,
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                // dropUnlessResumed wraps the view model method so a tap only runs it while the
                // lifecycle is at least RESUMED. Taps arriving in any other lifecycle state are
                // dropped. The click modifier comes before padding, so the padded edges are
                // tappable too.
                Column(
                    modifier = Modifier
                        .height(108.dp)
                        .fillMaxWidth()
                        .noRippleClickable(dropUnlessResumed(block = museViewModel::savedQuoteCardOpenSheet))
                        .padding(start = 8f.dp, end = 4f.dp)
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Icon(
                        painter = painterResource(id = R.drawable.shuffle_ic_svg),
                        contentDescription = "",
                        modifier = Modifier.size(20f.dp),
                        tint = dream_cream.copy(alpha = 0.6f)
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4f.dp, bottom = 8f.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The 0.8 and 0.2 weights split the row's width 4:1 between the quote and
                        // the arrow icon. maxLines 2 with an ellipsis keeps a long quote from
                        // growing past the 108dp area.
                        Text(
                            text = readRandomSavedQuote.value!!.quote,
                            modifier = Modifier.weight(.8f),
                            color = dream_cream,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MementoMoriCustomTypography.caption
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_right_forward_outline_blk_24),
                            contentDescription = "",
                            modifier = Modifier
                                .size(20f.dp)
                                .weight(.2f),
                            tint = white
                        )
                    }
                    // The background comes before the padding, so the 100dp-radius pill fill also
                    // covers the 8dp horizontal and 4dp vertical padding around the quote's name.
                    // maxLines 1 keeps the name on a single line.
                    Text(
                        text = readRandomSavedQuote.value!!.name,
                        modifier = Modifier
                            .background(
                                color = black_trans_30,
                                shape = RoundedCornerShape(100.dp)
                            )
                            .padding(start = 8f.dp, end = 8f.dp, top = 4f.dp, bottom = 4f.dp),
                        color = dream_cream.copy(alpha = 0.7f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MementoMoriCustomTypography.caption
                    )
                }
            }
            // The box sits after both branches, so it shows in the empty state and the filled
            // state alike. align(Alignment.End) pins it to the right edge. The border is applied
            // after the padding, so the 1dp white outline is drawn inside that padding rather than
            // around it.
            Box(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(start = 8f.dp, top = 4f.dp, end = 8f.dp, bottom = 0.dp)
                    .border(
                        width = 1.dp,
                        color = white,
                        shape = RoundedCornerShape(8f.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The same null test as above picks the wording: save_favourite_quotes when no
                // quote is present, show_all when one is. align(Alignment.Center) overrides the
                // box's TopStart contentAlignment for this child.
                Text(
                    text =
                    if (readRandomSavedQuote.value == null) {
                        stringResource(id = R.string.save_favourite_quotes)
                    } else {
                        stringResource(id = R.string.show_all)
                    },
                    modifier = Modifier
                        .padding(start = 8f.dp, end = 8f.dp, top = 4f.dp, bottom = 4f.dp)
                        .background(
                            color = transparent
                        )
                        .align(Alignment.Center),
                    color = white,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MMTypography.labelSmall
                )
            }
        }
    }
}
