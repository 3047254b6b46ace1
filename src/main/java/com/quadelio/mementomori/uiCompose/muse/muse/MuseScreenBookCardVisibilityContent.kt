/*
 * Renders a fixed-height card body that shows either a placeholder or a preview of one book entry
 * held in a State. Reading readRandomBookEntity.value during composition subscribes the card to
 * that State, so it recomposes whenever the entry changes. When the value is null, a leaf image
 * and a "no content" label fill the upper area. Otherwise the entry's text and book title are
 * shown, and tapping that area calls openSingeBook with the same State and the nav controller. A
 * bordered "show all" label sits below both branches and gets no click handler in this code.
 */
package com.quadelio.mementomori.uiCompose.muse.muse

import androidx.compose.animation.AnimatedVisibilityScope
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
import androidx.navigation.NavHostController

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.BooksEntity
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Declared as an extension on AnimatedVisibilityScope, so it can only be called from code that has
 * such a scope as its receiver, such as an AnimatedVisibility content lambda.
 */
@Composable
internal fun AnimatedVisibilityScope.MuseScreenBookCardVisibilityContent(
    readRandomBookEntity: State<BooksEntity?>,
    navController: NavHostController
) {
        // The height is fixed at 140dp, so the card keeps the same size whether or not an entry
        // exists. Only the bottom corners are rounded; the top corners stay square.
        Column(
            Modifier
                .height(140.dp)
                .background(
                    dream_cream.copy(alpha = 0.4f),
                    shape = RoundedCornerShape(
                        bottomStart = 8.dp, bottomEnd = 8.dp,
                        topStart = 0.dp, topEnd = 0.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {

            // The value is read once here for the null check. The later value!! reads happen in
            // the same composition pass, so they see the same non-null value that was checked
            // here.
            readRandomBookEntity.value.let { bTemp ->
                if (bTemp == null) {
                    // The placeholder row uses the same 108dp height as the content column. This
                    // keeps the show-all box in the same position in both cases.
                    Row(
                        modifier = Modifier
                            .height(108.dp)
                            .fillMaxWidth()
                            .padding(
                                start = 8.dp,
                                end = 8.dp,
                                top = 0.dp,
                                bottom = 8.dp
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The empty content description gives accessibility services no label for
                        // this image.
                        Image(
                            painter = painterResource(id = R.drawable.ic_fall_autumn_leavesxxxhdpi),
                            contentDescription = "",
                            modifier = Modifier.size(20.dp)
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = stringResource(id = R.string.no_content_found),
                            modifier = Modifier,
                            color = dream_cream.copy(alpha = 0.7f),
                            textAlign = TextAlign.Center,
                            style = MMTypography.labelSmall
                        )
                    }

                } else {
                    // dropUnlessResumed wraps the click handler so that taps only run while the
                    // lifecycle is at least RESUMED. For example, repeated taps after navigation
                    // has started are dropped once the screen leaves the resumed state.
                    Column(
                        modifier = Modifier
                            .height(108.dp)
                            .noRippleClickable(
                                dropUnlessResumed {
                                    // The State itself is passed rather than the entity, so
                                    // openSingeBook reads whatever value the State holds at the
                                    // moment of the tap.
                                    openSingeBook(readRandomBookEntity, navController)
                                }
                            )
                            .padding(start = 8.dp, end = 4.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // This 16dp gap, the 20dp icon and the two-line row below all share the
                        // 108dp height; this column sets no clipping of its own.
                        Spacer(modifier = Modifier.height(16.dp))
                        Icon(
                            painter = painterResource(id = R.drawable.shuffle_ic_svg),
                            contentDescription = "",
                            modifier = Modifier.size(20.dp),
                            tint = dream_cream.copy(alpha = 0.6f)
                        )
                        // The weights 0.8 and 0.2 split the row's remaining width four to one
                        // between the text and the arrow icon. SpaceBetween pushes the two items
                        // to opposite ends.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 4.dp, bottom = 8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // minLines and maxLines are both 2, so the text always takes exactly
                            // two lines of height. With softWrap off, lines break only at explicit
                            // newlines, and any overflow is cut with an ellipsis.
                            Text(
                                text = readRandomBookEntity.value!!.text,
                                color = dream_cream,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                minLines = 2,
                                maxLines = 2,
                                modifier = Modifier
                                    .weight(0.8f),
                                style = MementoMoriCustomTypography.caption
                            )
                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_right_forward_outline_blk_24),
                                contentDescription = "",
                                tint = white,
                                modifier = Modifier
                                    .size(20.dp)
                                    .weight(0.2f)
                            )
                        }
                        // A 100dp corner radius turns the translucent background into a pill
                        // behind the title. Long titles stay on one line and end in an ellipsis.
                        Text(
                            text = readRandomBookEntity.value!!.bookTitle,
                            modifier = Modifier
                                .background(
                                    black_trans_30,
                                    shape = RoundedCornerShape(100.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            color = dream_cream.copy(alpha = 0.7f),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            style = MementoMoriCustomTypography.caption
                        )
                    }
                }


            }

            // align(Alignment.End) pins the bordered box to the right edge of the outer column. It
            // sits 4dp below whichever branch was drawn above it.
            Box(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp, top = 4.dp, bottom = 0.dp)
                    .align(Alignment.End)
                    .border(1.dp, white, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.TopStart

            ) {
                // The label is centered inside the bordered box and kept to a single line, with an
                // ellipsis on overflow.
                Text(
                    text = stringResource(id = R.string.show_all),
                    color = white,
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .background(
                            transparent,
                        )
                        .align(Alignment.Center),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = MMTypography.labelSmall
                )
            }
        }
}
