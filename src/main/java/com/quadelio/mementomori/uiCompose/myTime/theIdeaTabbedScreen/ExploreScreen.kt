/*
 * Builds a scrollable screen with two collapsible sections: a grid of portrait cards and a list of
 * book cards, where tapping a book opens a web page. ExploreScreen holds both expanded flags.
 * Tapping a header row flips its flag, and that flag drives the header arrow's rotation, the
 * AnimatedVisibility block below it and, for the first section, the spacer after it. GreatMindCard
 * and GoodReadCards only draw what they are given, from fixed lists built in ExploreScreen. A book
 * tap goes back up through an onClick lambda that starts one of the remembered ACTION_VIEW
 * intents.
 */
package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Holds all state for the screen; the first section starts open and the second starts closed.
 */
@Composable
fun ExploreScreen() {

    // Plain remember keeps these flags across recompositions. Because rememberSaveable is not
    // used, they go back to open/closed whenever the composable leaves and re-enters composition.
    var mindsExpanded by remember { mutableStateOf(true) }
    var booksExpanded by remember { mutableStateOf(false) }

    // Used only by the book card callbacks to launch the remembered intents.
    val context = LocalContext.current

    // Each intent is wrapped in remember, so the Uri is parsed once per entry into composition
    // rather than on every recomposition triggered by a flag change.
    val lettersIntent = remember {
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.amazon.com/Letters-Penguin-Classics-Lucius-Annaeus/dp/0140442103/ref=sr_1_1?crid=7CWZ57PG0LTU&dchild=1&keywords=seneca+letters+from+a+stoic&qid=1606026246&s=books&sprefix=seneca%2Cstripbooks-intl-ship%2C591&sr=1-1")
        )
    }

    val shortnessIntent = remember {
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.amazon.com/Shortness-Life-Penguin-Great-Ideas/dp/0143036327/ref=sr_1_1?crid=2BZAEGPF9CGQV&dchild=1&keywords=seneca+on+the+shortness+of+life&qid=1606026276&s=books&sprefix=seneca%2Cstripbooks-intl-ship%2C404&sr=1-1")
        )
    }

    val meditationsIntent = remember {
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.amazon.com/Meditations-Marcus-Aurelius/dp/1545565678/ref=pd_lpo_14_t_2/138-0911012-5915550?_encoding=UTF8&pd_rd_i=1545565678&pd_rd_r=f42252b8-f8c6-4a29-bc90-c8d733c99238&pd_rd_w=oVgqy&pd_rd_wg=imua2&pf_rd_p=7b36d496-f366-4631-94d3-61b87b52511b&pf_rd_r=2KXW1JA1VMXX4DB6XKYK&psc=1&refRID=2KXW1JA1VMXX4DB6XKYK")
        )
    }

    val discoursesIntent = remember{
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.amazon.com/Discourses-Selected-Writings-Penguin-Classics/dp/0140449469/ref=sr_1_3?crid=2YP4JZIEHW8IC&dchild=1&keywords=epictetus&qid=1606026351&s=books&sprefix=epicte%2Cstripbooks-intl-ship%2C422&sr=1-3")
        )
    }

    val dailyStoicIntent = remember{
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.amazon.com/Daily-Stoic-Meditations-Wisdom-Perseverance/dp/0735211736/ref=sr_1_1?dchild=1&keywords=daily+stoic&qid=1606026313&s=books&sr=1-1")
        )
    }

    // These lists are rebuilt on every recomposition and are read only by fixed index (0 to 4)
    // further down. Reordering or shortening them changes which card shows where, or throws
    // IndexOutOfBoundsException.
    val minds = listOf(
        GreatMindCardsData(R.drawable.mm_img_marcus_4x3,"Marcus Aurelius Antoninus"),
        GreatMindCardsData(R.drawable.mm_img_seneca_4x3, "Lucius Annaeus Seneca"),
        GreatMindCardsData(R.drawable.mm_img_epictetus_4x3, "Epictetus"),
        GreatMindCardsData(R.drawable.mm_img_zeno_4x3, "Zeno of Citium"),
        GreatMindCardsData(R.drawable.mm_img_epicurus_4x3, "Epicurus")
    )

    // Each entry is paired by hand with an intent in the Column below: index 0 with
    // meditationsIntent, 1 with dailyStoicIntent, 2 with lettersIntent, 3 with discoursesIntent
    // and 4 with shortnessIntent. Reordering this list without reordering those calls sends a tap
    // to the wrong page.
    val books = listOf(
        GoodReadBookData(R.drawable.marcus_aurelius_meditations_3x2,"Meditations", "Marcus Aurelius"),
        GoodReadBookData(R.drawable.ryan_holiday_daily_stoic_3x2, "The Daily Stoic","Ryan Holiday"),
        GoodReadBookData(R.drawable.seneca_letters_3x2, "Letters from a Stoic","Lucius Annaeus Seneca"),
        GoodReadBookData(R.drawable.epictetus_discourses_3x2, "Discourses and Selected Writings", "Epictetus"),
        GoodReadBookData(R.drawable.seneca_shortness_of_life_3x2 , "On the Shortness of Life", "Lucius Annaeus Seneca")
    )

    // Box children draw in order, so the tint layer sits behind the scrolling column and does not
    // scroll with it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(transparent)
    ){

        // Full-size translucent black layer that darkens whatever is behind this screen, so the
        // cream and white text stays readable.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(black_trans_30))

        // verticalScroll lets the column grow taller than the screen when both sections are open.
        // The bottom padding keeps the last book card off the edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxSize()
                .padding(bottom = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.explore_stoicism),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                color = dream_cream,
                style = MMTypography.headlineSmall,
                textAlign = TextAlign.Center
                )


            Spacer(modifier = Modifier.height(32.dp))

            // The whole bordered row is the tap target. noRippleClickable toggles the flag with no
            // ripple, and the arrow rotation gives the visual feedback instead.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .border(1.dp, color = white, shape = RoundedCornerShape(8.dp))
                    .noRippleClickable { mindsExpanded = !mindsExpanded },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Animatable always starts at 0f, but mindsExpanded starts true. The effect
                // below therefore animates 0 to 180 on first composition, so the arrow visibly
                // turns once when the screen opens.
                val mindsRotation = remember{Animatable(0f)}
                // Keyed on the flag, so each toggle cancels the running animation and starts a new
                // one from the current angle. A quick second tap reverses the arrow mid-turn
                // without a jump.
                LaunchedEffect(mindsExpanded){
                    mindsRotation.animateTo(if (mindsExpanded) 180f else 0f, animationSpec = tween(durationMillis = 300, easing = EaseInOut))
                }

                // Weights 5f and 1f split the row width left after padding into 5/6 for the label
                // and 1/6 for the arrow.
                Text(
                    text = stringResource(R.string.great_minds),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(5f)
                        .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                    color = white,
                    style = MMTypography.bodyMedium,
                )

                // At 0 degrees the arrow is drawn as the resource is; at 180 degrees it is
                // flipped, which marks the open state.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down_expand_outline_blk_24),
                    contentDescription = "Expand Button",
                    modifier = Modifier
                        .rotate(mindsRotation.value)
                        .size(32.dp)
                        .weight(1f),
                    tint = white
                )

            }

            // Only an enter transition is given, so closing uses AnimatedVisibility's default
            // exit. The low-bouncy, low-stiffness spring makes the height overshoot slightly
            // before it settles.
            AnimatedVisibility(
                visible = mindsExpanded,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                enter = fadeIn() + expandVertically(animationSpec = spring(
                    dampingRatio = Spring.DampingRatioLowBouncy,
                    stiffness = Spring.StiffnessLow
                )))
            {
                Column {

                    // Three equal weights with two 20dp gaps give each card (W − 40) / 3 of the
                    // inner width W. An aspect ratio of 0.66 makes each card about 1.5 times as
                    // tall as it is wide; for example, 100dp wide gives about 152dp tall.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, top = 8.dp, end = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(20f.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        GreatMindCard(
                            minds[0],
                            Modifier
                                .weight(1f)
                                .aspectRatio(0.66f)
                        )
                        GreatMindCard(
                            minds[1],
                            modifier = Modifier
                                .weight(1f)
                                .aspectRatio(0.66f)
                        )
                        GreatMindCard(
                            minds[2],
                            Modifier
                                .weight(1f)
                                .aspectRatio(0.66f)
                        )
                    }

                    // The second row uses the same weights and gaps as the first, with 16dp top
                    // padding to separate it from the first row.
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 8.dp,
                            top = 16.dp,
                            end = 8.dp
                        ),
                        horizontalArrangement = Arrangement.spacedBy(20f.dp),
                        verticalAlignment = Alignment.Top) {
                        GreatMindCard(minds[3], Modifier
                            .weight(1f)
                            .aspectRatio(0.66f))
                        GreatMindCard(minds[4], Modifier
                            .weight(1f)
                            .aspectRatio(0.66f))
                        // Empty cell so the two cards keep the same width as in the first row
                        Text(text = "", modifier = Modifier
                            .weight(1f)
                            .aspectRatio(0.66f))
                    }
                }
            }

            // The gap after the first section switches between 16dp and 32dp at once when the flag
            // flips. The section itself animates, but this gap does not.
            if(!mindsExpanded){
                Spacer(modifier = Modifier.height(16.dp))
            }else{
                Spacer(modifier = Modifier.height(32.dp))
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .border(1.dp, color = white, shape = RoundedCornerShape(8.dp))
                    .noRippleClickable { booksExpanded = !booksExpanded },
                verticalAlignment = Alignment.CenterVertically
            ){
                // booksExpanded starts false, matching the Animatable's 0f, so this arrow does not
                // move on first composition.
                val booksRotation = remember{Animatable(0f)}
                LaunchedEffect(booksExpanded){
                    booksRotation.animateTo(if (booksExpanded) 180f else 0f, animationSpec = tween(durationMillis = 300, easing = EaseInOut))
                }

                Text(
                    text = stringResource(R.string.good_read),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(5f)
                        .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                    color = white,
                    style = MMTypography.bodyMedium
                )

                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down_expand_outline_blk_24),
                    contentDescription = "Expand Button",
                    modifier = Modifier
                        .rotate(booksRotation.value)
                        .size(32.dp)
                        .weight(1f),
                    tint = white
                )
            }

            // Unlike the first section, this one is followed by no spacer. Its top padding gives
            // the gap below the header instead.
            AnimatedVisibility(
                visible = booksExpanded,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                enter = fadeIn() + expandVertically(animationSpec = spring(
                    dampingRatio = Spring.DampingRatioLowBouncy,
                    stiffness = Spring.StiffnessLow
                )))
            {
                // Each lambda only calls context.startActivity with the matching remembered
                // intent. Which page opens depends entirely on the index pairing described at the
                // books list.
                Column {
                    GoodReadCards(books[0]){
                        context.startActivity(meditationsIntent)
                    }
                    GoodReadCards(books[1]){
                        context.startActivity(dailyStoicIntent)
                    }
                    GoodReadCards(books[2]){
                        context.startActivity(lettersIntent)
                    }
                    GoodReadCards(books[3]){
                        context.startActivity(discoursesIntent)
                    }
                    GoodReadCards(books[4]){
                        context.startActivity(shortnessIntent)
                    }
                }
            }

        }

    }

}

