package com.quadelio.mementomori.uiCompose.more

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white_trans_30
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

// Two rows of buttons: share the app, connect on Instagram, rate the app
// on the Play Store and open the Kosma app's store page.
@Composable
fun UserActionsCard() {
    val context = LocalContext.current
    // Each intent sits in remember, so it is built once when this card enters composition and
    // reused on every recomposition and click.
    val myAppIntent = remember {
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.quadelio.kosma")
        )
    }

    val myInstaIntent = remember {
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_studio"))
    }

    // ACTION_SEND with "text/plain" offers the message to any app that accepts shared text; the
    // link rides in EXTRA_TEXT.
    val shareIntent = remember {
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_TEXT,
                "Hey! Check out \"Memento Mori\" for a Stoic Way of Life :) https://play.google.com/store/apps/details?id=com.quadelio.mementomori "
            )

        }
    }
    // The format call joins the base details URL with "?id=com.quadelio.mementomori", the
    // package this app's own share text links to.
    val goToPlayStore = remember {
        Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "%s?id=%s".format(
                    "https://play.google.com/store/apps/details",
                    "com.quadelio.mementomori"
                )
            )
        ).apply {
            // NO_HISTORY keeps the store screen out of the back stack once the user leaves it, and
            // NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task each time, so Back
            // returns here.
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
        }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                // Both buttons in a row take weight(1f), so they split the width left after the
                // 16dp spacer. With a 360dp screen, 16dp padding per side leaves 328dp, minus 16dp
                // gives each button 156dp.
                OutlinedButton(
                    onClick = { context.startActivity(shareIntent) },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .bounceClick(),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = dream_cream.copy(alpha = .1f)
                    ),
                    border = BorderStroke(1.dp, white_trans_30)
                ) {
                    // One line with ellipsis keeps both buttons the same height when a label is
                    // too long for its half.
                    Text(
                        text = "Share About App",
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // The spacer sits outside the weighted buttons, so its 16dp is taken off before
                // the split.
                Spacer(modifier = Modifier.width(16.dp))
                OutlinedButton(
                    onClick = { context.startActivity(myInstaIntent) },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .bounceClick(),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = dream_cream.copy(alpha = .1f)
                    ),
                    border = BorderStroke(1.dp, white_trans_30)
                ) {
                    Text(
                        text = "Connect With Us",
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

            }
            // This 12dp gap matches the 16dp horizontal spacing closely enough to read as a grid.
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {

                OutlinedButton(
                    onClick = { context.startActivity(goToPlayStore) },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .bounceClick(),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = dream_cream.copy(alpha = .1f)
                    ),
                    border = BorderStroke(1.dp, white_trans_30)
                ) {
                    Text(
                        text = "Rate Us",
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                OutlinedButton(
                    onClick = { context.startActivity(myAppIntent) },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .bounceClick(),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = dream_cream.copy(alpha = .1f)
                    ),
                    border = BorderStroke(1.dp, white_trans_30)
                ) {
                    Text(
                        text = "Grow With Kosma",
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
