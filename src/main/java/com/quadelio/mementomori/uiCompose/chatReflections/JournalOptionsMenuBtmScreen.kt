/*
 * Shows a fixed menu of actions for a journal entry and reports the tapped one to the caller
 * through a single callback. The composable keeps no state except its remembered scroll position.
 * It draws a gradient backdrop, a centred header and one card per option. Each row hands its
 * JournalOptionsPojo to onClickOption unchanged, so the caller decides what each id means and
 * whether to close the menu.
 */
package com.quadelio.mementomori.uiCompose.chatReflections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.JournalOptionsPojo
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * onClickOption runs once per tap with the list entry drawn for that row, and the function
 * performs no action itself. The option list is rebuilt on every recomposition, which is harmless
 * because its contents are constant.
 */
@Composable
fun JournalOptionsMenuBtmScreen(
    onClickOption: (JournalOptionsPojo) -> Unit
){

    // Option ids: 1 = edit, 2 = like, 3 = delete
    val optionMenuList = listOf<JournalOptionsPojo>(
        JournalOptionsPojo(1, R.drawable.ic_edit_pencil_outline_blk_24, R.string.edit),
        JournalOptionsPojo(2, R.drawable.ic_heart_love_like_favorite_outline_blk_24, R.string.like),
        JournalOptionsPojo(3, R.drawable.ic_delete_cross_trash_outline_blk_24, R.string.delete)
    )

    // The gradient goes from white at the top to peach_pastel at the bottom over whatever height
    // the content wraps to.
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(
            Brush.verticalGradient(
                listOf(
                    colorResource(R.color.white),
                    colorResource(R.color.peach_pastel)
                )
            )
        ),
        contentAlignment = Alignment.TopStart
    ){
        // The bottom padding keeps the last row 32dp above the lower edge. Vertical scrolling
        // keeps every row reachable when there is less height than the content needs.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 32.dp)
            .verticalScroll(rememberScrollState())
        ) {

            val txtOpts = stringResource(R.string.more_options)
            Text(text = txtOpts,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = black_trans_70, fontWeight = FontWeight.Bold,
                style = MMTypography.bodySmall)

            Spacer(modifier = Modifier.height(16.dp))

            // Rows appear in list order, so reordering the list changes only the display order and
            // not the ids sent to the callback.
            optionMenuList.forEach { option ->
                Card(modifier = Modifier
                    .fillMaxWidth()
                    .padding(PaddingValues(horizontal = 8.dp))
                    .bounceClick(),
                    colors = CardDefaults.cardColors(
                        containerColor = transparent
                    )
                ){
                    // clickable comes after the horizontal padding, so the tap area is the
                    // 48dp-tall row minus 8dp on each side. Together with the card's own 8dp
                    // padding, the row content starts 16dp from the Box edge.
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .padding(horizontal = 8.dp)
                        .clickable { onClickOption(option)},
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        // The label string is also the icon's content description, so screen
                        // readers announce the same word that is shown beside it.
                        Icon(painter = painterResource(option.imageUrl),
                            contentDescription = stringResource(option.optionName),
                            tint = black
                        )
                        
                        Spacer(modifier = Modifier.width(16.dp))
                        Text(text = stringResource(option.optionName), modifier = Modifier, color = black, style = MMTypography.bodyMedium)
                    }
                }
            }
        }
    }

}
