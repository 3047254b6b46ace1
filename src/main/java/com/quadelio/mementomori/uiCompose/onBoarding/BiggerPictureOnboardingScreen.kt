/*
 * Builds one onboarding page in Compose from a full-screen Box that layers a background image
 * overlay, a back button, a progress bar, a scrollable content column and a bottom action button.
 * The only way out of the page is the navigateTo callback: the back button passes 0 and the bottom
 * button passes 1, and the caller decides what those values mean. The content column stacks
 * ListOfNavs, a headline strip and the body copy. ListOfNavs places four feature rows in a
 * ConstraintLayout anchored to a guideline at half the width, alternating RightRow and LeftRow.
 * RightRow and LeftRow mirror each other: an icon with a small label sits on one side, and a
 * caption above a half-rounded pill of text sits on the other.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.ImageOverlayOnboarding
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * Box draws its children in declaration order, so the image overlay is at the back and the
 * FloatingActionButton, declared last, is drawn over the scrolling column at BottomCenter. The
 * page keeps no state of its own beyond the scroll position. Any change in page order has to be
 * handled by the caller through navigateTo.
 */
@Composable
fun BiggerPictureOnboardingScreen(
    navigateTo: (Int) -> Unit
) {
    // Remembered so the scroll offset survives recomposition. Only the inner Column uses it, so
    // the back button, progress bar and next button stay fixed while the content scrolls beneath
    // them.
    val scrollState = rememberScrollState()

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        //main image
        ImageOverlayOnboarding(
            image = R.drawable.bg_img_mountain_2,
            colors = listOf(R.color.purple_1000, R.color.black, R.color.black),
        )

        // Back button
        IconButton(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(0.dp),
            onClick = { navigateTo(0) },
            content = {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "back",
                    tint = colorResource(R.color.white)
                )
            }
        )

        // Progress bar
        LinearProgressIndicator(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.TopCenter)
                .padding(0.dp)
                .padding(horizontal = 40.dp, vertical = 20.dp)
                .clip(shape = CircleShape),
            color = colorResource(R.color.white),
            progress = 0.8f,
        )

        // Main Displays
        Column(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 56.dp)
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {

            // The content column already has 56dp of top padding, so with this spacer the nav list
            // starts 80dp below the top of the Box. That clears the back button and the progress
            // bar, which has 20dp of vertical padding.
            Spacer(Modifier.height(24.dp))

            // List of navs
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                    // The Box is full width, and ListOfNavs also fills that width, so its 0.5
                    // guideline falls at the horizontal centre of the screen.
                    ListOfNavs()
            }

            Spacer(Modifier.height(32.dp))


            //text headline
            Text(
                modifier = Modifier
                    .background(colorResource(R.color.black_trans_50))
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 4.dp),
                text = "Plan. Act. Learn. Grow.",
                style = mementoMoriTypography.bodyMedium,
                textAlign = TextAlign.Center,
                color = white,
                fontWeight = FontWeight.Bold,
            )

            // These spacers (24, 32, 40dp) set the vertical rhythm between the nav list, the
            // headline strip and the body copy. Changing them shifts everything below, because the
            // column stacks its children in order.
            Spacer(Modifier.height(40.dp))

            //main copy onboard body
            Column(
                modifier = Modifier
            ) {
                // The body copy carries only horizontal padding of 12dp. Its width comes from
                // fillMaxWidth inside the padded outer column, and its 70% translucent white sets
                // it back against the bold headline.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp),
                    text =
                        "Your routine is only a step. You must also plan the journey of life. " +
                                "All this, while ensuring you don't lose track!\n\n " +
                                "No problem. From daily tasks to life goals, and much more - " +
                                "Memento Mori has all the tools you need.\n\n" +
                                "We are in this together!",
                    style = mementoMoriTypography.bodySmall,
                    color = white_trans_70,
                )
            }
            // end main copy block

        }

        // Next button
        FloatingActionButton(
            modifier = Modifier
                .bounceClick()
                .fillMaxWidth()
                .height(64.dp)
                .padding(0.dp)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .align(Alignment.BottomCenter),
            onClick = { navigateTo(1) },
            backgroundColor = white,
            content = {
                Text(
                    text = "I'm Ready To Grow <3",
                    textAlign = TextAlign.Center,
                    style = mementoMoriTypography.labelSmall,
                    color = colorResource(R.color.black),
                )
            }
        )
    } // end main box
} // end biggerPicture composable fun




