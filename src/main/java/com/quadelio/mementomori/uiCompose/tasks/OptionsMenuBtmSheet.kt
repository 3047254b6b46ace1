/*
 * Shows a menu of options over a vertical gradient whose two colours come from the background
 * scene saved in shared preferences. Each entry in the caller's list becomes a tappable row, and a
 * tap reports the row's position to the caller. Each row's icon is found by looking up its name
 * resource in the fixed listOfOption catalogue. Options whose name is not in the catalogue still
 * appear, but without an icon.
 */
package com.quadelio.mementomori.uiCompose.tasks

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * Fixed catalogue used to find row icons by name resource; the first argument of each entry is not
 * read here.
 */
val listOfOption: List<Option> = listOf(
    Option(1, R.string.edit, R.drawable.ic_edit_pencil_outline_blk_24),
    Option(2, R.string.delete, R.drawable.ic_delete_outline_24),
    Option(3, R.string.like, R.drawable.ic_heart_love_like_favorite_outline_blk_24),
    )

/**
 * onClick receives the row's position in optionsList, not the first argument of the Option, so
 * callers must map the position back to their own list.
 */
@Composable
fun OptionsMenuBtmSheet(
    optionsList: List<Option>,
    onClick: (Int) -> Unit
) {

    val context: Context = LocalContext.current
    // Opens the app's preferences file by name, so this must match the name used wherever the
    // active scene is saved.
    val sharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES",
        Context.MODE_PRIVATE
    )
    // The saved scene is used directly as an index into both colour lists, so it must be within
    // range of each list or indexing throws IndexOutOfBoundsException.
    val activeBgScene = PreferenceWizard.getActiveBgScene(sharedPreferences)
    // The gradient runs from the secondary colour at the top to the primary colour at the bottom;
    // zIndex(5f) draws this box above any siblings with a lower z-index.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[activeBgScene],
                        listOfPrimaryColors[activeBgScene]
                    )
                )
            )
            .zIndex(5f),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // align(Center) overrides the box's TopStart content alignment, so the title is
                // centred within the 16dp horizontal padding.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.more_options),
                    color = dream_cream.copy(alpha = 0.6f),
                    style = MMTypography.labelLarge,
                )
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Rows are built by count, not by key. For example, with optionsList = [delete,
                // like], tapping the like row calls onClick(1), even though like's catalogue entry
                // begins with 3.
                items(optionsList.size) { index ->
                    val option = optionsList[index]
                    // bounceClick is applied to the card, while the tap itself is handled by the
                    // clickable Row inside it.
                    Card(
                        modifier = Modifier
                            .bounceClick()
                            .padding(horizontal = 8.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = transparent
                        ),
                    ) {
                        // clickable comes before height and padding, so the tap area covers the
                        // whole 48dp row, including its padding.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onClick(index) }
                                .height(48.dp)
                                .padding(horizontal = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // The icon comes from the known options, matched by name resource
                            val icon = listOfOption.find { option.optionName == it.optionName}
                            // With no catalogue match, no icon is drawn but the spacer stays, so
                            // the label starts 8dp + 16dp from the card edge instead of lining up
                            // after an icon.
                            icon?.let {
                                Icon(
                                    painter = painterResource(it.icon),
                                    contentDescription = "",
                                    tint = dream_cream
                                )
                            }
                            Spacer(modifier = Modifier.width(16.dp))
                            // weight(1f) gives the label all remaining row width after the icon
                            // and spacer.
                            Text(
                                modifier = Modifier.weight(1f),
                                text = stringResource(option.optionName),
                                color = dream_cream,
                                style = MMTypography.bodyMedium,
                            )

                        }
                    }

                }
            }
        }
    }

}
