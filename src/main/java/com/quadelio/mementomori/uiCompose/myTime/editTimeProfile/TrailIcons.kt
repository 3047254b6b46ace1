/*
 * Defines three composable icons that all draw the same info-outline drawable and differ only in
 * size and tint: a 24dp white icon, and 20dp black and white variants that take a SliderState. The
 * file-wide opt-in is needed because SliderState is an experimental Material 3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.white

@Composable
fun InfoButtonIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_info_outline_blk_24),
        contentDescription = "Info Button",
        modifier = Modifier.size(24.dp),
        tint = white
    )
}

@Composable
fun ThumbIconBlack(it:SliderState){
    Icon(
        painter = painterResource(id = R.drawable.ic_info_outline_blk_24),
        contentDescription = "ThumbIcon",
        modifier = Modifier.size(20.dp),
        tint = black
    )
}

@Composable
fun ThumbIconWhite(it:SliderState){
    Icon(
        painter = painterResource(id = R.drawable.ic_info_outline_blk_24),
        contentDescription = "ThumbIcon",
        modifier = Modifier.size(20.dp),
        tint = white
    )
}
