/*
 * Draws one benefit entry for a lazy list: a white check icon beside a title with a caption under
 * it, then some vertical space. Content is an extension composable declared inside an object, so a
 * caller needs both receivers in scope, for example calling it within with(MotivationBenefitItem)
 * inside an item block of a lazy list. It keeps no state, and both texts are read from string
 * resources on each composition.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white

internal object MotivationBenefitItem{

                @Composable
                fun LazyItemScope.Content(){
                    // The row fills the width less 16 dp on each side. Vertical centering lines
                    // the 32 dp icon up with the middle of the text column, whose height is the
                    // title plus 4 dp plus the caption.
                    Row (Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically){
                        Icon(painter = painterResource(R.drawable.ic_check_circle_tick_done_outline_blk_24),
                            contentDescription = "", modifier = Modifier.size(32.dp), tint = white)
                        // With this gap the text column starts 16 + 32 + 8 = 56 dp from the item's
                        // start edge.
                        Spacer(Modifier.width(8.dp))
                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            Text(text = stringResource(R.string.motivation_to_action_we_are_one),
                                modifier = Modifier,
                                color = white,
                                style = MMTypography.labelLarge)
                            Spacer(Modifier.height(4.dp))
                            Text(text = stringResource(R.string.learn_and_grow_with_the_best_of),
                                modifier = Modifier,
                                color = white,
                                style = MementoMoriCustomTypography.caption
                            )
                        }
                    }
                    // This spacer comes after the Row as a sibling, not inside it, so its 24 dp
                    // plays no part in the row's vertical centering.
                    Spacer(Modifier.height(24.dp))
                }

}
