/*
 * Renders a fixed, scrollable reading page: a title, a reading-time label, two indented
 * quotations, several body paragraphs and a centred closing line, all drawn over a translucent
 * overlay. IdeaScreen takes no parameters and reads no app state. The only state it holds is the
 * scroll position. Most text comes from string resources. The reading-time number and the two
 * attribution lines are literals in the code. Colours and type styles come from the theme package,
 * so changing them there restyles this page too.
 */
package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent

/**
 * @usage
 * IdeaScreen()
 */
@Composable
fun IdeaScreen() {
    // Box stacks its children in declaration order, so the overlay Box is drawn first and the
    // Column is drawn on top of it. With a transparent background, whatever sits behind this
    // screen shows through the overlay.
    Box(

        modifier=Modifier
            .fillMaxSize()
            .background(transparent)
        ,
        contentAlignment = Alignment.TopStart

    ) {

        // This overlay has no content of its own. Filling the whole Box puts the same translucent
        // black tint behind all of the text, however far the Column scrolls.
        Box(
            modifier=Modifier
                .fillMaxSize()
                .background(black_trans_30)
        )

        // verticalScroll lets content taller than the screen scroll. rememberScrollState keeps the
        // offset across recompositions. fillMaxSize already covers the width, so the fillMaxWidth
        // before it has no extra effect.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){

            // The spacers set the page's vertical rhythm: 16dp between major blocks, 8dp inside a
            // heading or quote, and 24dp to 48dp before the later paragraphs and the closing line.
            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(id = R.string.why) ,
                modifier=Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                ,
                color = dream_cream,
                textAlign = TextAlign.Center,
                style = MMTypography.headlineSmall
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The number 1 is concatenated in code rather than placed in the resource. Every
            // locale therefore shows the number first, followed by a single space and the
            // translated words.
            Text(
                text = "1 " + stringResource(id = R.string.min_read),
                modifier=Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                ,
                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.End,
                style = MMTypography.labelSmall
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Each quotation is laid out as a thin vertical bar followed by the quote and its
            // attribution, indented by the same 16dp as the paragraphs.
            Row(
                modifier=Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp)
                ,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The bar's height is fixed rather than measured from the quote beside it, so the
                // bar and the text can differ in length. The padding is applied after
                // height(66.dp), so the visible line is 66 − 2×4 = 58dp tall.
                VerticalDivider(
                    modifier=Modifier
                        .width(1.dp)
                        .height(66.dp)
                        .padding(vertical = 4.dp)
                    ,
                    color = dream_cream.copy(alpha = 0.6f)
                )

                // This Column has no width modifier. Its fillMaxWidth texts take whatever width
                // the Row has left after the 1dp bar.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.you_could_leave_life),
                        modifier=Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                        ,
                        color = dream_cream.copy(alpha = 0.6f),
                        style = MMTypography.bodyMedium
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    Text(
                        text = "- Marcus Aurelius ",
                        modifier=Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                        ,
                        color = dream_cream.copy(alpha = 0.6f),
                        style = MMTypography.bodyMedium
                    )

                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Setting lineHeight to 20.sp overrides the line height from bodyMedium. Every
            // paragraph in the page sets the same value, which keeps them consistent with each
            // other.
            Text(
                text = stringResource(id = R.string.this_captures_our),
                modifier=Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                ,
                color = dream_cream,
                lineHeight = 20.sp,
                style = MMTypography.bodyMedium
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(id = R.string.memento_mori_translates) ,
                modifier=Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                ,
                color = dream_cream,
                lineHeight = 20.sp,
                style = MMTypography.bodyMedium
            )

            Spacer(modifier = Modifier.height(32.dp))

            // Unlike the first quote row, this Row has no fillMaxWidth or wrapContentHeight. Its
            // height comes from its tallest child.
            Row(
                modifier=Modifier
                    .padding(horizontal = 16.dp)
                ,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Same pattern as the first bar but shorter: 60 − 2×4 = 52dp of visible line.
                VerticalDivider(
                    modifier=Modifier
                        .width(1.dp)
                        .height(60.dp)
                        .padding(vertical = 4.dp)
                    ,
                    color = dream_cream.copy(alpha = 0.6f)
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only start padding is applied here. The first quote's text uses horizontal
                    // padding instead, which also leaves 8dp at the end.
                    Text(
                        text = stringResource(id = R.string.how_long_are_you),
                        modifier=Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, top = 0.dp,end = 0.dp, bottom = 0.dp)
                        ,
                        color = dream_cream.copy(alpha = 0.6f),
                        style = MMTypography.bodyMedium
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    Text(
                        text = "\u2013 Epictetus",
                        modifier=Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                        ,
                        color = dream_cream.copy(alpha = 0.6f),
                        style = MMTypography.bodyMedium
                    )

                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(id = R.string.the_time_to_live),
                modifier=Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                ,
                color = dream_cream,
                lineHeight = 20.sp,
                style = MMTypography.bodyMedium
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(id = R.string.cultivating_a_stoic),
                modifier=Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                ,
                color = dream_cream,
                lineHeight = 20.sp,
                style = MMTypography.bodyMedium
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(id = R.string.this_mindset_aided),
                modifier=Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                ,
                color = dream_cream,
                lineHeight = 20.sp,
                style = MMTypography.bodyMedium
            )

            // The largest gap on the page, 48dp, sets the closing line apart from the body
            // paragraphs.
            Spacer(modifier = Modifier.height(48.dp))

            // The closing line is centred and uses titleLarge, the only other centred text besides
            // the opening headline.
            Text(
                text = stringResource(id = R.string.rise_and_shine),
                modifier=Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                ,
                color = dream_cream,
                textAlign = TextAlign.Center,
                style = MMTypography.titleLarge
            )

            // The trailing spacer leaves room below the last line, so the text does not end flush
            // with the bottom of the scroll range.
            Spacer(modifier = Modifier.height(16.dp))
        }

    }
}
