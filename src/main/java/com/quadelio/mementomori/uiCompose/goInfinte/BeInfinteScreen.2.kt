package com.quadelio.mementomori.uiCompose.goInfinte

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.goInfinte.viewModels.BeInfiniteViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.theme.yellow_700

/**
 * Emits two full-size sibling Boxes: first the dimmed rounded backdrop, then the content. In an
 * overlapping parent the later one draws on top, so swapping them would hide the content behind
 * the backdrop.
 */
@Composable
fun DialogInfiniteUser(beInfiniteViewModel: BeInfiniteViewModel) {
    /**
     * Draw Dark Screen behind the dialog content
     **/
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(black_trans_70,RoundedCornerShape(24.dp)),
    ) {
    }
    /**
     * Dialog content: header, scrollable user reviews,
     * footer text and a button that closes the dialog
     **/
    Box(modifier = Modifier.fillMaxSize()){
        Column (
            modifier = Modifier.fillMaxWidth(),
        ){
            // Top gap before the icon, since the content column has no padding of its own.
            Spacer(modifier = Modifier.height(16.dp))

            Image(
                painter = painterResource(id = R.drawable.img_mm_hourglass_round_v2),
                contentDescription = "GoInfiniteBg",
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Crop
            )

            Text(
                text = stringResource(R.string.user_testimonials),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = MMTypography.bodyMedium,
                color = white_trans_70
            )
            // weight(1f) gives this column only the height left over after the header, divider,
            // footer text and button are measured. Only the reviews scroll, and the button stays
            // on screen. Without the weight, long reviews would push the footer and button out of
            // view. The padding comes before verticalScroll, so it stays fixed and does not scroll
            // with the content.
            Column(modifier = Modifier.fillMaxWidth().weight(1f).padding(16.dp, 16.dp)
            .verticalScroll(rememberScrollState())){
                // Each review is a block of stars row, review text and name, repeated four times
                // with resources suffixed 1 to 4. Adding or removing a review means copying or
                // deleting a whole block and keeping its suffixes matched.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Always draws exactly five filled stars, whatever the review text says. The
                    // loop index is not used. Only the width is set, so each star's height follows
                    // the drawable.
                    for (i in 1..5){
                        Image(
                            painter = painterResource(id = R.drawable.ic_star_fill_blk_24),
                            contentDescription = "StarImage",
                            modifier = Modifier.width(16.dp),
                            colorFilter = ColorFilter.tint(yellow_700)
                        )
                    }
                }
                Text(
                    text = stringResource(R.string.user_review_1),
                    style = MMTypography.bodyMedium,
                    color = white
                )
                // The 4dp top padding keeps the name close under its review. The 16dp on the next
                // stars row separates it from the following review.
                Text(
                    text = stringResource(R.string.user_name_1),
                    modifier = Modifier.padding(top = 4.dp),
                    style = MMTypography.bodyMedium,
                    color = white_trans_70
                )
                // Second review block, laid out the same as the first.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    for (i in 1..5){
                        Image(
                            painter = painterResource(id = R.drawable.ic_star_fill_blk_24),
                            contentDescription = "StarImage",
                            modifier = Modifier.width(16.dp),
                            colorFilter = ColorFilter.tint(yellow_700)
                        )
                    }
                }
                Text(
                    text = stringResource(R.string.user_review_2),
                    style = MMTypography.bodyMedium,
                    color = white
                )
                Text(
                    text = stringResource(R.string.user_name_2),
                    modifier = Modifier.padding(top = 4.dp),
                    style = MMTypography.bodyMedium,
                    color = white_trans_70
                )
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    for (i in 1..5){
                        Image(
                            painter = painterResource(id = R.drawable.ic_star_fill_blk_24),
                            contentDescription = "StarImage",
                            modifier = Modifier.width(16.dp),
                            colorFilter = ColorFilter.tint(yellow_700)
                        )
                    }
                }
                Text(
                    text = stringResource(R.string.user_review_3),
                    style = MMTypography.bodyMedium,
                    color = white
                )
                Text(
                    text = stringResource(R.string.user_name_3),
                    modifier = Modifier.padding(top = 4.dp),
                    style = MMTypography.bodyMedium,
                    color = white_trans_70
                )
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    for (i in 1..5){
                        Image(
                            painter = painterResource(id = R.drawable.ic_star_fill_blk_24),
                            contentDescription = "StarImage",
                            modifier = Modifier.width(16.dp),
                            colorFilter = ColorFilter.tint(yellow_700)
                        )
                    }
                }
                Text(
                    text = stringResource(R.string.user_review_4),
                    style = MMTypography.bodyMedium,
                    color = white
                )
                Text(
                    text = stringResource(R.string.user_name_4),
                    modifier = Modifier.padding(top = 4.dp),
                    style = MMTypography.bodyMedium,
                    color = white_trans_70
                )
            }
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 24.dp),
                thickness = 1.dp,
                color = white_trans_30
            )
            // The footer text sits outside the scrolling column, so it stays visible below the
            // divider at all times.
            Text(
                text = stringResource(R.string.it_is_not_death),
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                style = MMTypography.labelSmall,
                color = white_trans_70,
                textAlign = TextAlign.Center,
            )
            // The button's only action is showDialog(false) on the view model. Closing the dialog
            // depends on the caller reacting to that state.
            TextButton(
                onClick = {
                    beInfiniteViewModel.showDialog(false)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
            ) {
                Text(
                    text = stringResource(R.string.continue_to_infinite),
                )
            }
        }
    }
}
