/*
 * Renders the content of the Memento info bottom sheet. It is a full-width box with a vertical
 * gradient chosen by currentBgImage. Inside are a top-aligned column of headings and explanatory
 * text, and a bottom-centered white button that calls onClick. currentBgImage picks the entry at
 * the same position in listOfSecondaryColors and listOfPrimaryColors, so both must have an entry
 * there. The box takes its height from the column, and the button is laid over the column's bottom
 * padding rather than placed after it. No state is kept, so each recomposition rebuilds the layout
 * from the two parameters alone.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * currentBgImage is read only as an index into the two color lists and has no other effect on the
 * layout.
 */
@Composable
fun MementoInfoBtmSheet(currentBgImage: Int, onClick: () -> Unit){
    // The secondary color sits at the top edge and the primary at the bottom, and zIndex(1f) makes
    // this box draw above siblings with a lower zIndex in the same parent.
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(
            brush = Brush.verticalGradient(
                listOf(
                    listOfSecondaryColors[currentBgImage],
                    listOfPrimaryColors[currentBgImage]
                )
            )
        )
        .zIndex(1f)){
        // The 64.dp bottom padding plus the final 40.dp spacer leave 104.dp below the last
        // paragraph. That is more than the button's 24.dp offset plus 48.dp height (72.dp), so the
        // button does not cover any text.
        Column(modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.TopCenter)
            .padding(start = 16.dp, end = 16.dp, bottom = 64.dp)) {

            // Only this title is centered, through the Column's horizontal alignment; the other
            // texts keep the default start position.
            Text(text = "Info: Memento",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                style = mementoMoriTypography.bodySmall,
                color = dream_cream)
            Spacer(modifier = Modifier.height(32.dp))
            Text(text = "Overview",
                modifier = Modifier,
                style = mementoMoriTypography.labelSmall,
                color = dream_cream,
                textAlign = TextAlign.Start)
            // The 24.dp top and bottom padding separate this summary from the heading above and
            // the divider below.
            Text(text = "Memento is your time capsule of old ideas, reflections, and goals. Never forget where you started " +
                    "nor lose track of where you’re going.",
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 24.dp),
                style = mementoMoriTypography.bodyMedium,
                color = white,
                textAlign = TextAlign.Start)
            // Padding comes before background, so the gradient is drawn only in the width left
            // after removing 96.dp on each side. It fades from transparent to 70% cream and back.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 96.dp)
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                transparent,
                                dream_cream.copy(alpha = 0.7f),
                                transparent
                            )
                        )
                    ),
                thickness = 1.dp
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(text = "Core Idea",
                modifier = Modifier
                    .padding(bottom = 24.dp),
                style = mementoMoriTypography.labelSmall,
                color = dream_cream,
                textAlign = TextAlign.Start)

            Text(
                text = "When was the last time you made the same mistake twice? " +
                        "Behavioral mistakes, misunderstanding people, or falling short of goals. Why do we not learn?",
                modifier = Modifier,
                style = mementoMoriTypography.bodySmall,
                color = dream_cream,
                textAlign = TextAlign.Start)

            Text(
                text = "There’s a saying, “Lessons repeat until they are learnt.” " +
                        "When a lesson is fresh, we think of it, even discuss it, but later forget it. A common experience. " +
                        "But greatness demands better of us. And for that, Memento is your friend.",
                modifier = Modifier
                    .padding(top = 16.dp),
                style = mementoMoriTypography.bodySmall,
                color = dream_cream,
                textAlign = TextAlign.Start
            )

            Text(
                text = "Memento is a throwback of past reflections, quotes, and goals. As you see these old notes again and again, as a new you, they get deeper in your mind, and reduce your chances to drift-off.",
                modifier = Modifier
                    .padding(top = 16.dp),
                style = mementoMoriTypography.bodySmall,
                color = dream_cream,
                textAlign = TextAlign.Start
            )

            Text(
                text = "From Aurelius to Steve Jobs, we see how this habit of connecting dots across life brings lasting growth. " +
                        "It humbles us down, opens us up, and keeps us centered amid the storms of life.",
                modifier = Modifier
                    .padding(top = 16.dp),
                style = mementoMoriTypography.bodySmall,
                color = dream_cream,
                textAlign = TextAlign.Start
            )

            Spacer(modifier = Modifier.height(40.dp))

        }

        // Aligned to the box's bottom center, the button overlays the column's reserved bottom
        // space instead of adding height to the box. The lambda only forwards the click to
        // onClick.
        ExtendedFloatingActionButton(onClick = { onClick() },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 24.dp)
                .height(48.dp)
                .width(180.dp)
                .background(color = white, shape = RoundedCornerShape(12.dp)),
            containerColor = white,
            content = {  }
        )
    }
}
