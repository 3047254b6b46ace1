/*
 * Draws a rounded card that acts as a confirmation dialog, with a title, a description and one or
 * two text buttons. The caller passes string resource ids, click callbacks and a background index.
 * The index selects a vertical gradient from the two shared colour lists, and the negative button
 * appears only when its text id is given.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * The title, description and button texts are string resource ids resolved with stringResource.
 * currentBg must be a valid index in both listOfPrimaryColors and listOfSecondaryColors, or the
 * list lookup throws.
 */
@Composable
fun CustomAlertDialog(title: Int,
                      description: Int,
                      positiveText: Int,
                      negativeText: Int? = null,
                      positiveAction: () -> Unit,
                      negativeAction: () -> Unit,
                      currentBg: Int = 0) {

    // The padding comes before the clip, so the 8dp margin lies outside the rounded shape. The
    // clip comes before the background, so the gradient is cut to the 16dp corners.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(8.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Brush.verticalGradient(
                listOf(
                    listOfPrimaryColors[currentBg],
                    listOfSecondaryColors[currentBg]
                )
            )),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(Modifier.height(16.dp))

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {

            Text(stringResource(title),
                color = dream_cream,
                style = MMTypography.bodyMedium,
            )
        }

        Spacer(Modifier.height(8.dp))

        Text(stringResource(description),
            modifier = Modifier.padding(16.dp),
            color = dream_cream_60,
            style = MMTypography.bodySmall)

        Row(modifier = Modifier.fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top) {

            // When negativeText is null no negative button is drawn, and negativeAction can never
            // be called.
            negativeText?.let {
                TextButton(onClick = negativeAction, modifier = Modifier.height(40.dp)) {
                    Text(stringResource(it), color = white_trans_70)
                }
            }
            // This spacer is emitted even without a negative button; then it only adds empty width
            // to the left of the positive button.
            Spacer(Modifier.width(8.dp))
            TextButton(onClick = positiveAction, modifier = Modifier.height(40.dp)) {
                // The test tag sits on the inner Text, so UI tests can find the positive button
                // through the "PositiveButton" node.
                Text(stringResource(positiveText), color = white_trans_70, modifier = Modifier.testTag("PositiveButton"))
            }
        }
    }
}
