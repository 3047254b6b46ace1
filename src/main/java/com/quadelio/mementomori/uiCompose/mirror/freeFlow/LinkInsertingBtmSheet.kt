/*
 * Shows a form for adding a link: a heading, a title field, a URL field and an insert button,
 * drawn over a vertical gradient picked by index. It keeps no state of its own. The field values
 * come in as parameters, and each edit goes back out through the update callbacks, so the caller
 * must store the text and pass it back in for the fields to change. The button checks the title
 * first, then the link, and calls onInsert only when both hold non-blank text.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomOutlineTextField
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * currentBg indexes both listOfSecondaryColors and listOfPrimaryColors, so it must be a valid
 * index into each list or composition throws. The gradient runs from the secondary colour at the
 * top to the primary colour at the bottom.
 */
@Composable
fun LinkInsertingBtmSheet(
    urlTitle: String,
    urlLink: String,
    updateUrlTitle: (String) -> Unit,
    updateUrlLink: (String) -> Unit,
    currentBg: Int,
    onInsert: () -> Unit
) {
    // The context is read here, during composition, because the onClick lambda runs later, outside
    // composition, where LocalContext.current cannot be read.
    val context = LocalContext.current
    // zIndex 5f draws this box above siblings in the same parent that have a lower zIndex.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(listOfSecondaryColors[currentBg], listOfPrimaryColors[currentBg])
                )
            )
            .zIndex(5f)
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            /**
             * Sheet heading
             */
            Text(
                text = stringResource(R.string.add_link),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .align(Alignment.CenterHorizontally),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )

            Spacer(modifier = Modifier.height(32.dp))

            CompositionLocalProvider {
                /**
                 * Title
                 */
                CustomOutlineTextField(
                    value = urlTitle,
                    onValueChange = updateUrlTitle,
                    placeHolder = R.string.text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )

                Spacer(modifier = Modifier.height(16.dp))

                /**
                 * Link
                 */
                CustomOutlineTextField(
                    value = urlLink,
                    onValueChange = updateUrlLink,
                    placeHolder = R.string.link,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )
            }


            Spacer(modifier = Modifier.height(32.dp))

            /**
             * Insert Button
             */
            ExtendedFloatingActionButton(
                gradientColor = Brush.verticalGradient(
                    listOf(dream_cream, white)
                ),
                onClick = {
                    when {
                        // isBlank also counts whitespace-only input as empty, so a title of "   "
                        // shows the toast. Only the first failing check shows a toast on each
                        // click: a blank title hides a blank link until the title is filled in.
                        urlTitle.isBlank() ->
                            MessageWizard.showToastShort(context, "Title cannot be empty")

                        urlLink.isBlank() ->
                            MessageWizard.showToastShort(context, "Link cannot be empty")

                        else -> onInsert()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 32.dp)
                    .height(48.dp)
                    .bounceClick(),
                shape = RoundedCornerShape(8.dp)
            ) {
                // The button label uses the same string resource as the heading.
                Text(text = stringResource(R.string.add_link))
            }
        }
    }
}