/**
 * Renders one book as a tappable card. The cover takes 1/6 and the text column 5/6 of the row
 * width, and every tap is forwarded to onClick with no arguments.
 */
@Composable
fun GoodReadCards(bookCardData: GoodReadBookData, onClick: () -> Unit){

    // bounceClick and noRippleClickable are both applied to this card. The tap itself reaches the
    // caller through noRippleClickable invoking onClick.
    Card(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .bounceClick()
            .noRippleClickable { onClick() },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = dream_cream.copy(0.2f)),
        border = BorderStroke(1.dp, dream_cream.copy(0.4f))
    ){

        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.Top
        ) {

            // The cover's width comes from weight 1f, and its height is that width divided by
            // 0.66. ContentScale.Fit keeps the whole cover visible inside that box, so covers of
            // other proportions are letterboxed rather than cut.
            Image(painter = painterResource(id = bookCardData.bookImg),
                contentDescription = "book Image",
                modifier = Modifier
                    .aspectRatio(0.66f)
                    .clip(RoundedCornerShape(4.dp))
                    .border(
                        1.dp,
                        color = dream_cream,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .weight(1f),
                contentScale = ContentScale.Fit
            )

            // Takes the remaining 5/6 of the row and stacks the title above the author name. The
            // row's Top alignment pins this column to the top edge of the cover.
            Column(
                modifier = Modifier.weight(5f),
                verticalArrangement = Arrangement.Center) {

                Text(
                    text = bookCardData.bookTitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp),
                    color = white,
                    style = MMTypography.titleMedium
                )

                // The extra 8dp top padding separates the author line from the title. Both lines
                // share the 8dp start inset away from the cover.
                Text(
                    text = bookCardData.authorName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, top = 8.dp),
                    color = white,
                    style = MMTypography.bodySmall
                )
            }
        }

    }
}

/**
 * Draws one portrait card with a caption. All sizing comes from the caller's modifier, which
 * ExploreScreen always gives as weight 1f plus aspectRatio 0.66f.
 */
@Composable
fun GreatMindCard(mindList: GreatMindCardsData, modifier: Modifier){
    
    Card(
        modifier =  modifier,
        shape = RoundedCornerShape(8.dp))
    {
        
        // The Box stacks its children in order, so the caption is drawn over the image rather than
        // below it.
        Box() {
            // ContentScale.Crop scales the image to cover its bounds and trims the overflow. A
            // picture whose ratio differs from the card's is therefore cut rather than
            // letterboxed.
            Image(painter = painterResource(id = mindList.cardImage),
                contentDescription = "mementoImage",
                modifier = Modifier,
                contentScale = ContentScale.Crop
            )

            // Aligned to the bottom centre of the Box and filling its width, this forms a caption
            // strip over the image's lower edge. Its translucent black background keeps the cream
            // text readable over any picture.
            Text(
                text = mindList.authorName,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(black_trans_30)
                    .padding(8.dp)
                    .align(Alignment.BottomCenter),
                color = dream_cream,
                style = MMTypography.bodyMedium,
                textAlign = TextAlign.Start
            )
        }
    }
}
