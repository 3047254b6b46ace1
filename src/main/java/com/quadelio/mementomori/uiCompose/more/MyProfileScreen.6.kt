package com.quadelio.mementomori.uiCompose.more

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white_trans_50
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

@Composable
fun Footer() {
    // Read here because composition locals cannot be read inside the click lambdas, which run
    // outside composition.
    val context = LocalContext.current
    // Both intents are built once and kept across recompositions by remember; they only launch
    // when a link is tapped.
    val privacyPolicyIntent = remember { Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-maker.example/mm-privacy-policy")) }
    val termsOfUseIntent = remember { Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-maker.example/mm-terms-of-use")) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Filling the width lets TextAlign.Center centre the version line; the 64dp spacer
            // below sets it apart from the credit block.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(transparent),
                text = stringResource(R.string.app_version),
                style = MMTypography.labelSmall,
                color = dream_cream,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(64.dp))

            Text(text = stringResource(R.string.made_with_love_for_you_by),
                modifier = Modifier
                    .fillMaxWidth(),
                style = MMTypography.bodySmall,
                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(8.dp))

            Image(painter = painterResource(R.drawable.zeniti_logo_m_name_l_white),
                contentDescription = "",
                modifier = Modifier
                    .size(60.dp)
            )

            Spacer(modifier = Modifier.height(32.dp))


            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The link texts wrap their content, so only the label itself is clickable; the
                // Row's Arrangement.Center centres the pair.
                Text(text = stringResource(R.string.privacy_policy),
                    modifier = Modifier
                        .clickable(onClick = {
                            context.startActivity(privacyPolicyIntent)
                        }),
                    style = MMTypography.labelSmall,
                    color = white_trans_70,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.width(16.dp))

                // A 2dp circle acts as a dot separator between the two links, with 16dp on each
                // side.
                Box(
                    modifier = Modifier
                        .size(2.dp)
                        .background(white_trans_50, CircleShape)

                )

                Spacer(modifier = Modifier.width(16.dp))

                Text(text = stringResource(R.string.terms_of_use),
                    modifier = Modifier
                        .clickable(onClick = {
                            context.startActivity(termsOfUseIntent)
                        }),
                    style = MMTypography.labelSmall,
                    color = white_trans_70,
                    textAlign = TextAlign.Center,
                )
            }


            Spacer(modifier = Modifier.height(6.dp))

            // Without fillMaxWidth this text is only as wide as its content, so the column's
            // CenterHorizontally alignment centres it rather than textAlign.
            Text(text = stringResource(R.string.all_rights_reserved),
                modifier = Modifier
                    ,
                style = MMTypography.labelMedium,
                color = dream_cream.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
            )

            // The trailing spacer pads the bottom of the footer.
            Spacer(modifier = Modifier.height(6.dp))

        }
    }
}