/**
 * Lays out four feature rows. Each row's start edge is tied to a vertical guideline at mid-width,
 * and each row's top is chained to the bottom of the row before it. marginSize is negative
 * (-12dp). Box1 uses it as its top margin against the parent, while boxes 2 to 4 use it as their
 * start margin against the guideline.
 */
@Composable
fun ListOfNavs() {
    // 4 rows, alternating right and left, stacked down the center guideline
    val marginSize = (-12).dp
    // Vertical gap between consecutive rows, applied as the top margin of boxes 2, 3 and 4.
    val spacerDim = 12.dp
    ConstraintLayout(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // The fraction is measured from the start edge. On a layout 360dp wide, for example, the
        // guideline sits 180dp from the start.
        val guide = createGuidelineFromStart(0.5f)
        // Destructuring takes the first four refs from createRefs, one for each Box below. Adding
        // a fifth row needs a fifth name here.
        val (box1, box2, box3, box4) = createRefs()

        // Each Box constrains only its start and top edges, so its size comes from its content
        // rather than from any end or bottom link.
        Box(
            modifier = Modifier
                .constrainAs(box1) {
                    start.linkTo(guide)
                    // This is the only row linked to the parent, which makes it the head of the
                    // vertical chain.
                    top.linkTo(parent.top, margin = marginSize)
                }
                .padding(0.dp)
                .padding(start = 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Rows alternate RightRow, LeftRow, RightRow, LeftRow from top to bottom. Each passes
            // one drawable id with a short label, a caption in capitals and a pill line.
            RightRow(
                image = R.drawable.ic_time_white_24,
                imageLabel = "My Time",
                text1 = "PERSPECTIVE FOR LIFE",
                text2 = "Death Clock. Chatbot.",
            )
        }
        Box(
            modifier = Modifier
                .constrainAs(box2) {
                    start.linkTo(guide, margin = marginSize)
                    // Linking to box1.bottom fixes the order. Reordering rows means relinking
                    // every top constraint after the moved one, or the rows will overlap.
                    top.linkTo(box1.bottom, margin = spacerDim)
                }
                .padding(0.dp)
                .padding(start = 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            LeftRow(
                image = R.drawable.ic_muse,
                imageLabel = "Muse",
                text1 = "WISDOM & MOTIVATION",
                text2 = "Books. Quotes. Goals.",
            )
        }
        Box(
            modifier = Modifier
                .constrainAs(box3) {
                    start.linkTo(guide, margin = marginSize)
                    top.linkTo(box2.bottom, margin = spacerDim)
                }
                .padding(0.dp)
                .padding(start = 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            RightRow(
                image = R.drawable.ic_done_menu,
                imageLabel = "Tasks",
                text1 = "PLAN & ACHIEVE",
                text2 = "Tasks. Lists. Reminders.",
            )
        }
        Box(
            modifier = Modifier
                .constrainAs(box4) {
                    start.linkTo(guide, margin = marginSize)
                    top.linkTo(box3.bottom, margin = spacerDim)
                }
                .padding(0.dp)
                .padding(start = 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            LeftRow(
                image = R.drawable.ic_eye_white_24,
                imageLabel = "Mirror",
                text1 = "KNOW YOURSELF",
                text2 = "Journals. Life Reflection."
            )
        }

    } // end Constraint Layout
}




/**
 * The icon column comes first and the text column second. The text pill is rounded only on its
 * start corners, at 50 percent, so its start edge forms a semicircle that points back toward the
 * icon, while its end edge stays square.
 */
@Composable
fun RightRow(
    image: Int,
    imageLabel: String,
    text1: String,
    text2: String
) {
    // 6sp is used for the icon label and the caption. It overrides the size from labelSmall, while
    // the pill text keeps the style's own size.
    val fontSmall = 6.sp
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The column is fixed at 24dp wide. Row measures this unweighted child first, and the
        // weighted text column then gets whatever width is left.
        Column(
            modifier = Modifier.width(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Pushes the icon and its label 12dp down from the top of the row, while the caption
            // in the other column starts at the top.
            Spacer(Modifier.height(12.dp))
            Icon(
                painter = painterResource(image),
                contentDescription = "time",
                tint = colorResource(R.color.white),
                modifier = Modifier.size(32.dp)
            )
            // The label fills the 24dp column and is centred, so a label wider than 24dp wraps
            // onto extra lines.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = imageLabel,
                textAlign = TextAlign.Center,
                style = mementoMoriTypography.labelSmall,
                color = white,
                fontSize = fontSmall,
            )
        }
        // Weight 1f hands this column all the width in the Row that the icon column does not use.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                modifier = Modifier
                    .padding(start = 8.dp, bottom = 2.dp),
                text = text1,
                style = mementoMoriTypography.labelSmall,
                color = white,
                fontSize = fontSmall,
                textAlign = TextAlign.End
            )
            // The background goes before the inner padding, so the 8dp padding lies inside the
            // pill. Making the text fillMaxWidth stretches the pill across the whole weighted
            // column.
            Text(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .background(
                        shape = RoundedCornerShape(
                            topStartPercent = 50,
                            bottomStartPercent = 50
                        ),
                        color = colorResource(R.color.black_trans_70)
                    )
                    .padding(all = 8.dp),
                text = text2,
                style = mementoMoriTypography.labelSmall,
                color = white,
                textAlign = TextAlign.Start
            )
        }
    }
}

/**
 * Mirror of RightRow: the text column comes first, aligned to the end, and the icon column comes
 * last. The pill rounds its end corners instead, so the rounded edge faces the icon that follows
 * it.
 */
@Composable
fun LeftRow(
    image: Int,
    imageLabel: String,
    text1: String,
    text2: String
) {
    // Same 6sp override as in RightRow, used for the caption and the icon label but not for the
    // pill text.
    val fontSmall = 6.sp
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // Weighted so the text column takes whatever width the icon column leaves.
        // horizontalAlignment End pushes the caption against the side nearest the icon.
        Column(Modifier.weight(1f), horizontalAlignment = Alignment.End) {
            Text(
                modifier = Modifier
                    .padding(end = 8.dp, bottom = 2.dp),
                text = text1,
                style = mementoMoriTypography.labelSmall,
                color = white,
                fontSize = fontSmall,
            )
            // The pill is filled the same way as in RightRow, with padding inside the background.
            // TextAlign.End keeps the text toward the icon side.
            Text(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .background(
                        shape = RoundedCornerShape(
                            topEndPercent = 50,
                            bottomEndPercent = 50
                        ),
                        color = colorResource(R.color.black_trans_70)
                    )
                    .padding(all = 8.dp),
                text = text2,
                style = mementoMoriTypography.labelSmall,
                color = white,
                textAlign = TextAlign.End
            )
        }
        // Unlike RightRow, this column has no fixed width, so it takes the width of the wider of
        // its 24dp icon and its label. A long label therefore widens the icon column and narrows
        // the text column.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The same 12dp drop as in RightRow keeps the icons at the same vertical offset in
            // rows on both sides.
            Spacer(Modifier.height(12.dp))
            Icon(
                painter = painterResource(image),
                contentDescription = "time",
                tint = colorResource(R.color.white),
                modifier = Modifier.size(24.dp)
            )
            Text(
                modifier = Modifier,
                text = imageLabel,
                style = mementoMoriTypography.labelSmall,
                color = white,
                fontSize = fontSmall,
            )
        }
    }
}
