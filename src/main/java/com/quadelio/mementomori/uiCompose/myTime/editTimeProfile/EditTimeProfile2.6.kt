package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

// Bottom sheet explaining the "My Time" setting, tinted with the colors of the
// currently selected background.
@Composable
fun EditTimeProfileInfoBTMSheet(currentBgImage: Int) {
    val paddingSize = 16.dp
    val infoTimeLineStrokeWidth = 2.dp
    val infoTimeLineLength = 100.dp

    // currentBgImage indexes both color lists, so it must be a valid index in each of them. The
    // gradient runs from the secondary color at the top to the primary color at the bottom.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentBgImage],
                        listOfPrimaryColors[currentBgImage]
                    )
                )
            )
            .zIndex(1f),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "My Time",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = dream_cream,
                style = mementoMoriTypography.titleSmall
            )
            Spacer(modifier = Modifier.height(paddingSize))
            Text(
                text =
                    "The time you set here will be used to start your \"Life Clock\" as a constant reminder of " +
                        "the limited time we have to live our lives. Be optimistic and look at this time with a Stoic " +
                        "mindset to realize your potential.\n",
                modifier = Modifier.padding(start = paddingSize, end = paddingSize),
                color = dream_cream,
                style = mementoMoriTypography.bodySmall
            )
            Row(
                modifier = Modifier.padding(paddingSize),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This is a thin vertical bar beside the quote. The corner radius is larger than
                // the bar, so it clamps to fully rounded ends.
                Box(
                    modifier =
                        Modifier
                            .width(infoTimeLineStrokeWidth)
                            .height(infoTimeLineLength)
                            .background(
                                dream_cream,
                                shape = RoundedCornerShape(
                                    infoTimeLineLength
                                )
                            )
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text =
                            "It is not that we have so little time but that we lose so much. ... The life we receive is not short but we make it so; we are not ill provided but use what we have wastefully.\n",
                        modifier = Modifier.padding(start = paddingSize, end = paddingSize),
                        color = dream_cream,
                        style = mementoMoriTypography.bodySmall
                    )
                    Text(
                        text = "- Seneca, Stoic Philosopher",
                        modifier = Modifier.padding(start = paddingSize, end = paddingSize),
                        color = dream_cream,
                        style = mementoMoriTypography.bodySmall
                    )
                }
            }
            // Has no bottom padding of its own because the Spacer below supplies the gap.
            Text(
                text =
                    "Default expected life is taken as 73 years (approx.) based on the Global " +
                        "Average Life Expectancy.",
                modifier =
                    Modifier.padding(
                        start = paddingSize,
                        top = paddingSize,
                        end = paddingSize
                    ),
                color = dream_cream,
                style = mementoMoriTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(paddingSize))
        }
    }
}

/**
 * Parses a month/day/year string such as "1/2/2000" into epoch milliseconds at midnight UTC, which
 * gives 946771200000. Month and day may have one or two digits.
 */
fun convertStringToMilliSecond(dateString: String): Long {
    // A new formatter is made on each call because SimpleDateFormat keeps mutable parse state and
    // cannot be shared across threads.
    val dateFormat = SimpleDateFormat("M/d/yyyy", Locale.getDefault())
    // UTC makes the result the same on every device. Under the device zone, the same date would
    // shift by the local offset.
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    val date = dateFormat.parse(dateString)
    // parse throws ParseException when the text does not start with a date, so it does not return
    // null here. It is lenient, so "13/1/2000" rolls over into January 2001.
    return date!!.time
}
